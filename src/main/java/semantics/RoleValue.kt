@file:JvmName("RoleValue")

package semantics

import androidx.compose.ui.semantics.Role

/** Role.box-impl: the boxed Role of its int value (0 Button ... 6 DropdownList). */
@JvmName("of")
fun of(value: Int): Role? = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
