/*
 * Finds the on-screen rect at the selection's end, after mapping that offset through the
 * OffsetMap, and asks the ScrollRequester to bring the rect into view.
 */
package app.ui

import geometry.Bounds
import mapping.OffsetMap
import scroll.ScrollRequester
import text.FieldValue
import textlayout.Ranges

class CursorPositionTask(
    private val source: ScrollRequester,
    private val input: FieldValue,
    private val lock: FieldState,
    private val layout: LayoutHolder,
    private val measure: OffsetMap
) {
    suspend fun run() {
        val layoutResult = lock.textSettings
        val marks = layout.result
        val offset = measure.map(Ranges.end(input.selection))
        // An offset inside the text uses its own character bounds. An offset at the end uses the
        // previous character: offset 5 in "hello" takes the bounds of index 4. Offset 0 on empty
        // text reaches the fallback.
        val charRect = if (offset < marks.input.text.content.length) {
                marks.boundsOf(offset)
            } else if (offset != 0) {
                marks.boundsOf(offset - 1)
            } else {
                // Empty text: a one-unit-wide rect as tall as the low half of the default text size
                val textSize = TextSizes.defaultSize(layoutResult.style, layoutResult.density, layoutResult.fontResolver)
                val fallback = Bounds(0f, 0f, 1f, (textSize and 0xffffffffL).toInt().toFloat())
                fallback
            }
        source.request(charRect)
    }
}
