package page;

import androidx.compose.runtime.MutableState;

import app.events.EventBus;

/** State of the page dialog that the menu fills from the current page: url, title and description. */
public final class SearchContext {
    public final EventBus navigationManager;
    public final MutableState urlState;
    public final MutableState titleState;
    public final MutableState descriptionState;

    public SearchContext(EventBus navigationManager, MutableState urlState, MutableState titleState,
            MutableState descriptionState) {
        this.navigationManager = navigationManager;
        this.urlState = urlState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
    }
}
