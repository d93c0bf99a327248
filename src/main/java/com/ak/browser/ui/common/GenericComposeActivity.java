/*
 * Hosts a Compose screen chosen by the intent's "route" extra. The name is turned into a
 * ComposeRoute constant, the "params" parcelable is read with an accessor picked by API level, and
 * both, with the activity, go into ActivityContentLambda, which becomes the content. A missing or
 * unknown route name finishes the activity before any content is set.
 */
package com.ak.browser.ui.common;

import compat.ParcelableExtras;

import app.h5.ActivityContentLambda;
import app.h5.BridgeParams;
import app.h5.ComposeRoute;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * 通用 Compose 路由宿主 Activity。
 *
 * <p>从 intent 的 route 解析 {@link ComposeRoute}，连同 params 渲染对应内容；
 * route 缺失或无效时直接结束。
 */
public final class GenericComposeActivity extends ComponentActivity {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        String routeName = getIntent().getStringExtra("route");
        if (routeName == null) { finish(); return; }

        ComposeRoute route;
        // valueOf needs an exact, case-sensitive match with a constant name; any other string
        // throws and the activity finishes.
        try { route = ComposeRoute.valueOf(routeName); }
        catch (IllegalArgumentException e) { finish(); return; }

        // API 33 and above read through the ParcelableExtras helper, older versions use the
        // untyped getParcelableExtra; a missing extra gives null there, and that null is passed on
        // unchanged.
        BridgeParams params = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? (BridgeParams) ParcelableExtras.getParams(getIntent())
            : (BridgeParams) getIntent().getParcelableExtra("params");

        ActivityContentLambda content = new ActivityContentLambda(route, params, this, 2);
        // 第一个参数是该可组合内容的分组 key
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-914593318, true, content));
    }
}
