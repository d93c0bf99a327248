/*
 * Renders one item of a lazy list or grid, chosen by i: case 0 draws a file-category chip, case 1
 * a home shortcut card, and any other i a row for a string entry. Each call receives the item
 * scope, the index into items, the Composer and the changed flags. It fills in flag bits for the
 * scope and the index, decides whether to run, and then reads items at that index. Click handlers
 * are kept in remembered slots, each inside its own replace group, so they are rebuilt only when
 * their inputs change.
 */
package app.files.ui;

import kotlin.Unit;

import material.Surfaces;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import app.browser2.UpdateSearchButton;
import app.browser3.BrowserTabContent;
import app.browser3.CloseTabAction;
import app.home.FeatureFlags;
import app.shortcut.HomeShortcut;
import app.search.SearchViewModel;
import app.theme.HomeColors;


import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import shapes.RoundedShapes;

public final class FileTypeListContent extends Lambda implements Function4 {
    // Selects which list is rendered in f().
    public final int i;
    /**
     * Holds FileCategory values in case 0, HomeShortcut values in case 1 and String values
     * otherwise. The lazy container must pass indices below its size.
     */
    public final List items;
    /**
     * Its type depends on i: the selected FileCategory in case 0, an item-action Function1 in case
     * 1, and a SearchViewModel otherwise.
     */
    public final Object selectedItem;
    /**
     * Receives the tapped category in case 0 and the tapped shortcut in case 1. In the default
     * case it is handed to CloseTabAction.
     */
    public final Function1 onSelect;
    public final HomeColors theme;

