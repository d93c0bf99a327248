/*
 * Builds, once when the class loads, a lookup from a DownloadStatus ordinal to a case number from
 * 1 to 4.
 */
package app.files.ui;

// Maps DownloadStatus ordinals to switch case numbers.
public abstract class CategoryOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots that are not assigned below keep 0, which matches none of the numbers 1 to 4.
        int[] iArr = new int[app.entity.DownloadStatus.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
