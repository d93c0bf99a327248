package com.umeng.commonsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Umeng common SDK's UMConfigure (com.umeng.umsdk:common, not served by a public
 * registry). It sends nothing anywhere: it records the calls the app makes, so a test can see
 * whether analytics was only pre-initialised or fully initialised.
 */
public final class UMConfigure {
    /** The calls made so far, e.g. "preInit:YOUR_UMENG_APP_KEY:default", "init:YOUR_UMENG_APP_KEY:default". */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    public static volatile boolean logEnabled;
    public static volatile boolean processEvent;
    public static volatile boolean policyGranted;
    public static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        calls.add("preInit:" + appKey + ":" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        calls.add("init:" + appKey + ":" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
        calls.add("submitPolicyGrantResult:" + granted);
    }
}
