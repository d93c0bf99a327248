package material

import android.content.Context
import androidx.compose.ui.graphics.Color

/** material3's ColorResourceHelper for Java: a colour resource as a Compose Color. */
class ColorResourceHelper private constructor() {
    @JvmName("color")
    fun color(context: Context, id: Int): Color = Color(context.resources.getColor(id, context.theme))

    companion object {
        @JvmField
        val INSTANCE = ColorResourceHelper()
    }
}
