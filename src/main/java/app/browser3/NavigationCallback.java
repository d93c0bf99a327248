/*
 * Wraps a navigation step as a no-argument callback chosen by id. Id 0 opens the search route with
 * an empty url argument, id 1 opens the scan route, and every other id pops the back stack.
 */
package app.browser3;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class NavigationCallback implements Function0 {
    public final int id;
    public final NavHostController navigator;

    public NavigationCallback(NavHostController navigator, int i) {
        this.id = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Ids 2, 3 and any other value all behave the same way.
        switch (this.id) {
            case 0:
                this.navigator.navigate("search?url=");
                return Unit.INSTANCE;
            case 1:
                this.navigator.navigate("scan");
                return Unit.INSTANCE;
            case 2:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
