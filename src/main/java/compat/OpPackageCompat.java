/*
 * Returns the context's op package name through a static method; Context.getOpPackageName exists
 * from API 29.
 */
package compat;

import android.content.Context;

/** Holder for core's package-private AppOpsManagerCompat.Api29Impl.getOpPackageName (API 29+). */
public final class OpPackageCompat {
    private OpPackageCompat() {
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
