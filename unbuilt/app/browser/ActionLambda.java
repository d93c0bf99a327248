package app.browser;

import android.app.Activity;
import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.bookmarks2.BookmarkHistoryState;
import app.bookmarks2.BookmarksViewModel;
import app.bookmarks2.NavigateUp;

import checks.Intrinsics;

import collections.EmptyList;

import compat.ActivityHelper;

import core.Unit;

import app.entity.Bookmark;

import app.download.ConsentDialogContent;

import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import functions.Action;
import functions.Function2;

import graphics.ColorValues;
import graphics.Shadow;

import platform.Clipboard;
import platform.SpanEncoder;

import preferences.ToggleItem;

import app.browser3.Refresher;

import settings.SettingsEntry;
import app.settings.TabSettings;

import state.StateImpl;

import app.storage.StorageUtils;
import app.storage.SupplierLambda;

import style.BaselineShift;
import style.TextDecoration;
import style.TextGeometricTransform;

import tasks.BlockingRunner;
import tasks.CoroutineScope;

import text.AnnotatedRange;
import text.AnnotatedString;
import text.SpanStyle;

import app.ui.browser.BrowserComposables;

import unit.TextUnitValues;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One Action serving several click handlers; kind picks the branch, and what value, callback and
 * state hold depends on kind.
 */
public final class ActionLambda implements Action {
    public final Object callback;
    public final int kind;
    public final Object state;
    public final Object value;

