/*
 * Joins the elements of a list into one string, walking it by index, with the separator between
 * neighbours and no prefix or suffix. throwUnsupported always throws UnsupportedOperationException
 * with the given message.
 */
package text;

import format.ElementFormatter;

import java.util.List;

/** @noinspection unused*/
public abstract class ListJoiner {

    // Bit 1 of flag selects the default ", " separator, bit 32 drops the element formatter.
    public static String joinToString(List<?> iterable, String separator, int flag) {
        ElementFormatter f = ElementFormatter.INSTANCE;
        if ((flag & 1) != 0) {
            separator = ", ";
        }
        if ((flag & 32) != 0) {
            f = null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        int size = iterable.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = iterable.get(index);
            // The separator goes before every element but the first. With flag 33, the list [a, b,
            // c] gives "a, b, c", and an empty list gives an empty string.
            if (++count > 1) buffer.append((CharSequence) separator);
            if (f != null) {
                buffer.append((CharSequence) f.invoke(element));
            } else if (element == null ? true : element instanceof CharSequence) {
                buffer.append((CharSequence) element);
            } else if (element instanceof Character) {
                buffer.append(((Character) element).charValue());
            } else {
                buffer.append((CharSequence) String.valueOf(element));
            }
        }
        buffer.append((CharSequence) "");
        return buffer.toString();
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
