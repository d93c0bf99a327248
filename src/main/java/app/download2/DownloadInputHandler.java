/*
 * A one-argument callback that writes into two shared state holders, with kind choosing the input
 * type. Kind 0 takes a String and clears m2 to an empty string. Kind 1 takes a FileCategory and
 * resets m2 to an empty set. Any other kind reads a LayoutCoordinates and stores its window x and
 * bottom edge as ints. The caller that creates the handler owns both states and sees each write.
 */
package app.download2;

import androidx.compose.runtime.MutableState;
import app.files.ui.FileCategory;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.math.MathKt;

public final class DownloadInputHandler implements Function1 {
    public final int kind;
    public final MutableState m1;
    public final MutableState m2;

    public DownloadInputHandler(MutableState mutableState, MutableState mutableState2, int i) {

        this.kind = i;
        this.m1 = mutableState;
        this.m2 = mutableState2;
    }

    @Override
    public final Object invoke(Object it) {
        // 根据 kind 的值来决定执行哪个代码块。
        switch (this.kind) {
            case 0:
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // m2 is cleared in the same call, so a new text never sits beside a value left
                // over from the previous one.
                this.m1.setValue(text);
                this.m2.setValue("");
                return Unit.INSTANCE;
            case 1:
                FileCategory category = (FileCategory) it;
                Intrinsics.checkNotNullParameter(category, "it");
                m1.setValue(category);
                m2.setValue(EmptySet.INSTANCE);
                return Unit.INSTANCE;
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) it;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // The packed offset holds x's float bits in the high 32 bits and y's in the low
                // 32; x is unpacked and rounded to the nearest int.
                long position = layout.LayoutCoordinates.toWindowOffset(coordinates, 0L);
                int x = MathKt.roundToInt(Float.intBitsToFloat((int) (position >> 32)));
                m1.setValue(Integer.valueOf(x));
                // The lower 32 bits of the size are taken as an int height directly, not as float bits.
                int height = (int) (layout.LayoutCoordinates.size(coordinates) & 4294967295L);
                // The bottom edge is the rounded y plus the height; for y 120.4f and height 48
                // this gives 120 + 48 = 168.
                int bottom = MathKt.roundToInt(Float.intBitsToFloat((int) (position & 4294967295L))) + height;
                m2.setValue(Integer.valueOf(bottom));
                return Unit.INSTANCE;
        }
    }
}
