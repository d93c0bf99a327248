/*
 * Runs one of nine small UI actions chosen by kind, reading its inputs from the untyped fields
 * value, callback and state, whose types depend on kind. The actions are: open a bookmark and
 * cache its icon; step up a bookmark folder or leave; start a tab refresh; clear a page's cookies;
 * copy text to the clipboard; go back in a WebView or leave; flip a preference toggle; pick a
 * consent option; and, for any other kind, request the notification permission. Each branch casts
 * the fields to the types it needs, so a kind paired with other types makes invoke throw
 * ClassCastException. Every branch returns Unit.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;

import app.entity.Bookmark;

import app.download.ConsentDialogContent;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.ColorValues;
import androidx.compose.ui.graphics.Shadow;

import androidx.compose.ui.platform.ClipboardManager;
import platform.SpanEncoder;

import preferences.ToggleItem;

import app.browser3.RefresherKt;

import app.settings.CookieInfo;
import app.settings.TabSettings;

import androidx.compose.runtime.MutableState;

import app.storage.StorageUtils;
import app.storage.SupplierLambda;

import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import app.ui.browser.BrowserComposables;

import unit.TextUnitValues;
import text.SpanStyles;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionLambda implements Function0 {
    public final Object callback;
    public final int kind;
    public final Object state;
    public final Object value;

    /**
     * General constructor. Its argument order is value, callback, state, then kind, which is not
     * the field order, so the bookmark shortcut passes (opener, bookmark, cache, 0).
     */
    public ActionLambda(Object value, Object callback, Object state, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Toggle constructor: kind is fixed at 6, the item goes in callback and the change listener in
     * value, which is how case 6 reads them.
     */
    public ActionLambda(ToggleItem toggleItem, Function2 function2, MutableState stateImpl) {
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
                Bookmark bookmark = (Bookmark) callback;
                ((Function2) value).invoke(bookmark.url, bookmark.title);
                FaviconCache faviconCache = (FaviconCache) state;
                // Icon storing is launched on the cache's own scope after the opener has run, so
                // invoke returns without waiting for it.
                BuildersKt.launch(faviconCache.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new IconStoreLambda(faviconCache, bookmark).invoke((Continuation) cont));
                return unit;
            case 1:
                // A non-empty folder path means a subfolder is shown, so NavigateUp moves one
                // level up. At the root the callback in callback runs instead.
                if (!((BookmarkHistoryState) ((MutableState) state).getValue()).folderPath.isEmpty()) {
                    ((BookmarksViewModel) value).handleIntent(NavigateUp.INSTANCE);
                } else {
                    ((Function0) callback).invoke();
                }
                return unit;
            case 2:
                ((MutableState) callback).setValue(Boolean.FALSE);
                // The flag in callback is cleared before Refresher is launched in the given scope,
                // and invoke does not wait for the refresh to finish.
                TabManager tabManager = (TabManager) state;
                BuildersKt.launch((CoroutineScope) value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RefresherKt.Refresher(tabManager, (Continuation) cont));
                return unit;
            case 3:
                String str = (String) value;
                CookieManager cookieManager = (CookieManager) callback;
                Function0 action = (Function0) state;
                try {
                    // The URL is parsed first so that a malformed address throws into the catch
                    // below. In that case no cookie is touched and the action does not run. The
                    // host value itself is discarded.
                    new URL(str).getHost();
                    // Each cookie of the page is set again as already expired, which removes it.
                    String cookies = cookieManager.getCookie(str);
                    // A null cookie string loops zero times, but flush and the action still run.
                    // Each entry is cut at its first '=' and trimmed, so ' sid=abc' becomes the
                    // name 'sid'.
                    for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
                        cookieManager.setCookie(str, cookie.split("=")[0].trim() + "=; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                    }
                    cookieManager.flush();
                    // The follow-up action runs only after every cookie has been rewritten and
                    // flush has been called.
                    action.invoke();
                } catch (Exception e) {
                    // Any exception, from parsing or from CookieManager, is only printed, and
                    // invoke still returns Unit.
                    e.printStackTrace();
                }
                return unit;
            case 4:
                String str2 = (String) callback;
                CharSequence text = str2;
                // The string is wrapped with empty span-style and paragraph-style lists. The
                // encoding branch below runs only if getSpanStyles reports styles.
                AnnotatedString annotatedString = new AnnotatedString(str2, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                ClipboardManager clipboard = (ClipboardManager) value;
                List ranges = EmptyList.INSTANCE;
                List spanStyles = annotatedString.getSpanStyles();
                // A null span list is treated the same as an empty one.
                if (!(spanStyles == null ? ranges : spanStyles).isEmpty()) {
                    // Each span style is written to a Parcel and stored Base64-encoded in an Annotation span.
                    SpannableString spannableString = new SpannableString(text);
                    // One encoder is reused for all ranges. Its parcel is recycled and replaced at
                    // the start of each range, so every Annotation holds only that range's bytes.
                    SpanEncoder encoder = new SpanEncoder(0);
                    encoder.parcel = Parcel.obtain();
                    if (spanStyles != null) {
                        ranges = spanStyles;
                    }
                    // Ranges are handled in list order, and each becomes one Annotation spanning
                    // that range's start and end.
                    int size = ranges.size();
                    for (int i = 0; i < size; i++) {
                        AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(i);
                        SpanStyle spanStyle = (SpanStyle) range.getItem();
                        encoder.parcel.recycle();
                        encoder.parcel = Parcel.obtain();
                        // Each attribute is written only when it is set, as a tag byte from 1 to
                        // 12 followed by its value. A reader must therefore dispatch on the tags,
                        // not on fixed positions.
                        long color = SpanStyles.color(spanStyle);
                        long unspecifiedColor = ColorValues.UNSPECIFIED;
                        if (!ColorValues.same(color, unspecifiedColor)) {
                            encoder.writeByte((byte) 1);
                            long foreground = SpanStyles.color(spanStyle);
                            encoder.parcel.writeLong(foreground);
                        }
                        long unspecifiedSize = TextUnitValues.UNSPECIFIED;
                        long fontSize = SpanStyles.fontSize(spanStyle);
                        boolean sizeUnspecified = TextUnitValues.same(fontSize, unspecifiedSize);
                        // synthesisCode starts at 2, which is the code kept when the synthesis
                        // value is 1.
                        int synthesisCode = 2;
                        if (!sizeUnspecified) {
                            encoder.writeByte((byte) 2);
                            encoder.writeTextUnit(fontSize);
                        }
                        FontWeight fontWeight = spanStyle.getFontWeight();
                        if (fontWeight != null) {
                            encoder.writeByte((byte) 3);
                            encoder.parcel.writeInt(fontWeight.getWeight());
                        }
                        FontStyle fontStyle = SpanStyles.fontStyle(spanStyle);
                        if (fontStyle != null) {
                            encoder.writeByte((byte) 4);
                            int styleValue = fontStyle.getValue();
                            // Only a style value of exactly 1 writes byte 1; 0 and any other value
                            // write 0.
                            encoder.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                        }
                        FontSynthesis fontSynthesis = SpanStyles.fontSynthesis(spanStyle);
                        if (fontSynthesis != null) {
                            encoder.writeByte((byte) 5);
                            // Synthesis values map to codes as follows: 0 gives 0, 65535 gives 1,
                            // 1 keeps 2, 2 gives 3, and anything else gives 0.
                            int synthesisValue = SpanStyles.value(fontSynthesis);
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
                        String featureSettings = spanStyle.getFontFeatureSettings();
                        if (featureSettings != null) {
                            encoder.writeByte((byte) 6);
                            encoder.parcel.writeString(featureSettings);
                        }
                        long letterSpacing = SpanStyles.letterSpacing(spanStyle);
                        if (!TextUnitValues.same(letterSpacing, unspecifiedSize)) {
                            encoder.writeByte((byte) 7);
                            encoder.writeTextUnit(letterSpacing);
                        }
                        BaselineShift baselineShift = SpanStyles.baselineShift(spanStyle);
                        if (baselineShift != null) {
                            encoder.writeByte((byte) 8);
                            encoder.writeFloat(baselineShift.getMultiplier());
                        }
                        TextGeometricTransform transform = spanStyle.getTextGeometricTransform();
                        if (transform != null) {
                            encoder.writeByte((byte) 9);
                            encoder.writeFloat(transform.getScaleX());
                            encoder.writeFloat(transform.getSkewX());
                        }
                        long background = SpanStyles.background(spanStyle);
                        if (!ColorValues.same(background, unspecifiedColor)) {
                            encoder.writeByte((byte) 10);
                            encoder.parcel.writeLong(background);
                        }
                        TextDecoration decoration = spanStyle.getTextDecoration();
                        if (decoration != null) {
                            encoder.writeByte((byte) 11);
                            encoder.parcel.writeInt(decoration.getMask());
                        }
                        Shadow shadow = spanStyle.getShadow();
                        if (shadow != null) {
                            encoder.writeByte((byte) 12);
                            encoder.parcel.writeLong(SpanStyles.color(shadow));
                            long offset = SpanStyles.offset(shadow);
                            // The packed shadow offset is split into two floats, the high 32 bits
                            // first and then the low 32 bits, each reinterpreted with
                            // intBitsToFloat.
                            encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                            encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            encoder.writeFloat(shadow.getBlurRadius());
                        }
                        // The marshalled parcel bytes are Base64-encoded into the Annotation
                        // value, and the key string names the span type.
                        String encoded = Base64.encodeToString(encoder.parcel.marshall(), 0);
                        Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", encoded);
                        int end = range.getEnd();
                        spannableString.setSpan(annotation, range.getStart(), end, 33);
                    }
                    text = spannableString;
                }
                // The clip carries either the plain string or, when spans were encoded, the
                // SpannableString with its Annotation spans. The callback in state runs only after
                // the clip is set.
                ClipData newPlainText = ClipData.newPlainText("plain text", text);
                clipboard.getNativeClipboard().setPrimaryClip(newPlainText);
                ((Function0) state).invoke();
                return unit;
            case 5:
                // When the flag in callback is false, the fallback in value runs and the WebView
                // is not consulted.
                if (!((Boolean) ((MutableState) callback).getValue()).booleanValue()) {
                    ((Function0) value).invoke();
                    return unit;
                }
                MutableState stateImpl = (MutableState) state;
                WebView webView = (WebView) stateImpl.getValue();
                // With no WebView, or one without back history, the same fallback runs. Otherwise
                // the WebView goes back one page.
                if (webView == null || !webView.canGoBack()) {
                    ((Function0) value).invoke();
                    return unit;
                }
                // The state is read a second time before goBack, and a null at this point is
                // skipped.
                WebView webView2 = (WebView) stateImpl.getValue();
                if (webView2 != null) {
                    webView2.goBack();
                }
                return unit;
            case 6:
                MutableState stateImpl2 = (MutableState) state;
                Map map = (Map) stateImpl2.getValue();
                ToggleItem toggleItem = (ToggleItem) callback;
                // The new value is the opposite of the item's own enabled flag, not of the entry
                // stored in the map.
                boolean enabled = !toggleItem.enabled;
                Map singletonMap;
                // An empty map is replaced by an immutable singleton, and a non-empty one is
                // copied into a new LinkedHashMap, so this code does not modify the map held by
                // the state. For example, {a=true} toggling b with enabled false gives {a=true,
                // b=true}.
                if (map.isEmpty()) {
                    singletonMap = Collections.singletonMap(toggleItem.key, Boolean.valueOf(enabled));
                } else {
                    singletonMap = new LinkedHashMap(map);
                    singletonMap.put(toggleItem.key, Boolean.valueOf(enabled));
                }
                // The state receives the new map before the listener in value is told the key and
                // its new flag.
                stateImpl2.setValue(singletonMap);
                ((Function2) value).invoke(toggleItem.key, Boolean.valueOf(enabled));
                return unit;
            case 7:
                ConsentDialogContent.selectConsentOption((MutableState) callback, (MutableState) state, (CookieInfo) value);
                return unit;
            default:
                ((MutableState) callback).setValue(Boolean.FALSE);
                // The flag in callback is cleared first, and the rest is skipped when value holds
                // no Activity.
                Activity activity = (Activity) value;
                if (activity != null) {
                    String[] requiredPermissions = BrowserComposables.getRequiredPermissions(activity);
                    ArrayList arrayList = new ArrayList();
                    // Only POST_NOTIFICATIONS is kept from the required permissions. The request,
                    // with code 1002, is made only when that permission is present.
                    for (String permission : requiredPermissions) {
                        if (Intrinsics.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
                            arrayList.add(permission);
                        }
                    }
                    String[] permissions = (String[]) arrayList.toArray(new String[0]);
                    if (permissions.length != 0) {
                        ActivityCompat.requestPermissions(activity, permissions, 1002);
                    }
                    ((MutableState) state).setValue(Boolean.TRUE);
                    CopyOnWriteArrayList copyOnWriteArrayList = TabSettings.listeners;
                    // State is set true and download_notification is stored as true even when no
                    // permission request was needed.
                    StorageUtils.putBoolean("download_notification", true, new SupplierLambda(0));
                }
                return unit;
        }
    }
}
