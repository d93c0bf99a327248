/*
 * Item-content lambda for lazy lists and grids that draws the entry at a given index of items,
 * choosing one of three layouts by kind. Kind 0 shows a SiteInfo as a SiteCard in a grid cell,
 * scaled up while selected and wired to remembered select and close actions; kind 1 shows a
 * FolderTreeItem as a folder row; any other kind shows a DownloadTaskData row followed by a
 * divider. The selection and selectedIds states, the handler and the extra value change meaning
 * with the kind, and each branch caches its click actions in the composer so they are rebuilt only
 * when their inputs change.
 */
package app.browser3;

import material.MaterialParts;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import app.bookmark.edit.SelectionAction;
import app.browser.TabManager;
import app.browser.ui2.BrowserUiUtils2;
import app.download2.DownloadItemCallback;
import app.download2.DownloadViewModel;
import app.entity.DownloadTaskData;
import app.theme.HomeColors;

import java.util.List;
import java.util.Set;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.browser.model.SiteInfo;
import foldertree.FolderTreeItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.ComposerKt;

public final class SearchResultContent extends Lambda implements Function4 {
    /**
     * 0 selects the site-card branch, 1 the folder-row branch, and any other value the
     * download-row branch.
     */
    public final int kind;
    public final List items;
    /**
     * Holds the selected site id as a String for kind 0, the selected folder id as a Long or null
     * for kind 1, and a non-null Boolean selection-mode flag for the download branch.
     */
    public final MutableState selection;
    /**
     * Passed unchanged to the select and close actions for kind 0; for the download branch it must
     * hold a Set of task ids, used to decide whether a row is selected.
     */
    public final MutableState selectedIds;
    /**
     * A TabManager for kind 0, a Function1 callback for kind 1, and a DownloadViewModel otherwise;
     * the cast in each branch throws if the constructor was given another type.
     */
    public final Object handler;
    /**
     * The Function0 passed to the select action for kind 0, and the HomeColors used to draw rows
     * for the other kinds.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Bits 1 and 2 describe the scope argument: when the caller left them unset, 4 is
                // recorded if the scope changed and 2 if not; bits 4 and 5 do the same for the
                // index with 32 and 16.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }
                // shouldExecute gets false only when dirty masked with 0x93 equals 0x92: bit 0
                // clear, both arguments unchanged (2 and 16) and 0x80 set by the caller. For
                // example, changed 0x80 with the same scope and index gives 0x80 | 2 | 16 = 0x92,
                // so the else branch keeps the previous output through skipToGroupEnd.
                if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    // index comes from the lazy layout and must lie within items.
                    SiteInfo site = (SiteInfo) this.items.get(index);
                    composer.startReplaceGroup(-940610034);
                    // The target is 1.05 while the selected id equals this site's id and 1
                    // otherwise, animated by a medium-bouncy spring with stiffness 200 and a 0.01
                    // visibility threshold.
                    State cardScale = AnimateAsStateKt.animateFloatAsState(
                            Intrinsics.areEqual((String) this.selection.getValue(), site.id) ? 1.05f : 1f,
                            AnimationSpecKt.spring(Spring.DampingRatioMediumBouncy, 200f, null), 0.01f, "cardScale", null, composer, 3120, 20);
                    Modifier modifier = Modifier.Companion;
                    float scale = ((Number) cardScale.getValue()).floatValue();
                    // A graphics layer is added only while the scale is off 1, so a card at rest
                    // keeps the bare modifier.
                    Modifier scaled = scale != 1f || scale != 1f
                            ? modifiers.GraphicsLayers.graphicsLayer(modifier, scale, scale, 0f, 0f, 0f, null, false, 131068)
                            : modifier;
                    // From here to endNode a top-start Box is laid out by hand: a node is created
                    // on first insertion and reused on recomposition, then receives its measure
                    // policy, composition locals, key hash and modifier.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scaled);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    runtime.ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, so an existing node is not updated with the same value
                    // again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerKt.applyKeyHash(composer, keyHash, setKeyHash);
                    }
                    runtime.ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    composer.startReplaceGroup(1682862244);
                    boolean siteChanged = composer.changedInstance(site);
                    MutableState selectedIds = this.selectedIds;
                    boolean invalid = siteChanged | composer.changed(selectedIds);
                    TabManager tabManager = (TabManager) this.handler;
                    // The select action depends on the site, selectedIds, the TabManager and the
                    // extra callback; a change in any of them, or an empty slot on first
                    // composition, builds and stores a new SelectTabAction.
                    boolean invalidSelect = invalid | composer.changedInstance(tabManager) | composer.changed((Function0) this.extra);
                    Object selectAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalidSelect || selectAction == empty) {
                        SelectTabAction action = new SelectTabAction(site, selectedIds, tabManager, (Function0) this.extra, this.selection);
                        composer.updateRememberedValue(action);
                        selectAction = action;
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1682873845);
                    // The close action follows the same rule without the extra callback, which
                    // CloseTabAction is not given.
                    boolean invalidClose = composer.changed(selectedIds) | composer.changedInstance(tabManager) | composer.changedInstance(site);
                    Object closeAction = composer.rememberedValue();
                    if (invalidClose || closeAction == empty) {
                        closeAction = new CloseTabAction(selectedIds, tabManager, site, 0);
                        composer.updateRememberedValue(closeAction);
                    }
                    Function0 onClose = (Function0) closeAction;
                    composer.endReplaceGroup();
                    cards.ResultKt.SiteCard(site, onSelect, onClose, composer, 0x30);
                    // Closes the node opened by startReusableNode, and the next end closes the item group.
                    // Starts and ends must stay balanced in this order.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }
                if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    FolderTreeItem entry = (FolderTreeItem) this.items.get(index);
                    composer.startReplaceGroup(-567018116);
                    MutableState selection = this.selection;
                    Long selectedId = (Long) selection.getValue();
                    // A null selection maps to -1, so no row is selected unless an entry id is -1;
                    // a null selection against id 5 compares -1 with 5 and leaves the row
                    // unselected.
                    boolean selected = (selectedId != null ? selectedId.longValue() : -1L) == entry.id;
                    composer.startReplaceGroup(-2096495607);
                    boolean entryChanged = composer.changed(entry);
                    Function1 callback = (Function1) this.handler;
                    boolean invalid = entryChanged | composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The cached action is rebuilt only when the entry or callback changes;
                        // selection and selectedIds go in as state objects rather than their
                        // current values.
                        SelectionAction action = new SelectionAction(entry, callback, selection, this.selectedIds, 0);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The row colors come from extra, which this branch expects to hold
                    // HomeColors.
                    BrowserUiUtils2.FolderRow(entry, selected, onClick, (HomeColors) this.extra, composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }
                if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    DownloadTaskData task = (DownloadTaskData) this.items.get(index);
                    composer.startReplaceGroup(864953278);
                    MutableState selection = this.selection;
                    // Unboxing needs the state to hold a non-null Boolean here; a null would
                    // throw.
                    boolean selectionMode = (Boolean) selection.getValue();
                    MutableState selectedIds = this.selectedIds;
                    // A row counts as selected when its task id is in the Set, so every row reads
                    // the same shared Set.
                    boolean selected = ((Set) selectedIds.getValue()).contains(task.id);
                    composer.startReplaceGroup(-1634659642);
                    boolean taskChanged = composer.changed(task);
                    DownloadViewModel viewModel = (DownloadViewModel) this.handler;
                    boolean invalid = taskChanged | composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        // Kind 1 of SelectionAction receives the task, the view model and both
                        // states, and is rebuilt only when the task or view model changes.
                        SelectionAction action = new SelectionAction(task, viewModel, selection, selectedIds, 1);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1634637555);
                    boolean invalidCallback = composer.changedInstance(viewModel) | composer.changed(task);
                    Object rememberedCallback = composer.rememberedValue();
                    // The per-row action callback likewise depends only on the view model and the
                    // task.
                    if (invalidCallback || rememberedCallback == empty) {
                        rememberedCallback = new DownloadItemCallback(0, viewModel, task);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onItemAction = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                    HomeColors colors = (HomeColors) this.extra;
                    BrowserUiUtils2.DownloadTaskItem(task, selectionMode, selected, onClick, onItemAction, colors, composer, 0);
                    // Each download row is followed by a divider drawn in the theme's divider
                    // colour.
                    material.MaterialParts.horizontalDivider(modifiers.PaddingModifiers.padding(Modifier.Companion, 47, 0.0f, 15, 0.0f, 10), 1,
                            colors.dividerColor, composer, 54, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kind 1 and the download branch; the colors go into extra, and super(4) declares the
     * lambda's four parameters.
     */
    public SearchResultContent(List items, Object handler, HomeColors colors, MutableState selection, MutableState selectedIds, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.handler = handler;
        this.extra = colors;
        this.selection = selection;
        this.selectedIds = selectedIds;
    }

    /**
     * Fixes kind to 0, keeping the TabManager as handler and the selection callback as extra.
     */
    public SearchResultContent(List items, MutableState selection, MutableState selectedIds, TabManager tabManager, Function0 onSelected) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.selection = selection;
        this.selectedIds = selectedIds;
        this.handler = tabManager;
        this.extra = onSelected;
    }
}
