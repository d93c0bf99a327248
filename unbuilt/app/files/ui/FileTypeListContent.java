package app.files.ui;

import L3.n_2;

import P.N0_2;

import S.k;
import S.o_2;

import Z3.l_2;

import androidx.compose.foundation.layout.FillElement;

import app.browser2.UpdateSearchButton;
import app.browser3.BrowserTabContent;
import app.browser3.CloseTabAction;
import app.home.FeatureFlags;
import app.model.ActionItem;
import app.search.SearchViewModel;
import app.theme.HomeColors;

import e0.m_2;
import e0.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Item body for three lazy lists, chosen by i. Case 0 draws FileCategory chips, case 1 draws
 * ActionItem cards, and any other value draws String rows. What selectedItem holds depends on the
 * case: the selected category, an item callback, or a SearchViewModel.
 */
public final class FileTypeListContent extends l_2 implements Y3.g {
    // Selects which list is rendered in f().
    public final int i;
    public final List items;
    public final Object selectedItem;
    public final Y3.c_2 onSelect;
    public final HomeColors theme;

    /**
     * This constructor always sets i to 1 and keeps onItemAction in selectedItem. Case 1 casts it
     * back to Y3.c_2.
     */
    public FileTypeListContent(ArrayList arrayList, HomeColors homeColors, Y3.c_2 onSelect, Y3.c_2 onItemAction) {
        super(4);
        this.i = 1;
        this.items = arrayList;
        this.theme = homeColors;
        this.onSelect = onSelect;
        this.selectedItem = onItemAction;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        n_2 unit;
        switch (this.i) {
            case 0:
                C.d_2 lazyScope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                o_2 composer = (o_2) obj3;
                int flags = ((Number) obj4).intValue();
                // If bits 2 and 4 (mask 6) are unset, add 4 when composer.g(lazyScope) is true,
                // else 2. Mask 48 works the same way for index, adding 32 or 16.
                if ((flags & 6) == 0) {
                    flags |= composer.g(lazyScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1. The check is false only when bits 128, 16 and 2 are set and
                // bit 1 is clear. Example: 2|16|128 = 146 takes the N() branch.
                if (composer.K(flags & 1, (flags & 147) != 146)) {
                    // The index must be within items, or get() throws IndexOutOfBoundsException.
                    app.files.ui.FileCategory category = (app.files.ui.FileCategory) this.items.get(index);
                    composer.T(-985465175);
                    // Selection is compared by reference, which is enough for enum constants. A
                    // null selectedItem leaves every chip unselected.
                    boolean selected = category == (app.files.ui.FileCategory) this.selectedItem;
                    m_2 modifier = m_2.a;
                    composer.T(1353687055);
                    // Plain | runs both g() calls every time. The action is rebuilt only when one
                    // reports a change or H() returns k.a; otherwise the stored one is reused.
                    boolean changed = composer.g(this.onSelect) | composer.g(category);
                    Object remembered = composer.H();
                    if (changed || remembered == k.a) {
                        remembered = new CallbackAction(0, this.onSelect, category);
                        composer.e0(remembered);
                    }
                    Y3.a_2 action = (Y3.a_2) remembered;
                    composer.p(false);
                    p_2 clickable = androidx.compose.foundation.a_2.e(modifier, false, null, action, 7);
                    G.d_2 shape = G.e_2.a(8);
                    N0_2.a(clickable, shape, selected ? this.theme.mainColor : this.theme.cancelGray, 0L, 0.0f, 0.0f, a0.e_2.e(1273924615, new FileTypeChipText(category, selected, this.theme), composer), composer, 12582912, 120);
                    composer.p(false);
                } else {
                    composer.N();
                }
                unit = L3.n_2.a;
                break;
            case 1:
                D.k lazyScope2 = (D.k) obj;
                int index2 = ((Number) obj2).intValue();
                o_2 composer2 = (o_2) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.g(lazyScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.e(index2) ? 32 : 16;
                }
                if (composer2.K(flags2 & 1, (flags2 & 147) != 146)) {
                    ActionItem actionItem = (ActionItem) this.items.get(index2);
                    composer2.T(-1067856735);
                    // An item whose type is "add" gets addItemCard and no remembered callbacks.
                    // Every other type goes through actionItemCard.
                    if (Z3.k.a(actionItem.type, "add")) {
                        composer2.T(-1067851404);
                        HomeColors homeColors = this.theme;
                        FeatureFlags.addItemCard(actionItem.title, actionItem.icon, homeColors.itemBg, actionItem.action, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.T(-1067554021);
                        HomeColors homeColors2 = this.theme;
                        String str = actionItem.type;
                        // A null type reaches h4.l_2.i0 here, because the "add" check above
                        // accepts null.
                        boolean isSystem = h4.l_2.i0(str, "system_", false);
                        composer2.T(1628145075);
                        boolean changed2 = composer2.g(this.onSelect) | composer2.g(actionItem);
                        Object remembered2 = composer2.H();
                        if (changed2 || remembered2 == k.a) {
                            remembered2 = new CallbackAction(1, this.onSelect, actionItem);
                            composer2.e0(remembered2);
                        }
                        Y3.a_2 action2 = (Y3.a_2) remembered2;
                        composer2.p(false);
                        composer2.T(1628148885);
                        // The UpdateSearchButton depends only on actionItem, so it is rebuilt when
                        // g(actionItem) reports a change.
                        boolean changed3 = composer2.g(actionItem);
                        Object remembered3 = composer2.H();
                        if (changed3 || remembered3 == k.a) {
                            remembered3 = new UpdateSearchButton(1, actionItem);
                            composer2.e0(remembered3);
                        }
                        Y3.c_2 updateSearchButton = (Y3.c_2) remembered3;
                        composer2.p(false);
                        // The cast here only holds when selectedItem is a Y3.c_2. The
                        // four-argument constructor guarantees that.
                        FeatureFlags.actionItemCard(actionItem.title, actionItem.icon, homeColors2.itemBg, actionItem.action, actionItem.subtitle, str, isSystem, action2, (Y3.c_2) this.selectedItem, updateSearchButton, composer2, 0);
                        composer2.p(false);
                    }
                    composer2.p(false);
                } else {
                    composer2.N();
                }
                unit = L3.n_2.a;
                break;
            default:
                D.k lazyScope3 = (D.k) obj;
                int index3 = ((Number) obj2).intValue();
                o_2 composer3 = (o_2) obj3;
                int flags3 = ((Number) obj4).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.g(lazyScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.e(index3) ? 32 : 16;
                }
                if (composer3.K(flags3 & 1, (flags3 & 147) != 146)) {
                    // In this case items must contain Strings and selectedItem must be a
                    // SearchViewModel.
                    String str2 = (String) this.items.get(index3);
                    composer3.T(-1610384123);
                    long background = l0.p_2.g;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer3.T(1056436856);
                    SearchViewModel viewModel = (SearchViewModel) this.selectedItem;
                    boolean changed4 = composer3.i(viewModel) | composer3.g(str2);
                    Y3.c_2 onSelectCallback = this.onSelect;
                    // The close action is rebuilt when the view model, the string or onSelect
                    // changes, or when nothing is stored yet.
                    boolean changed5 = changed4 | composer3.g(onSelectCallback);
                    Object remembered4 = composer3.H();
                    if (changed5 || remembered4 == k.a) {
                        remembered4 = new CloseTabAction(viewModel, str2, onSelectCallback, 1);
                        composer3.e0(remembered4);
                    }
                    Y3.a_2 action3 = (Y3.a_2) remembered4;
                    composer3.p(false);
                    N0_2.a(androidx.compose.foundation.a_2.e(fillElement, false, null, action3, 7), null, background, 0L, 0.0f, 0.0f, a0.e_2.e(-755260820, new BrowserTabContent(1, this.theme, str2), composer3), composer3, 12583296, 122);
                    composer3.p(false);
                } else {
                    composer3.N();
                }
                unit = L3.n_2.a;
                break;
        }
        return unit;
    }

    /**
     * The caller picks i. The element type of list and the type of selectedItem must match the
     * casts in that case.
     */
    public FileTypeListContent(List list, Object selectedItem, Y3.c_2 onSelect, HomeColors homeColors, int i) {
        super(4);
        this.i = i;
        this.items = list;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.theme = homeColors;
    }
}
