/*
 * Immutable description of one menu entry, holding an id, a title, an icon resource, the action to
 * run, and enabled and checked flags. Equality, hashing and the text form are all built from these
 * six values.
 */
package app.bookmark.edit;

import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {

    public final String display_name;
    public final int icon_res;
    public final boolean is_checked;
    public final boolean is_enabled;
    public final MenuAction on_click;
    public final String resource_id;

    public MenuItem(String resource_id, String title, int iconRes, MenuAction on_click, boolean is_enabled, boolean is_checked) {
        this.resource_id = resource_id;
        this.display_name = title;
        this.icon_res = iconRes;
        this.on_click = on_click;
        this.is_enabled = is_enabled;
        this.is_checked = is_checked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) obj;
            // Strings are compared null-safely, but on_click is compared with ==, so two items are
            // equal only when they share the same MenuAction reference.
            return Intrinsics.areEqual(this.resource_id, menuItem.resource_id) && Intrinsics.areEqual(this.display_name, menuItem.display_name) && this.icon_res == menuItem.icon_res && this.on_click == menuItem.on_click && this.is_enabled == menuItem.is_enabled && this.is_checked == menuItem.is_checked;
        }
        return false;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences resource_id and on_click, so both must be non-null for
        // hashing.
        int hashCode = HashUtil.hashString(this.resource_id.hashCode() * 31, this.display_name, 31);
        int m = HashUtil.hashInt(this.icon_res, hashCode, 31);
        int m2 = HashUtil.hashBoolean((this.on_click.hashCode() + m) * 31, 31, this.is_enabled);
        return Boolean.hashCode(this.is_checked) + m2;
    }

    public final String toString() {
        // Labels differ from field names: display_name prints as title, is_enabled as enable and
        // is_checked as selected.
        return "MenuItemData(id=" + this.resource_id + ", title=" + this.display_name + ", iconRes=" + this.icon_res + ", action=" + this.on_click + ", enable=" + this.is_enabled + ", selected=" + this.is_checked + ")";
    }
}
