package app.settings;

/**
 * The Cookie管理 choices of the advanced settings. value is the label shown in the row; the name is
 * stored under "cookie_policy".
 */
public enum CookieInfo {
    ALLOW_ALL("允许所有Cookie"),
    BLOCK_THIRD_PARTY("阻止第三方Cookie"),
    BLOCK_ALL("阻止所有Cookie");

    public final String value;

    CookieInfo(String value) {
        this.value = value;
    }
}
