/*
 * Enum of the two browsing modes, NORMAL and TRACELESS, with no other data.
 */
package app.browser3;

public enum BrowsingMode {
    NORMAL,
    TRACELESS
}
