/*
 * Immutable value holder for a URL, whether it is secure, and its protocol, with equality based on
 * those three values.
 */
package app.browser3;


import helpers.StringSteps;
import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WebsiteSecurityInfo {
    public final String url;
    public final boolean isSecure;
    public final String protocol;

    public WebsiteSecurityInfo(String url, String protocol, boolean isSecure) {
        // Only url is null-checked. protocol may be null, and equals compares it with the
        // null-safe Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isSecure = isSecure;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof WebsiteSecurityInfo) && Intrinsics.areEqual(this.url, ((WebsiteSecurityInfo) other).url) && this.isSecure == ((WebsiteSecurityInfo) other).isSecure && Intrinsics.areEqual(this.protocol, ((WebsiteSecurityInfo) other).protocol));
    }

    @Override
    public final int hashCode() {
        // Combines url, isSecure and protocol, the same three fields that equals compares.
        return Integer.hashCode(0) + HashUtil.hashString(HashUtil.hashBoolean(this.url.hashCode() * 31, 31, this.isSecure), this.protocol, 961);
    }

    @Override
    public final String toString() {
        // The certificateInfo and cookieCount parts are fixed text, not fields.
        return StringSteps.finishString(new StringBuilder("WebsiteSecurityInfo(url=").append(this.url).append(", isSecure=").append(this.isSecure).append(", protocol="), this.protocol, ", certificateInfo=null, cookieCount=0)");
    }
}
