package misc;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8 outline of the Icons.Filled.Download getter (the empty downloads list). */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static ImageVector downloadIcon() {
        return DownloadKt.getDownload(Icons.Filled.INSTANCE);
    }
}
