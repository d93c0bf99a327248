/*
 * Value key pairing a Resources.Theme with a resource id. Two keys are equal when Checks.areEqual
 * accepts their themes and their ids match, and hashCode combines the same two values, so equal
 * keys hash alike in a map.
 */
package app.cache;

import helpers.StringSteps;

import intrinsics.Checks;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey that = (ThemeKey) other;
        if (!Checks.areEqual(this.theme, that.theme)) {
            return false;
        }
        return this.resourceId == that.resourceId;
    }

    @Override
    public final int hashCode() {
        // The theme's hash is multiplied by 31 and the id is added. For example, a theme hash of
        // 10 and id 5 give 10 × 31 + 5 = 315.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringSteps.buildString(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resourceId, ')');
    }
}
