/*
 * Holds the theme choice for a composition: dark mode and follow-system flags in Compose
 * MutableState, plus a StorageStore and an IO coroutine scope built from the given Context. The
 * constructor fills both states synchronously through runBlocking, darkMode first, so the flags
 * are ready when construction returns. ThemeContent reads them through isFollowSystem and
 * isDarkMode.
 */
package app.theme;

import app.storage.StorageStore;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import runtime.ComposerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ThemeState {
    public final MutableState darkMode;
    public final MutableState followSystem;
    public final StorageStore prefs;
    public final CoroutineScope scope;

    public ThemeState(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // prefs and scope are assigned before the loaders receive this, so anything the loaders
        // read from them is already set.
        this.prefs = new StorageStore(context);
        // SupervisorJob keeps one failing child from cancelling the scope or its siblings, and
        // Dispatchers.IO runs launched work off the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus((CoroutineContext) Dispatchers.getIO()));
        DarkModeLoader darkModeLoader = new DarkModeLoader(this, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.darkMode = ComposerKt.mutableStateOf(load(emptyContext, darkModeLoader));
        this.followSystem = ComposerKt.mutableStateOf(load(emptyContext, new FollowSystemLoader(this, null)));
    }

    /** runBlocking(context, loader); it declares InterruptedException, which javac makes us catch. */
    private static Object load(CoroutineContext context, Function2 loader) {
        try {
            return BuildersKt.runBlocking(context, loader);
        } catch (InterruptedException e) {
            // Wrapped as an unchecked exception so the constructor need not declare it; the
            // original exception stays attached as the cause.
            throw new IllegalStateException(e);
        }
    }

    public final boolean isFollowSystem() {
        // The cast and unboxing need a non-null Boolean in the state, or they throw.
        return (Boolean) this.followSystem.getValue();
    }

    public final boolean isDarkMode() {
        return (Boolean) this.darkMode.getValue();
    }
}
