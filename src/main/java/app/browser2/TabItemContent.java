/*
 * Composes one row of a reorderable bookmark list inside a lazy list, given the item scope, index,
 * composer and changed flags. It reads the dragged index, drop index and drag offset from three
 * shared states to decide how the row is drawn. It then remembers the row's callbacks in composer
 * slots and calls DraggableItem followed by a divider. SetStateAction, ReorderCallback and
 * HistoryAction receive those same states, which ties the rows together.
 */
package app.browser2;

import java.lang.Object;
import androidx.compose.runtime.MutableState;

import app.components.ReorderCallback;
import app.entity.Bookmark;
import app.theme.HomeColors;
import app.browser.util.BrowserUtilsKt;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import runtime.ComposerKt;

/**
 * Tab 列表项的渲染逻辑 (lazyItems 参数)
 */
public final class TabItemContent extends Lambda implements Function4 {
    public final List<Bookmark> items;
    public final boolean enabled;
    public final List<Bookmark> tabs;
    public final Set<Long> pinnedIds;
    public final Function1 onSelect;
    public final Function2 onItemClick;
    public final Function2 onReorder;
    public final HomeColors tabState;
    public final MutableState selectedIndex;
    public final MutableState scrollOffset;
    public final MutableState pageIndex;

    public TabItemContent(List<Bookmark> items, boolean enabled, Set<Long> pinnedIds, Function1 onSelect, Function2 onItemClick, List<Bookmark> tabs, Function2 onReorder, HomeColors tabState, MutableState selectedIndex, MutableState scrollOffset, MutableState pageIndex) {
        super(4);
        this.items = items;
        this.enabled = enabled;
        this.pinnedIds = pinnedIds;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.tabs = tabs;
        this.onReorder = onReorder;
        this.tabState = tabState;
        this.selectedIndex = selectedIndex;
        this.scrollOffset = scrollOffset;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        
        int dirty = intValue2;
        // Values 4 or 2 record whether the scope changed, and 32 or 16 whether the index changed;
        // each pair is computed only when the caller left it unset.
        if ((intValue2 & 6) == 0) {
            dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // The row body is skipped, and composer.skipToGroupEnd() called instead, only when scope and index are
        // both reported unchanged.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Bookmark itemInfo = this.items.get(intValue);
            composer.startReplaceGroup(2063219710);
            Long key = itemInfo.id;
            // The pinned flag is looked up by bookmark id, so it follows the item when its
            // position changes.
            boolean zContains = pinnedIds.contains(key);
            
            MutableState mutableState = this.selectedIndex;
            Integer num = (Integer) mutableState.getValue();
            boolean isSelected = num != null && num.intValue() == intValue;
            Integer num2 = (Integer) mutableState.getValue();
            // Only the selected row receives the live drag offset; every other row gets 0.
            long packed = (num2 != null && num2.intValue() == intValue) ? ((Offset) this.scrollOffset.getValue()).getPackedValue() : 0L;
            
            // 拖动时，被跨过的项上移或下移一格 (72)
            float selectedOffset;
            // Example with selectedIndex 2 and pageIndex 5: rows 3 to 5 get -72 and move up. With
            // 5 and 2, rows 2 to 4 get +72 and move down. The selected row and rows outside the
            // range get 0, as do all rows while either state is null.
            Integer selIdx = (Integer) mutableState.getValue();
            if (selIdx == null) {
                selectedOffset = 0.0f;
            } else {
                int selectedPair = selIdx.intValue();
                Integer pageIdx = (Integer) this.pageIndex.getValue();
                if (pageIdx == null) {
                    selectedOffset = 0.0f;
                } else {
                    int pageVal = pageIdx.intValue();
                    if (intValue == selectedPair) {
                        selectedOffset = 0.0f;
                    } else if (!(selectedPair < pageVal && selectedPair + 1 <= intValue && intValue <= pageVal)) {
                        selectedOffset = (!(selectedPair > pageVal && pageVal <= intValue && intValue < selectedPair)) ? 0.0f : 72.0f;
                    } else {
                        selectedOffset = -72.0f;
                    }
                }
            }
            
            // Remember slots are positional, so these groups and the order of the rememberedValue
            // calls must stay the same across recompositions.
            composer.startReplaceGroup(-1457453205);
            boolean enabledValue = enabled;
            boolean changedEnabled = composer.changed(enabledValue);
            
            Function1 selectCallback = this.onSelect;
            boolean changedSelect = changedEnabled | composer.changed(selectCallback);
            boolean changedItem = changedSelect | composer.changed(itemInfo);
            
            Function2 clickCallback = this.onItemClick;
            boolean changedClick = changedItem | composer.changed(clickCallback);
            
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The click action is rebuilt when enabled, onSelect, the item or onItemClick changes,
            // and is otherwise reused.
            if (changedClick || nextSlot == empty) {
                nextSlot = new ItemClickAction(enabledValue, selectCallback, itemInfo, clickCallback, 1);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 clickAction = (Function0) nextSlot;
            composer.endReplaceGroup();
            
            composer.startReplaceGroup(-1457444928);
            int indexFlags = dirty & 112;
            // Index bits of exactly 32 rebuild the drag-start action, and exactly 16 or 48 reuse
            // it. When the 64 bit is set the composer is asked, though 32 without 16 still forces
            // a rebuild.
            boolean indexChanged = (indexFlags ^ 48) > 32 && composer.changed(intValue) || (dirty & 48) == 32;
            Object nextSlot2 = composer.rememberedValue();
            if (indexChanged || nextSlot2 == empty) {
                nextSlot2 = new SetStateAction(intValue, mutableState);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 dragStartAction = (Function0) nextSlot2;
            composer.endReplaceGroup();
            
            composer.startReplaceGroup(-1457441634);
            Function2 reorderCallback = this.onReorder;
            // tabs is compared by identity, so changing the same list in place does not rebuild
            // the reorder callback.
            boolean changedReorder = composer.changedInstance(this.tabs) | composer.changed(reorderCallback);
            Object nextSlot3 = composer.rememberedValue();
            if (changedReorder || nextSlot3 == empty) {
                nextSlot3 = new ReorderCallback(this.tabs, reorderCallback, this.pageIndex, this.selectedIndex, this.scrollOffset, 1);
                composer.updateRememberedValue(nextSlot3);
            }
            Function2 reorderAction = (Function2) nextSlot3;
            
            // Keyed on nothing, so the HistoryAction is created once for this slot and reused on
            // every later recomposition.
            Object nextSlot4 = ComposerKt.rememberValue(composer, false, -1457426962);
            if (nextSlot4 == empty) {
                nextSlot4 = new HistoryAction(0, this.scrollOffset);
                composer.updateRememberedValue(nextSlot4);
            }
            Function1 dragOffsetHandler = (Function1) nextSlot4;
            composer.endReplaceGroup();
            
            boolean enabledNow = enabled;
            // Arguments line up by position with DraggableItem: the pinned flag, selection flag,
            // packed drag offset and row shift fill its fourth to seventh parameters. Only the
            // index bits of dirty are passed on.
            BrowserUtilsKt.DraggableItem(itemInfo, intValue, enabledNow, zContains, isSelected, packed, selectedOffset, clickAction, dragStartAction, reorderAction, dragOffsetHandler, tabState, composer, indexFlags);
            
            // Each row ends with a horizontal divider drawn in tabState's divider color.
            material.MaterialParts.horizontalDivider(modifiers.PaddingModifiers.padding(Modifier.Companion, 39, 0.0f, 20, 0.0f, 10), 1, tabState.divider, composer, 54, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