    public ActionLambda(Object value, Object callback, Object state, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Toggle form: always kind 6, with the item in callback and the change listener in value.
     */
    public ActionLambda(ToggleItem toggleItem, Function2 function2, StateImpl stateImpl) {
        this.kind = 6;
        this.callback = toggleItem;
        this.value = function2;
        this.state = stateImpl;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object callback = this.callback;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                // Kind 0 opens the bookmark first, then refreshes its icon in the background on
                // the cache's scope.
                Bookmark bookmark = (Bookmark) callback;
                ((Function2) value).invoke(bookmark.url, bookmark.title);
                FaviconCache faviconCache = (FaviconCache) state;
                BlockingRunner.launch(faviconCache.scope, null, new IconStoreLambda(faviconCache, bookmark, null), 3);
                return unit;
            case 1:
                // Inside a folder, back goes up one level; only at the root does the outer
                // callback run.
                if (!((BookmarkHistoryState) ((StateImpl) state).getValue()).folderPath.isEmpty()) {
                    ((BookmarksViewModel) value).dispatch(NavigateUp.INSTANCE);
                } else {
                    ((Action) callback).invoke();
                }
                return unit;
            // Kind 2 clears the boolean state, then starts a Refresher for the tab manager on the
            // given scope.
            case 2:
                ((StateImpl) callback).setValue(Boolean.FALSE);
                TabManager tabManager = (TabManager) state;
                BlockingRunner.launch((CoroutineScope) value, null, new Refresher(tabManager, null), 3);
                return unit;
            case 3:
                String str = (String) value;
                CookieManager cookieManager = (CookieManager) callback;
                Action action = (Action) state;
                try {
                    // Parsing first means a malformed URL throws before any cookie is written, so
                    // neither flush nor action runs.
                    new URL(str).getHost();
                    cookieManager.setCookie(str, "");
                    cookieManager.flush();
                    action.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 4:
                String str2 = (String) callback;
                CharSequence text = str2;
                AnnotatedString annotatedString = new AnnotatedString(str2);
                Clipboard clipboard = (Clipboard) value;
                List ranges = EmptyList.INSTANCE;
                ArrayList spanStyles = annotatedString.spanStyles;
                // A null style list counts as empty, and then the plain String goes to the
                // clipboard as is.
                if (!(spanStyles == null ? ranges : spanStyles).isEmpty()) {
                    // Each span style is written to a Parcel and stored Base64-encoded in an Annotation span.
                    SpannableString spannableString = new SpannableString(text);
                    SpanEncoder encoder = new SpanEncoder(0);
                    encoder.parcel = Parcel.obtain();
                    if (spanStyles != null) {
                        ranges = spanStyles;
                    }
                    int size = ranges.size();
                    for (int i = 0; i < size; i++) {
                        AnnotatedRange range = (AnnotatedRange) ranges.get(i);
                        SpanStyle spanStyle = (SpanStyle) range.item;
                        // Each range gets a fresh Parcel, so each annotation carries only its own
                        // range's bytes.
                        encoder.parcel.recycle();
                        encoder.parcel = Parcel.obtain();
                        long color = spanStyle.textForeground.color();
                        long unspecifiedColor = ColorValues.UNSPECIFIED;
                        if (!ColorValues.same(color, unspecifiedColor)) {
                            // Every present field is written as a tag byte from 1 to 12 followed
                            // by its value; absent fields are left out entirely.
                            encoder.writeByte((byte) 1);
                            long foreground = spanStyle.textForeground.color();
                            encoder.parcel.writeLong(foreground);
                        }
                        // The same unspecified marker is reused below for letter spacing.
                        long unspecifiedSize = TextUnitValues.UNSPECIFIED;
                        long fontSize = spanStyle.fontSize;
                        boolean sizeUnspecified = TextUnitValues.same(fontSize, unspecifiedSize);
                        // Default code 2 is what a synthesis value of 1 ends up writing.
                        int synthesisCode = 2;
                        if (!sizeUnspecified) {
                            encoder.writeByte((byte) 2);
                            encoder.writeTextUnit(fontSize);
                        }
                        FontWeight fontWeight = spanStyle.fontWeight;
                        if (fontWeight != null) {
                            encoder.writeByte((byte) 3);
                            encoder.parcel.writeInt(fontWeight.weight);
                        }
                        FontStyle fontStyle = spanStyle.fontStyle;
                        if (fontStyle != null) {
                            encoder.writeByte((byte) 4);
                            int styleValue = fontStyle.value;
                            // Only style value 1 writes 1; every other value writes 0.
                            encoder.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                        }
                        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                        if (fontSynthesis != null) {
                            encoder.writeByte((byte) 5);
                            int synthesisValue = fontSynthesis.value;
                            // Synthesis mapping: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3,
                            // anything else gives 0.
                            if (synthesisValue != 0) {
                                if (synthesisValue == 65535) {
                                    synthesisCode = 1;
                                } else if (synthesisValue != 1) {
                                    if (synthesisValue == 2) {
                                        synthesisCode = 3;
                                    } else {
                                        synthesisCode = 0;
                                    }
                                }
                            } else {
                                synthesisCode = 0;
                            }
                            encoder.writeByte((byte) synthesisCode);
                        }
                        String featureSettings = spanStyle.fontFeatureSettings;
                        if (featureSettings != null) {
                            encoder.writeByte((byte) 6);
                            encoder.parcel.writeString(featureSettings);
                        }
                        long letterSpacing = spanStyle.letterSpacing;
                        if (!TextUnitValues.same(letterSpacing, unspecifiedSize)) {
                            encoder.writeByte((byte) 7);
                            encoder.writeTextUnit(letterSpacing);
                        }
                        BaselineShift baselineShift = spanStyle.baselineShift;
                        if (baselineShift != null) {
                            encoder.writeByte((byte) 8);
                            encoder.writeFloat(baselineShift.multiplier);
                        }
                        TextGeometricTransform transform = spanStyle.textGeometricTransform;
                        if (transform != null) {
                            encoder.writeByte((byte) 9);
                            encoder.writeFloat(transform.scaleX);
                            encoder.writeFloat(transform.skewX);
                        }
                        long background = spanStyle.background;
                        if (!ColorValues.same(background, unspecifiedColor)) {
                            encoder.writeByte((byte) 10);
                            encoder.parcel.writeLong(background);
                        }
                        TextDecoration decoration = spanStyle.textDecoration;
                        if (decoration != null) {
                            encoder.writeByte((byte) 11);
                            encoder.parcel.writeInt(decoration.mask);
                        }
                        Shadow shadow = spanStyle.shadow;
                        if (shadow != null) {
                            encoder.writeByte((byte) 12);
                            encoder.parcel.writeLong(shadow.color);
                            long offset = shadow.offset;
                            // The offset packs two floats, x in the high 32 bits and y in the low.
                            // E.g. 0x3F80000040000000 gives x 1.0 and y 2.0.
                            encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                            encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            encoder.writeFloat(shadow.blurRadius);
                        }
                        // Flag 0 is Base64.DEFAULT, which can insert line breaks into long output.
                        String encoded = Base64.encodeToString(encoder.parcel.marshall(), 0);
                        Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", encoded);
                        int end = range.end;
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
                        // text is inserted at its edges.
                        spannableString.setSpan(annotation, range.start, end, 33);
                    }
                    text = spannableString;
                }
                // The completion action in state runs only after the clip has been set.
                ClipData newPlainText = ClipData.newPlainText("plain text", text);
                clipboard.clipboardManager.setPrimaryClip(newPlainText);
                ((Action) state).invoke();
                return unit;
            case 5:
                // Kind 5: when the flag is off, or there is no page to go back to, the fallback
                // action runs instead of WebView back.
                if (!((Boolean) ((StateImpl) callback).getValue()).booleanValue()) {
                    ((Action) value).invoke();
                    return unit;
                }
                StateImpl stateImpl = (StateImpl) state;
                WebView webView = (WebView) stateImpl.getValue();
                if (webView == null || !webView.canGoBack()) {
                    ((Action) value).invoke();
                    return unit;
                }
                WebView webView2 = (WebView) stateImpl.getValue();
                if (webView2 != null) {
                    webView2.goBack();
                }
                return unit;
            case 6:
                StateImpl stateImpl2 = (StateImpl) state;
                Map map = (Map) stateImpl2.getValue();
                ToggleItem toggleItem = (ToggleItem) callback;
                // The new value flips the item's own enabled field, not the entry currently in the
                // map.
                boolean enabled = !toggleItem.enabled;
                Map singletonMap;
                // An empty map becomes an immutable singleton; otherwise a copy is edited, so the
                // previous map is never mutated and the state receives a new instance.
                if (map.isEmpty()) {
                    singletonMap = Collections.singletonMap(toggleItem.key, Boolean.valueOf(enabled));
                } else {
                    singletonMap = new LinkedHashMap(map);
                    singletonMap.put(toggleItem.key, Boolean.valueOf(enabled));
                }
                // The state is updated before the listener hears of the change.
                stateImpl2.setValue(singletonMap);
                ((Function2) value).invoke(toggleItem.key, Boolean.valueOf(enabled));
                return unit;
            case 7:
                ConsentDialogContent.confirm((StateImpl) callback, (StateImpl) state, (SettingsEntry) value);
                return unit;
            // Default kind hides the prompt first; with a null activity nothing else happens.
            default:
                ((StateImpl) callback).setValue(Boolean.FALSE);
                Activity activity = (Activity) value;
                if (activity != null) {
                    String[] requiredPermissions = BrowserComposables.getRequiredPermissions(activity);
                    ArrayList arrayList = new ArrayList();
                    // Only the notification permission is kept from the required list.
                    for (String permission : requiredPermissions) {
                        if (Intrinsics.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
                            arrayList.add(permission);
                        }
                    }
                    String[] permissions = (String[]) arrayList.toArray(new String[0]);
                    // Request code 1002; no request is made when nothing is left after filtering.
                    if (permissions.length != 0) {
                        ActivityHelper.requestPermissions(activity, permissions, 1002);
                    }
                    ((StateImpl) state).setValue(Boolean.TRUE);
                    CopyOnWriteArrayList copyOnWriteArrayList = TabSettings.listeners;
                    // The setting is stored as enabled whether or not the permission is granted,
                    // since the request result arrives later.
                    StorageUtils.putBoolean("download_notification", true, new SupplierLambda(0));
                }
                return unit;
        }
    }
}
