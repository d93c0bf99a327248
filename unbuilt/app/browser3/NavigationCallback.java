package app.browser3;

import functions.Action;
import navigation.Navigator;
import base.Unit;

/**
 * id picks the target. 0 opens the search route with an empty url argument, and 1 opens the scan
 * route. 2, 3 and any other id open the browser.
 */
public final class NavigationCallback implements Action {
    public final int id;
    public final Navigator navigator;

    public NavigationCallback(Navigator navigator, int i) {
        this.id = i;
        this.navigator = navigator;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Navigator.navigateTo(this.navigator, "search?url=");
                return Unit.INSTANCE;
            case 1:
                Navigator.navigateTo(this.navigator, "scan");
                return Unit.INSTANCE;
            case 2:
                this.navigator.openBrowser();
                return Unit.INSTANCE;
            case 3:
                this.navigator.openBrowser();
                return Unit.INSTANCE;
            default:
                this.navigator.openBrowser();
                return Unit.INSTANCE;
        }
    }
}
