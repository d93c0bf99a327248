/*
 * Value key pairing an ImageVector with configuration flags. Two keys are equal when
 * Checks.areEqual accepts their vectors and the flags match, and hashCode mixes the same two
 * values, so the key works in hash maps.
 */
package app.cache;

import helpers.StringSteps;

import intrinsics.Checks;

import vector.ImageVector;

public final class VectorCacheKey {
    public final ImageVector imageVector;
    public final int configFlags;

    public VectorCacheKey(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorCacheKey)) {
            return false;
        }
        VectorCacheKey that = (VectorCacheKey) other;
        if (!Checks.areEqual(this.imageVector, that.imageVector)) {
            return false;
        }
        return this.configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        // The vector's hash is multiplied by 31 and the flags are added. For example, a vector
        // hash of 7 and flags 2 give 7 × 31 + 2 = 219.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringSteps.buildString(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
