/*
 * Launches MainActivity under Robolectric on a 360x640dp xhdpi screen with native graphics, then
 * lets the main looper run before reading the screen. It walks every window: collect finds Compose
 * hosts in each view tree, and walk gathers their texts and content descriptions depth-first,
 * printed in window order. Each window is also drawn at its screen position onto one bitmap, which
 * is saved as a PNG.
 */
package com.ak.browser;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: MainActivity under Robolectric through the real Application; prints the screen's text, saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Twenty 100ms steps advance the paused main looper by two seconds, running posted and
            // delayed work so the start screen settles before it is read.
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = controller.get().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            // The bitmap takes the decor view's size, so any part of a window that reaches beyond
            // it is clipped.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Every window of the app, the activity's first, then dialogs above it.
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                View window = windows.getRootView(name);
                collect(window, texts);
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                // Save, translate and restore offset only this window's drawing, so the next
                // window starts from an untranslated canvas.
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            System.out.println("SCREEN: " + texts);
            File out = new File("target/screenshots/start.png");
            // The result of mkdirs is ignored, so a directory that cannot be made surfaces as an
            // exception from FileOutputStream.
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
    }

    static void collect(View view, List<String> texts) {
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps each node's strings separate rather than folded into merging
            // parents.
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The recursion continues below a Compose host too, so views nested inside it are also
            // searched.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static void walk(SemanticsNode node, List<String> texts) {
        // A node's Text can hold several strings, and they are added in order before its content
        // descriptions and then its children, so the list follows the tree.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(s.getText());
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            texts.addAll(node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        for (SemanticsNode child : node.getChildren()) walk(child, texts);
    }
}
