package iconcache;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The built Filled.Close and Filled.Add vectors, cached by the decompiled getters on first use (IconCache.add). */
public final class FilledIcons {
    public static ImageVector close;
    public static ImageVector add;

    private FilledIcons() {
    }
}
