/*
 * Adds a tab in the current browsing mode and then calls $onDone. The two constructors take the
 * same fields in a different order, and the one used sets kind and so whether the add is
 * conditional.
 */
package app.browser3;

import androidx.compose.runtime.MutableState;

import app.browser.TabManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TraceSwitchAction implements Function0 {
    // 0: adds a tab only when none is open; otherwise a tab is always added
    public final int kind;
    public final Function0 $onDone;
    public final TabManager $tabState;
    public final MutableState<BrowsingMode> $traceless;

    public TraceSwitchAction(TabManager tabManager, MutableState<BrowsingMode> mutableState, Function0 action) {
        this.kind = 0;
        this.$tabState = tabManager;
        this.$traceless = mutableState;
        this.$onDone = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TabManager tabManager = this.$tabState;
                // With kind 0, $onDone still runs when tabs already exist and nothing is added.
                if (tabManager.getTabCount() == 0) {
                    tabManager.addTab(this.$traceless.getValue() == BrowsingMode.TRACELESS);
                }
                this.$onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                boolean traceless = this.$traceless.getValue() == BrowsingMode.TRACELESS;
                this.$tabState.addTab(traceless);
                this.$onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Putting the MutableState first selects kind 1, the unconditional add.
     */
    public TraceSwitchAction(MutableState<BrowsingMode> mutableState, TabManager tabManager, Function0 action) {
        this.kind = 1;
        this.$traceless = mutableState;
        this.$tabState = tabManager;
        this.$onDone = action;
    }
}
