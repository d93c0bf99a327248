package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * R8 shape of animateFloatAsState (visibilityThreshold and finishedListener dropped); the changed and
 * default masks keep the library's full numbering.
 */
public final class Animations {
    private Animations() {
    }

    public static State animateFloat(float targetValue, AnimationSpec animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01F, label, null, composer, changed, defaults);
    }
}
