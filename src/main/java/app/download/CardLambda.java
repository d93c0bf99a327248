/*
 * Packs the arguments of one of five composable calls into a single two-argument lambda that
 * Compose invokes with a Composer and an Integer. A level fixed at construction picks the call in
 * invoke, and the four Object fields carry that call's arguments, which are cast back to their
 * real types only when invoked. Each constructor takes its arguments in the order the chosen
 * callee receives them. The field each argument lands in differs between constructors, so the
 * fields must be filled by a constructor that matches the level.
 */
package app.download;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import app.h5.ComposeRoute;
import app.h5.BridgeParams;

import app.theme.HomeColors;

import app.bookmarks2.BookmarkTab;

import app.files.ui.FileCategory;

import uimisc.UiMisc;

import app.ui.browser.BrowserComposables;

import app.browser.util.BrowserUtilsKt;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int $opennessLevel;
    /**
     * First argument of every call: a String for levels 0 and 2, a BookmarkTab for 1, a
     * ComposeRoute for 3 and a List for the default.
     */
    public final Object this$0;
    /**
     * Read as a Function0 by levels 0, 1 and 3 and as a Function1 by level 2 and the default.
     */
    public final Object $onConfirm;
    /**
     * Second argument for levels 0, 2, 3 and the default (String, BookmarkTab, BridgeParams,
     * FileCategory), but the third argument, a Function1, for level 1.
     */
    public final Object $onDismiss;
    /**
     * Last argument in most levels: a Function0 for level 0, HomeColors for 1, 2 and the default,
     * and the third argument, a Function1, for level 3.
     */
    public final Object $onOpenTab;

    /**
     * Fixes variant 1. The fields then hold a BookmarkTab, a Function0, a Function1 and HomeColors,
     * matching the casts in case 1.
     */
    public CardLambda(BookmarkTab bookmarkTab, Function0 action, Function1 callback1, HomeColors homeColors, int i) {
        this.$opennessLevel = 1;
        this.this$0 = bookmarkTab;
        this.$onConfirm = action;
        this.$onDismiss = callback1;
        this.$onOpenTab = homeColors;
    }

    /**
     * Each branch casts the stored Objects, so a field whose type does not fit the level throws
     * ClassCastException here rather than at construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$onOpenTab;
        Object obj4 = this.$onDismiss;
        Object obj5 = this.this$0;
        switch (this.$opennessLevel) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed, which throws if it is not one, but each branch
                // passes its own fixed value through updateChangedFlags instead.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                Function0 action = (Function0) this.$onConfirm;
                Function0 action2 = (Function0) obj3;
                BrowserComposables.PermissionRationaleDialog((String) obj5, (String) obj4, action, action2, composer, iUpdateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeColors homeColors = (HomeColors) obj3;
                // Here $onConfirm is the Function0 and $onDismiss the Function1, the reverse of
                // level 2 and the default, which read $onConfirm as a Function1.
                BrowserComposables.BookmarkHistoryTabs((BookmarkTab) obj5, (Function0) this.$onConfirm, (Function1) obj4, homeColors, composer2, iUpdateChangedFlags2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeColors homeColors2 = (HomeColors) obj3;
                BrowserComposables.SearchBar((String) obj5, (BookmarkTab) obj4, (Function1) this.$onConfirm, homeColors2, composer3, iUpdateChangedFlags3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback1 = (Function1) obj3;
                Function0 action3 = (Function0) this.$onConfirm;
                BrowserUtilsKt.HistoryEntryContent((ComposeRoute) obj5, (BridgeParams) obj4, callback1, action3, composer4, iUpdateChangedFlags4);
                return unit;
            // Any level other than 0 to 3 renders CategoryTabs.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(391);
                HomeColors homeColors3 = (HomeColors) obj3;
                UiMisc.CategoryTabs((List) obj5, (FileCategory) obj4, (Function1) this.$onConfirm, homeColors3, composer5, iUpdateChangedFlags5);
                return unit;
        }
    }

    /**
     * Fixes variant 3. The Function1 is stored in $onOpenTab and the Function0 in $onConfirm, which
     * is where case 3 reads them.
     */
    public CardLambda(ComposeRoute composeRoute, BridgeParams bridgeParams, Function1 callback1, Function0 action, int i) {
        this.$opennessLevel = 3;
        this.this$0 = composeRoute;
        this.$onDismiss = bridgeParams;
        this.$onOpenTab = callback1;
        this.$onConfirm = action;
    }

    /**
     * Stores the arguments in call order as this$0, $onDismiss, $onConfirm, $onOpenTab, which
     * matches the callee order of levels 0, 2 and the default; levels 1 and 3 read the middle
     * fields in other positions and rely on their own constructors.
     */
    public CardLambda(Object first, Object second, Object callback, Object fourth, int i, int variant) {
        this.$opennessLevel = variant;
        this.this$0 = first;
        this.$onDismiss = second;
        this.$onConfirm = callback;
        this.$onOpenTab = fourth;
    }
}
