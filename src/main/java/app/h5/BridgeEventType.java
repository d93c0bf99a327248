package app.h5;

/** Kinds of result a GenericComposeActivity screen hands back. */
public enum BridgeEventType {
    URL_SELECTED
}
