/*
 * Immutable value for one settings row: a title, an optional subtitle, an icon number and a
 * required click handler. Equality, hashing and the text form cover all four fields.
 */
package app.settings;

import hash.HashUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class SettingsItem {
    public final String title;
    public final String subtitle;
    public final int icon;
    public final Function0 onClick;

    public SettingsItem(String title, String subtitle, int icon, Function0 onClick) {
        // Throws if onClick is null, which lets hashCode call onClick.hashCode() without a check.
        // title is not checked here, but hashCode calls title.hashCode() directly, so it needs a
        // non-null title.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItem)) {
            return false;
        }
        SettingsItem other = (SettingsItem) obj;
        String otherTitle = other.title;
        if (Intrinsics.areEqual(this.title, otherTitle) && Intrinsics.areEqual(this.subtitle, other.subtitle) && this.icon == other.icon && Intrinsics.areEqual(this.onClick, other.onClick)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        // Combines title and subtitle (0 when null) with multiplier 31, mixes in icon through
        // HashUtil.hashInt, then adds the hash of onClick last.
        return this.onClick.hashCode() + HashUtil.hashInt(this.icon, (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SettingsItem(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", onClick=" + this.onClick + ")";
    }
}
