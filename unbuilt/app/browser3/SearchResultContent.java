package app.browser3;

import material.ActionButton;

import runtime.AnimatedValue;
import runtime.ComposeLayoutNode;

import app.bookmark.edit.SelectionAction;
import app.browser.TabManager;
import app.browser.ui2.BrowserUiUtils2;
import app.download2.DownloadItemCallback;
import app.download2.DownloadViewModel;
import app.entity.DownloadTaskData;
import app.theme.HomeColors;

import java.util.List;
import java.util.Set;

/**
 * Item content for a lazy list or grid. The kind picks what is rendered: 0 renders site cards, 1
 * renders entry rows, and any other value renders download rows. The fields change meaning with
 * the kind. selection holds a String site id, a Long entry id or a Boolean selection-mode flag.
 * handler is a TabManager, a Callback1 or a DownloadViewModel. extra is the onSelected action for
 * kind 0 and HomeColors otherwise.
 */
public final class SearchResultContent extends internal.ArityLambda implements functions.Callback4 {
    public final int kind;
    public final List items;
    public final runtime.MutableState selection;
    public final runtime.MutableState selectedIds;
    public final Object handler;
    public final Object extra;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                lazy.ItemScope itemScope = (lazy.ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Bits under mask 6 report whether the item scope changed. When the caller left
                // them zero, the composer is asked, which gives 4 for changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                // The index uses the same scheme under mask 0x30: 32 for changed, 16 for
                // unchanged.
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changedInt(index) ? 32 : 16);
                }
                // The second argument is false only when the masked bits equal 0x92. That needs
                // the unchanged codes 2 and 16, bit 0 clear and bit 0x80 set. Example: changed 0,
                // same scope and a new index give dirty 0x22, masked 0x02, so the body runs.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
                    sites.SiteInfo site = (sites.SiteInfo) this.items.get(index);
                    composer.startGroup(-940610034);
                    // The target scale is 1.05 for the card whose id matches the selected id and 1
                    // for every other card, animated with a spring.
                    AnimatedValue cardScale = animation.AnimateAsState.animateFloat(
                            internal.Checks.areEqual((String) this.selection.getValue(), site.id) ? 1.05f : 1f,
                            animation.AnimationSpecs.spring(200f, null, 4), "cardScale", composer, 3120, 20);
                    ui.Modifier modifier = ui.ModifierCompanion.EMPTY;
                    float scale = ((Number) cardScale.getValue()).floatValue();
                    // The graphics layer is added only while the animated scale differs from 1, so
                    // resting unselected cards keep the empty modifier.
                    ui.Modifier scaled = scale != 1f || scale != 1f
                            ? androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0f, 0f, 0f, null, false, 131068)
                            : modifier;
                    layout.MeasurePolicy measurePolicy = foundation.BoxMeasurePolicy.create(ui.Alignment.DEFAULT, false);
                    int keyHash = composer.compoundKeyHash;
                    ComposeLayoutNode localMap = composer.currentLocalMap();
                    ui.Modifier materialized = ui.ComposedModifier.materialize(composer, scaled);
                    node.ComposeUiNode.Companion.getClass();
                    node.ComposeVirtualNodeFactory factory = node.ComposeUiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.set(composer, node.ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    runtime.ComposerKt.set(composer, node.ComposeUiNodeSetters.SET_LOCAL_MAP, localMap);
                    node.SetterFunction setKeyHash = node.ComposeUiNodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        updater.ComposerUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    runtime.ComposerKt.set(composer, node.ComposeUiNodeSetters.SET_MODIFIER, materialized);
                    composer.startGroup(1682862244);
                    boolean siteChanged = composer.changedInstance(site);
                    runtime.MutableState selectedIds = this.selectedIds;
                    boolean invalid = siteChanged | composer.changed(selectedIds);
                    TabManager tabManager = (TabManager) this.handler;
                    boolean invalidSelect = invalid | composer.changedInstance(tabManager) | composer.changed((functions.Action) this.extra);
                    Object selectAction = composer.rememberedValue();
                    runtime.EmptyMarker empty = runtime.ComposerDefaults.EMPTY;
                    // Rebuilt when site, selectedIds, tabManager or the onSelected action changes,
                    // or on first composition when the slot holds EMPTY. Otherwise the remembered
                    // instance is passed on unchanged.
                    if (invalidSelect || selectAction == empty) {
                        SelectTabAction action = new SelectTabAction(site, selectedIds, tabManager, (functions.Action) this.extra, this.selection);
                        composer.updateRememberedValue(action);
                        selectAction = action;
                    }
                    functions.Action onSelect = (functions.Action) selectAction;
                    composer.end(false);
                    composer.startGroup(1682873845);
                    boolean invalidClose = composer.changed(selectedIds) | composer.changedInstance(tabManager) | composer.changedInstance(site);
                    Object closeAction = composer.rememberedValue();
                    // Same caching rule as the select action, keyed on selectedIds, tabManager and
                    // site.
                    if (invalidClose || closeAction == empty) {
                        closeAction = new CloseTabAction(selectedIds, tabManager, site, 0);
                        composer.updateRememberedValue(closeAction);
                    }
                    functions.Action onClose = (functions.Action) closeAction;
                    composer.end(false);
                    cards.ResultKt.SiteCard(site, onSelect, onClose, composer, 0x30);
                    // Closes the node opened by startNode, and the next end closes the item group.
                    // Starts and ends must stay balanced in this order.
                    composer.end(true);
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            }
            case 1: {
                grid.GridItemScope itemScope = (grid.GridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changedInt(index) ? 32 : 16);
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
                    entries.EntryItem entry = (entries.EntryItem) this.items.get(index);
                    composer.startGroup(-567018116);
                    runtime.MutableState selection = this.selection;
                    Long selectedId = (Long) selection.getValue();
                    // With no selection the id falls back to -1, so only an entry whose id is -1
                    // would count as selected then.
                    boolean selected = (selectedId != null ? selectedId.longValue() : -1L) == entry.id;
                    composer.startGroup(-2096495607);
                    boolean entryChanged = composer.changed(entry);
                    functions.Callback1 callback = (functions.Callback1) this.handler;
                    boolean invalid = entryChanged | composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt when entry or callback changes, or when the slot
                    // is EMPTY. selection and selectedIds are not part of the key.
                    if (invalid || remembered == runtime.ComposerDefaults.EMPTY) {
                        SelectionAction action = new SelectionAction(entry, callback, selection, this.selectedIds, 0);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    functions.Action onClick = (functions.Action) remembered;
                    composer.end(false);
                    BrowserUiUtils2.EntryRow(entry, selected, onClick, (HomeColors) this.extra, composer, 0);
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            }
            default: {
                grid.GridItemScope itemScope = (grid.GridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= (composer.changedInt(index) ? 32 : 16);
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
                    DownloadTaskData task = (DownloadTaskData) this.items.get(index);
                    composer.startGroup(864953278);
                    runtime.MutableState selection = this.selection;
                    // Here selection holds the selection-mode flag and selectedIds holds a Set of
                    // task ids.
                    boolean selectionMode = (Boolean) selection.getValue();
                    runtime.MutableState selectedIds = this.selectedIds;
                    boolean selected = ((Set) selectedIds.getValue()).contains(task.id);
                    composer.startGroup(-1634659642);
                    boolean taskChanged = composer.changed(task);
                    DownloadViewModel viewModel = (DownloadViewModel) this.handler;
                    boolean invalid = taskChanged | composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    runtime.EmptyMarker empty = runtime.ComposerDefaults.EMPTY;
                    if (invalid || remembered == empty) {
                        SelectionAction action = new SelectionAction(task, viewModel, selection, selectedIds, 1);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    functions.Action onClick = (functions.Action) remembered;
                    composer.end(false);
                    composer.startGroup(-1634637555);
                    boolean invalidCallback = composer.changedInstance(viewModel) | composer.changed(task);
                    Object rememberedCallback = composer.rememberedValue();
                    // The item callback is cached per viewModel and task, separately from the
                    // click action.
                    if (invalidCallback || rememberedCallback == empty) {
                        rememberedCallback = new DownloadItemCallback(0, viewModel, task);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    functions.Callback1 onItemAction = (functions.Callback1) rememberedCallback;
                    composer.end(false);
                    HomeColors colors = (HomeColors) this.extra;
                    BrowserUiUtils2.DownloadRow(task, selectionMode, selected, onClick, onItemAction, colors, composer, 0);
                    // Each download row is followed by an ActionButton drawn in the theme's
                    // divider colour.
                    ActionButton.render(androidx.compose.foundation.layout.b_2.k(ui.ModifierCompanion.EMPTY, 47, 0.0f, 15, 0.0f, 10), 1,
                            colors.dividerColor, composer, 54, 0);
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 1 and 2, with the colours stored in extra.
     */
    public SearchResultContent(List items, Object handler, HomeColors colors, runtime.MutableState selection, runtime.MutableState selectedIds, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.handler = handler;
        this.extra = colors;
        this.selection = selection;
        this.selectedIds = selectedIds;
    }

    /**
     * Always builds kind 0, with the onSelected action in extra and the TabManager in handler.
     */
    public SearchResultContent(List items, runtime.MutableState selection, runtime.MutableState selectedIds, TabManager tabManager, functions.Action onSelected) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.selection = selection;
        this.selectedIds = selectedIds;
        this.handler = tabManager;
        this.extra = onSelected;
    }
}
