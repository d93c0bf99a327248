/*
 * Converts the Rect bounds with a1.k, captures that area through the owner's captureArea, and
 * hands the converted result to consumer.
 */
package app.scroll

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import l0.l_2

class ScrollCaptureJob(
    private val owner: ScrollContainer,
    private val session: ScrollCaptureSession,
    private val area: Rect,
    private val consumer: Consumer<Rect>
) {
    suspend fun run() {
        val composeArea = a1.k(area.left, area.top, area.right, area.bottom)
        val result = owner.captureArea(session, composeArea)
        consumer.accept(l_2.v(result))
    }
}
