package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Java-callable forms of the Compose runtime calls that the decompiled composables inline:
 * Updater.set (an inline-class member, with its setter and value given in the other order),
 * RecomposeScopeImplKt.updateChangedFlags and mutableStateOf with its default policy.
 */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** Updater.set: applies value to the current node when it is new or differs from the last one. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    /** The compositeKeyHash tail of Updater.set, which the callers test themselves. */
    public static void applyKeyHash(Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, setter);
    }

    /** The same tail in the R8 outline's own order (composeutil/nodeupdate.ComposerUpdater.applyCompositeKeyHash(hash, composer, hash, setter)). */
    public static void applyKeyHash(int hash, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(key, setter);
    }

    /** R8 outline: ends the current replace group, starts the next and reads its slot. */
    public static Object rememberValue(Composer composer, boolean isNode, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The decompiled LaunchedEffect outline (runtime.RuntimeHelpers.launchedEffect): composer first, key last. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The decompiled DisposableEffect outline (runtime.RuntimeHelpers.disposableEffect): composer last. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
