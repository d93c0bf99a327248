package app.ui.compose;

/** Thrown by app/browser3/BrowserScreen for a history record that is neither the home page nor a web page. */
public final class UnknownPageException extends RuntimeException {
    public UnknownPageException() {
        super();
    }
}
