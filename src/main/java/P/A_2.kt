package P

import android.content.Context
import androidx.compose.ui.graphics.Color

/** Stands for material3's ColorResourceHelper: a colour resource as a Compose Color. */
class A_2 private constructor() {
    @JvmName("a")
    fun a(context: Context, id: Int): Color = Color(context.resources.getColor(id, context.theme))

    companion object {
        @JvmField
        val a = A_2()
    }
}
