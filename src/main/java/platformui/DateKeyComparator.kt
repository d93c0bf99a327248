package platformui

import java.text.DateFormat
import java.text.ParseException

/**
 * Order of the downloads screen's date groups (kind 2): 今天 first, then the other labels ("MM-dd 周X") by their MM-dd
 * date, newest first; labels that do not parse fall back to reverse text order.
 */
class DateKeyComparator(private val kind: Int, private val formatter: DateFormat) : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        if (first == second) return 0
        if (first == "今天") return -1
        if (second == "今天") return 1
        return try {
            formatter.parse(second.substring(0, 5))!!.compareTo(formatter.parse(first.substring(0, 5)))
        } catch (e: ParseException) {
            second.compareTo(first)
        }
    }
}
