/*
 * Static file helpers: a byte-count formatter with 1024-based units, a recursive size sum and a
 * recursive delete of a directory's contents.
 */
package app.settings;

import java.io.File;
import java.text.DecimalFormat;

public final class FileSizeUtil {
    public static final String formatSize(long bytes) {
        if (bytes == 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        // exponent is the floor of the base-1024 logarithm. For 1536 bytes the ratio is about
        // 1.06, so exponent is 1 and 1536 / 1024 = 1.5, giving "1.5 KB". units holds five entries,
        // for exponents 0 to 4.
        int exponent = (int) (Math.log10(size) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0d, exponent)) + " " + units[exponent];
    }

    /**
     * Empties a directory but leaves the directory itself in place. It returns true for a missing
     * path or a plain file, and also when individual deletes fail. It returns false only if an
     * exception is thrown.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists() && file.isDirectory()) {
            try {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (child.isDirectory()) {
                            deleteRecursively(child);
                            child.delete();
                        } else {
                            child.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 for a missing path, a plain file or a directory that cannot be listed. If an
     * exception is thrown, it returns the partial sum gathered so far.
     */
    public static long directorySize(File file) {
        boolean exists = file.exists();
        long total = 0;
        if (exists && file.isDirectory()) {
            try {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        total += child.isDirectory() ? directorySize(child) : child.length();
                    }
                    return total;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return total;
    }
}
