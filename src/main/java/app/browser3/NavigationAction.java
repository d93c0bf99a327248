package app.browser3;

import android.content.Context;
import android.content.Intent;

import app.h5.ComposeRoute;
import app.h5.H5Links;
import app.h5.SettingsParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a settings section in GenericComposeActivity: kind 6 the general settings (通用设置), any
 * other kind the advanced settings (高级设置).
 */
public final class NavigationAction implements Function0 {
    public final Context context;
    public final int kind;

    public NavigationAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String section = this.kind == 6 ? "general" : "advanced";
        Intent intent = H5Links.routeIntent(this.context, ComposeRoute.SETTINGS, new SettingsParams(section));
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
