/*
 * Sets up process-wide state when the app process starts. It publishes itself as the static
 * instance and creates the shared storage store once. It pre-initialises Umeng analytics with the
 * channel read from the APK. Full analytics initialisation runs only when the stored
 * privacy_agreed flag is true.
 */
package com.ak.browser;

import app.storage.StorageStore;
import app.storage.StorageUtils;

import app.settings.TabSettings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import app.ui.browser.BrowserComposables;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BrowserApplication extends Application {
    public static volatile BrowserApplication instance;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // The store is created only when none exists yet, and it comes before the privacy check
        // below, which reads through StorageUtils.
        if (StorageUtils.instance == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            StorageUtils.instance = new StorageStore(applicationContext);
        }
        // preInit runs on every launch whether or not the user has agreed. Full init happens only
        // in the consented branch.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", BrowserComposables.readChannelFromApk(this));
        UMConfigure.setLogEnabled(true);
        CopyOnWriteArrayList listeners = TabSettings.listeners;
        // With no stored value, the default false applies, so a first launch never reaches
        // UMConfigure.init.
        if (StorageUtils.getBoolean("privacy_agreed", false)) {
            String strReadChannelFromApk = BrowserComposables.readChannelFromApk(this);
            UMConfigure.setProcessEvent(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", strReadChannelFromApk, 1, "");
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }
    }
}
