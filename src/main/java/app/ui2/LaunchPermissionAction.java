/*
 * A click action that launches the stored activity-result launcher with an input chosen by kind:
 * kind 0 passes the image MIME filter, and any other kind passes the camera permission name.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

public final class LaunchPermissionAction implements Function0{
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LaunchPermissionAction(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0, negative values included, requests the camera permission.
        switch (this.kind) {
            case 0:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            default:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
        }
    }
}