    /**
     * This constructor always sets i to 1 and keeps onItemAction in selectedItem. Case 1 casts it
     * back to Function1.
     */
    public FileTypeListContent(ArrayList arrayList, HomeColors homeColors, Function1 onSelect, Function1 onItemAction) {
        // Arity 4 matches the scope, index, Composer and flags that invoke takes.
        super(4);
        this.i = 1;
        this.items = arrayList;
        this.theme = homeColors;
        this.onSelect = onSelect;
        this.selectedItem = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        switch (this.i) {
            case 0:
                LazyItemScope lazyScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // If bits 2 and 4 (mask 6) are unset, add 4 when composer.changed(lazyScope) is true,
                // else 2. Mask 48 works the same way for index, adding 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The group runs unless the masked bits are exactly 146. For example, an unchanged
                // scope adds 2 and an unchanged index adds 16, so flags of 128 become 146 and the
                // work may be skipped. A changed index adds 32 instead, giving 162 & 147 = 130, so
                // the item is drawn.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    app.files.ui.FileCategory category = (app.files.ui.FileCategory) this.items.get(index);
                    composer.startReplaceGroup(-985465175);
                    // Enum constants are unique instances, so == marks only the chip whose
                    // category is selectedItem. A null selectedItem leaves every chip unselected.
                    boolean selected = category == (app.files.ui.FileCategory) this.selectedItem;
                    Modifier.Companion modifier = Modifier.Companion;
                    composer.startReplaceGroup(1353687055);
                    // Plain | runs both g() calls every time. The action is rebuilt only when one
                    // reports a change or H() returns Composer.Companion.getEmpty(); otherwise the stored one is reused.
                    boolean changed = composer.changed(this.onSelect) | composer.changed(category);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // CallbackAction case 0 calls onSelect with this chip's category when the
                        // chip is clicked.
                        remembered = new CallbackAction(0, this.onSelect, category);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier clickable = modifiers.FoundationModifiers.clickable(modifier, false, null, action, 7);
                    RoundedCornerShape shape = RoundedShapes.rounded(8);
                    // A selected chip fills with mainColor and the others with cancelGray, using
                    // corners rounded by 8. The remembered composable lambda wraps
                    // FileTypeChipText as the surface content.
                    material.Surfaces.surface(clickable, shape, selected ? this.theme.mainColor : this.theme.cancelGray, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(1273924615, true, new FileTypeChipText(category, selected, this.theme), composer, 54), composer, 12582912, 120);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                LazyGridItemScope lazyScope2 = (LazyGridItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(lazyScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                // Case 1 and the default case repeat case 0's flag filling and skip test.
                if (composer2.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                    HomeShortcut actionItem = (HomeShortcut) this.items.get(index2);
                    composer2.startReplaceGroup(-1067856735);
                    // An id equal to "add" draws the add card with only the title, icon,
                    // background and the item's own onClick. No remembered callbacks are created
                    // in that branch.
                    if (Intrinsics.areEqual(actionItem.id, "add")) {
                        composer2.startReplaceGroup(-1067851404);
                        HomeColors homeColors = this.theme;
                        FeatureFlags.addItemCard(actionItem.title, actionItem.iconRes, homeColors.itemBg, actionItem.onClick, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1067554021);
                        HomeColors homeColors2 = this.theme;
                        String str = actionItem.id;
                        // A null type reaches startsWith here, because the "add" check above
                        // accepts null.
                        boolean isSystem = StringsKt.startsWith(str, "system_", false);
                        composer2.startReplaceGroup(1628145075);
                        // The shortcut callback is rebuilt when onSelect or the shortcut changes.
                        // CallbackAction case 1 then passes the shortcut to onSelect.
                        boolean changed2 = composer2.changed(this.onSelect) | composer2.changed(actionItem);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new CallbackAction(1, this.onSelect, actionItem);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 action2 = (Function0) remembered2;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(1628148885);
                        // This slot depends only on the shortcut, so a new onSelect on its own
                        // keeps the stored UpdateSearchButton.
                        boolean changed3 = composer2.changed(actionItem);
                        Object remembered3 = composer2.rememberedValue();
                        if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                            remembered3 = new UpdateSearchButton(1, actionItem);
                            composer2.updateRememberedValue(remembered3);
                        }
                        Function1 updateSearchButton = (Function1) remembered3;
                        composer2.endReplaceGroup();
                        // The cast here only holds when selectedItem is a Function1. The
                        // four-argument constructor guarantees that.
                        FeatureFlags.actionItemCard(actionItem.title, actionItem.iconRes, homeColors2.itemBg, actionItem.onClick, actionItem.url, str, isSystem, action2, (Function1) this.selectedItem, updateSearchButton, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                LazyGridItemScope lazyScope3 = (LazyGridItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int flags3 = ((Number) obj4).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.changed(lazyScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.changed(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute((flags3 & 147) != 146, flags3 & 1)) {
                    // Here items holds strings, and selectedItem holds the SearchViewModel passed
                    // to the five-argument constructor.
                    String str2 = (String) this.items.get(index3);
                    composer3.startReplaceGroup(-1610384123);
                    long background = graphics.ColorValue.TRANSPARENT;
                    Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
                    composer3.startReplaceGroup(1056436856);
                    SearchViewModel viewModel = (SearchViewModel) this.selectedItem;
                    // changedInstance compares the view model by reference, while changed compares
                    // the string and the callback with equals. Any change rebuilds the click
                    // action.
                    boolean changed4 = composer3.changedInstance(viewModel) | composer3.changed(str2);
                    Function1 onSelectCallback = this.onSelect;
                    boolean changed5 = changed4 | composer3.changed(onSelectCallback);
                    Object remembered4 = composer3.rememberedValue();
                    if (changed5 || remembered4 == Composer.Companion.getEmpty()) {
                        // CloseTabAction receives the view model, the entry string and onSelect,
                        // with 1 as its last argument, and runs when the full-width row is
                        // clicked.
                        remembered4 = new CloseTabAction(viewModel, str2, onSelectCallback, 1);
                        composer3.updateRememberedValue(remembered4);
                    }
                    Function0 action3 = (Function0) remembered4;
                    composer3.endReplaceGroup();
                    // The row surface is transparent and fills the width. BrowserTabContent case 1
                    // draws the entry string with the theme.
                    material.Surfaces.surface(modifiers.FoundationModifiers.clickable(fillElement, false, null, action3, 7), null, background, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-755260820, true, new BrowserTabContent(1, this.theme, str2), composer3, 54), composer3, 12583296, 122);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Used for case 0 and the default case, and takes i as given. Passing 1 here would make case 1
     * cast selectedItem to Function1.
     */
    public FileTypeListContent(List list, Object selectedItem, Function1 onSelect, HomeColors homeColors, int i) {
        super(4);
        this.i = i;
        this.items = list;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.theme = homeColors;
    }
}
