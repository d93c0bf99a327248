package platform

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Writes span-style fields into a Parcel the way the clipboard's span encoder does (its own class
 * is internal to compose ui): one byte, float, or TextUnit (type byte 0 unspecified, 1 sp, 2 em,
 * then the value).
 */
class SpanEncoder(kind: Int) {
    @JvmField
    var parcel: Parcel = Parcel.obtain()

    fun writeByte(byte: Byte) {
        parcel.writeByte(byte)
    }

    fun writeFloat(value: Float) {
        parcel.writeFloat(value)
    }

    @JvmName("writeTextUnit")
    fun writeTextUnit(unit: TextUnit) {
        val type = when (unit.type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        writeByte(type.toByte())
        if (type != 0) writeFloat(unit.value)
    }
}
