/*
 * Immutable value for one row of an advanced settings section: a title, optional subtitle and
 * state text, an optional checked flag, a dropdown marker and two optional callbacks. A bit mask
 * passed to the constructor picks which fields keep their defaults, so callers supply only what
 * they need. equals, hashCode and toString all cover the seven fields in the same order. Two items
 * are therefore equal only when every field matches, including the callbacks, which compare
 * through their own equals.
 */
package app.settings;

import hash.HashUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class AdvancedSettingItem {
    public final String title;
    public final String subtitle;
    public final String state;
    public final Boolean isChecked;
    public final boolean hasDropdown;
    public final Function1 onCheckedChange;
    public final Function0 onClick;

    // Each set bit in defaults leaves the matching field at its default value.
    public AdvancedSettingItem(String title, String state, Boolean isChecked, Function1 onCheckedChange, Function0 onClick, int defaults) {
        // Bit 1 is never tested, so title is always taken as given. subtitle has no parameter and
        // is either this fixed text or null. Example: defaults 0 keeps every passed value, uses
        // the fixed subtitle and sets hasDropdown true.
        String subtitleValue = (defaults & 2) != 0 ? null : "仅能使用HTTPS访问站点";
        String stateValue = (defaults & 4) != 0 ? null : state;
        Boolean isCheckedValue = (defaults & 8) != 0 ? null : isChecked;
        // There is no parameter for this flag. It is true when bit 16 is clear and false when it
        // is set, so defaults 16 yields an item without a dropdown.
        boolean hasDropdownValue = (defaults & 16) == 0;
        Function1 onCheckedChangeValue = (defaults & 32) != 0 ? null : onCheckedChange;
        Function0 onClickValue = (defaults & 64) != 0 ? null : onClick;
        this.title = title;
        this.subtitle = subtitleValue;
        this.state = stateValue;
        this.isChecked = isCheckedValue;
        this.hasDropdown = hasDropdownValue;
        this.onCheckedChange = onCheckedChangeValue;
        this.onClick = onClickValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancedSettingItem)) {
            return false;
        }
        AdvancedSettingItem other = (AdvancedSettingItem) obj;
        String otherTitle = other.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, other.isChecked)) {
            return false;
        }
        if (this.hasDropdown != other.hasDropdown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCheckedChange, other.onCheckedChange)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, other.onClick);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for null ones, and
        // mixes in hasDropdown through HashUtil.hashBoolean. title is dereferenced directly, so
        // hashCode needs a non-null title.
        int titleHash = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String state = this.state;
        int stateHash = (subtitleHash + (state == null ? 0 : state.hashCode())) * 31;
        Boolean isChecked = this.isChecked;
        int dropdownHash = HashUtil.hashBoolean((stateHash + (isChecked == null ? 0 : isChecked.hashCode())) * 31, 31, this.hasDropdown);
        Function1 onCheckedChange = this.onCheckedChange;
        int checkedChangeHash = (dropdownHash + (onCheckedChange == null ? 0 : onCheckedChange.hashCode())) * 31;
        Function0 onClick = this.onClick;
        return checkedChangeHash + (onClick != null ? onClick.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AdvancedSettingItem(title=" + this.title + ", subtitle=" + this.subtitle + ", state=" + this.state + ", isChecked=" + this.isChecked + ", hasDropdown=" + this.hasDropdown + ", onCheckedChange=" + this.onCheckedChange + ", onClick=" + this.onClick + ")";
    }
}
