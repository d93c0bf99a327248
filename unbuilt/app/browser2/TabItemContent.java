package app.browser2;

import S.Q_2;
import S.W_2;

import app.components.ReorderCallback;
import app.model.ItemInfo;
import app.theme.HomeColors;
import app.browser.util.BrowserUtilsKt;

import java.util.List;
import java.util.Set;

/**
 * Tab 列表项的渲染逻辑 (lazyItems 参数)
 */
public final class TabItemContent extends Z3.l_2 implements Y3.g {
    /**
     * One row of the tab list. items is indexed by the row index, so it must hold at least as many
     * entries as the row count given to the lazy list.
     */
    public final List<ItemInfo> items;
    public final boolean enabled;
    public final List<ItemInfo> tabs;
    public final Set<Long> pinnedIds;
    public final Y3.c_2 onSelect;
    public final Y3.e_2 onItemClick;
    public final Y3.e_2 onReorder;
    public final HomeColors tabState;
    public final W_2 selectedIndex;
    public final W_2 scrollOffset;
    public final W_2 pageIndex;

    public TabItemContent(List<ItemInfo> items, boolean enabled, Set<Long> pinnedIds, Y3.c_2 onSelect, Y3.e_2 onItemClick, List<ItemInfo> tabs, Y3.e_2 onReorder, HomeColors tabState, W_2 selectedIndex, W_2 scrollOffset, W_2 pageIndex) {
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

    /**
     * Called for each visible row with its scope, row index, composer and changed flags; always
     * returns the unit value.
     */
    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        C.d_2 lazyItemScope = (C.d_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        S.o_2 composer = (S.o_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        
        int dirty = intValue2;
        // If the caller did not report whether the scope changed, ask the composer: 4 means
        // changed, 2 means unchanged.
        if ((intValue2 & 6) == 0) {
            dirty = intValue2 | (composer.g(lazyItemScope) ? 4 : 2);
        }
        // The same for the row index: 32 means changed, 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            dirty |= composer.e(intValue) ? 32 : 16;
        }
        // The row body is skipped, and composer.N() called instead, only when scope and index are
        // both reported unchanged.
        if (composer.K(dirty & 1, (dirty & 147) != 146)) {
            ItemInfo itemInfo = this.items.get(intValue);
            composer.T(2063219710);
            Long key = itemInfo.key;
            boolean zContains = pinnedIds.contains(key);
            
            W_2 mutableState = this.selectedIndex;
            Integer num = (Integer) mutableState.getValue();
            boolean isSelected = num != null && num.intValue() == intValue;
            Integer num2 = (Integer) mutableState.getValue();
            // Only the selected row follows the packed drag offset. Every other row gets 0 here.
            long packed = (num2 != null && num2.intValue() == intValue) ? ((k0.b_2) this.scrollOffset.getValue()).a : 0L;
            
            // 拖动时，被跨过的项上移或下移一格 (72)
            float selectedOffset;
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
                    // The dragged row itself is never shifted. It moves by the packed offset
                    // instead.
                    if (intValue == selectedPair) {
                        selectedOffset = 0.0f;
                    } else if (!(selectedPair < pageVal && selectedPair + 1 <= intValue && intValue <= pageVal)) {
                        selectedOffset = (!(selectedPair > pageVal && pageVal <= intValue && intValue < selectedPair)) ? 0.0f : 72.0f;
                    } else {
                        selectedOffset = -72.0f;
                    }
                }
            }
            
            composer.T(-1457453205);
            boolean enabledValue = enabled;
            boolean changedEnabled = composer.h(enabledValue);
            
            Y3.c_2 selectCallback = this.onSelect;
            boolean changedSelect = changedEnabled | composer.g(selectCallback);
            boolean changedItem = changedSelect | composer.g(itemInfo);
            
            Y3.e_2 clickCallback = this.onItemClick;
            boolean changedClick = changedItem | composer.g(clickCallback);
            
            Object nextSlot = composer.H();
            Q_2 empty = S.k.a;
            // The click action is rebuilt only when enabled, onSelect, the item or onItemClick
            // changes. Otherwise the remembered slot is reused.
            if (changedClick || nextSlot == empty) {
                nextSlot = new ItemClickAction(enabledValue, selectCallback, itemInfo, clickCallback, 1);
                composer.e0(nextSlot);
            }
            Y3.a_2 clickAction = (Y3.a_2) nextSlot;
            composer.p(false);
            
            composer.T(-1457444928);
            int indexFlags = dirty & 112;
            boolean indexChanged = (indexFlags ^ 48) > 32 && composer.e(intValue) || (dirty & 48) == 32;
            Object nextSlot2 = composer.H();
            // The drag-start action captures the row index, so it is rebuilt when the index
            // changes.
            if (indexChanged || nextSlot2 == empty) {
                nextSlot2 = new DragStartAction(intValue, mutableState);
                composer.e0(nextSlot2);
            }
            Y3.a_2 dragStartAction = (Y3.a_2) nextSlot2;
            composer.p(false);
            
            composer.T(-1457441634);
            Y3.e_2 reorderCallback = this.onReorder;
            boolean changedReorder = composer.i(this.tabs) | composer.g(reorderCallback);
            Object nextSlot3 = composer.H();
            // Rebuilt when tabs or onReorder change. The pageIndex, selectedIndex and scrollOffset
            // states are captured once, so they must stay the same state objects.
            if (changedReorder || nextSlot3 == empty) {
                nextSlot3 = new ReorderCallback(this.tabs, reorderCallback, this.pageIndex, this.selectedIndex, this.scrollOffset, 1);
                composer.e0(nextSlot3);
            }
            Y3.e_2 reorderAction = (Y3.e_2) nextSlot3;
            
            Object nextSlot4 = E.q_2.f(composer, false, -1457426962);
            if (nextSlot4 == empty) {
                // Created once and never re-keyed, so it keeps the first scrollOffset state it was
                // given.
                nextSlot4 = new DragOffsetHandler(0, this.scrollOffset);
                composer.e0(nextSlot4);
            }
            Y3.c_2 dragOffsetHandler = (Y3.c_2) nextSlot4;
            composer.p(false);
            
            boolean enabledNow = enabled;
            BrowserUtilsKt.DraggableItem(itemInfo, intValue, enabledNow, zContains, isSelected, packed, selectedOffset, clickAction, dragStartAction, reorderAction, dragOffsetHandler, tabState, composer, indexFlags);
            
            // A divider is drawn after every row, including the last one.
            P.p0_2.d(androidx.compose.foundation.layout.b_2.k(e0.m_2.a, 39, 0.0f, 20, 0.0f, 10), 1, tabState.divider, composer, 54, 0);
            composer.p(false);
        } else {
            composer.N();
        }
        return L3.n_2.a;
    }
}
