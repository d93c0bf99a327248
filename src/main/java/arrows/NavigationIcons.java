/*
 * Returns the auto-mirrored filled back-arrow vector from the Material icons library, which flips
 * in right-to-left layouts; the class cannot be instantiated.
 */
package arrows;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8 outline of the Icons.AutoMirrored.Filled.ArrowBack getter (arrows.NavigationIcons.arrowBack()). */
public final class NavigationIcons {
    private NavigationIcons() {
    }

    public static ImageVector arrowBack() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
