package bottombar;

/**
 * The buttons of the browser's bottom bar, in the order NavActionHandler switches on: back,
 * forward, home, the tab switcher and the menu.
 */
public enum NavType {
    BACK,
    FORWARD,
    HOME,
    TABS,
    MENU
}
