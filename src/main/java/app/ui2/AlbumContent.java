/*
 * A composable body that draws one drawable resource as an image with a text content description,
 * sized through the app's size modifier. When Compose reports that nothing changed and lets it
 * skip, it skips its group instead of drawing.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.ImageKt;

public final class AlbumContent implements Function2 {
    /**
     * One stateless instance is enough; ComposableSingletons wraps it once.
     */
    public static final AlbumContent INSTANCE = new AlbumContent();

    public AlbumContent() { }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer_ = (Composer) $composer;
        // Low two bits equal to 2 mean no argument changed; only then, and only while skipping is
        // allowed, is the whole group skipped.
        if ((((Number) $changed).intValue() & 0x3) == 2 && $composer_.getSkipping()) {
            $composer_.skipToGroupEnd();
        } else
            ImageKt.Image(PainterResources_androidKt.painterResource(
                    2131165326,
                    $composer_, 0), "相册",
                    modifiers.SizeModifiers.size(Modifier.Companion, 60),
                    null, null, 0.0f, null,
                    $composer_, 0x1b0, 120);
        return Unit.INSTANCE;
    }
}
