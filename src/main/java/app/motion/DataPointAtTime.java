/*
 * Mutable pair of a timestamp and a float value, with value-based equality. VelocityTracker keeps
 * these in its ring buffer and reuses each instance by overwriting both fields.
 */
package app.motion;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof DataPointAtTime)) {

            return false;
        }

        DataPointAtTime data2 = (DataPointAtTime) obj;

        if (this.time != data2.time) {

            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.dataPoint, data2.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // The long hash times 31 plus the float hash, consistent with the fields equals compares.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + time + ", dataPoint=" + this.dataPoint + ')';
    }
}
