/*
 * Handles an activity result: a picked page from a standalone screen opens in MainActivity's
 * current tab. The result must be RESULT_OK, carry data, hold a URL_SELECTED BridgeEvent under
 * "result" with a "url" entry, and the activity must have a navigator. Otherwise nothing happens.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.browser.model.HistoryItem;
import app.h5.BridgeEvent;
import app.h5.BridgeEventType;

import com.ak.browser.MainActivity;

/**
 * MainActivity's result callbacks (kind 4: its launcher). A page picked in a GenericComposeActivity
 * screen (a URL_SELECTED BridgeEvent in "result") opens in the current tab.
 */
public final class IndexedCallback implements ActivityResultCallback {
    /**
     * Stored but never read by onActivityResult.
     */
    public final int kind;
    public final MainActivity activity;

    public IndexedCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        // A cancelled result, or one without an Intent, is ignored.
        if (activityResult.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        BridgeEvent event = (BridgeEvent) data.getParcelableExtra("result");
        // Other event types, and a moment when the activity has no navigator yet, are dropped
        // without any effect.
        if (event == null || event.type != BridgeEventType.URL_SELECTED || activity.navigator == null) {
            return;
        }
        String url = event.data.get("url");
        if (url == null) {
            return;
        }
        String title = event.data.get("title");
        // A missing title falls back to the URL, so the history entry always has a label.
        activity.navigator.pushEntry(new HistoryItem(url, title != null ? title : url));
    }
}
