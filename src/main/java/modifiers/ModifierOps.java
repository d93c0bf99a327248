package modifiers;

import androidx.compose.ui.Modifier;

/** Modifier.then as the static call the decompiled code makes (ModifierOps.then(modifier, other)). */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
