/*
 * A Canvas draw block that leaves a centered square clear, fills the rest of the canvas with
 * color, and marks the square's four corners with L-shaped brackets in borderColor. The square's
 * side is strokeWidth converted with toPx and is centered in the canvas. Four rectangles cover the
 * bands above, below, left and right of it. Eight strokes, two per corner, form the brackets;
 * their arm length and thickness are fixed at 24 and 2 before conversion.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawCrossIcon implements Function1 {
    /**
     * Used as the side of the clear square, not as a line width.
     */
    public final float strokeWidth;
    /**
     * Fill of the four bands around the square.
     */
    public final long color;
    /**
     * Color of the corner bracket strokes.
     */
    public final long borderColor;

    public DrawCrossIcon(float strokeWidth, long color, long borderColor) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        DrawScope $this$Canvas_ = (DrawScope) $this$Canvas;
        Intrinsics.checkNotNullParameter($this$Canvas_, "$this$Canvas");
        // Arm length and thickness do not depend on strokeWidth. If the square is shorter than
        // twice the arm length, opposite arms overlap.
        float length = app.drawing.DrawScope.toPx($this$Canvas_, 24);
        float borderWidth = app.drawing.DrawScope.toPx($this$Canvas_, 2);
        // The packed size holds width as float bits in the high 32 bits and height in the low 32,
        // so a shift or mask plus intBitsToFloat recovers each value.
        float width = Float.intBitsToFloat((int) (app.drawing.DrawScope.size($this$Canvas_) >> 32));
        float height = Float.intBitsToFloat((int) (app.drawing.DrawScope.size($this$Canvas_) & 0xffffffffL));
        float strokePx = app.drawing.DrawScope.toPx($this$Canvas_, this.strokeWidth);
        // For example, a 1080 by 1920 canvas and a 600 px square give startX 240, startY 660, endX
        // 840 and endY 1260.
        float startX = (width - strokePx) / 2;
        float startY = (height - strokePx) / 2;
        float endX = startX + strokePx;
        float endY = startY + strokePx;
        // Fill the four areas around the centered square.
        app.drawing.DrawScope.drawRect(
                $this$Canvas_,
                this.color,
                (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(0) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                120
        );

        // Bottom band: full width, from endY down to the bottom edge, which is 1920 - 1260 = 660
        // tall in the example. Offset and size pack x or width high and y or height low.
        app.drawing.DrawScope.drawRect(
                $this$Canvas_,
                this.color,
                (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height - endY) & 0xffffffffL,
                120
        );

        // The left band only spans the square's height, startY to endY, so it does not overlap the
        // top and bottom bands.
        app.drawing.DrawScope.drawRect(
                $this$Canvas_,
                this.color,
                (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(strokePx) & 0xffffffffL,
                120
        );

        // Right band: from endX to the right edge, which is 1080 - 840 = 240 wide in the example.
        app.drawing.DrawScope.drawRect(
                $this$Canvas_,
                this.color,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width - endX) << 32 | Float.floatToRawIntBits(strokePx) & 0xffffffffL,
                120
        );

        // Corner brackets of the square.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY + borderWidth / 2) & 0xffffffffL,
                (long) Float.floatToRawIntBits(startX + length) << 32 | Float.floatToRawIntBits(startY + borderWidth / 2) & 0xffffffffL,
                borderWidth, 0, 496
        );

        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(startX + borderWidth / 2) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(startX + borderWidth / 2) << 32 | Float.floatToRawIntBits(startY + length) & 0xffffffffL,
                borderWidth, 0, 496
        );

        // Top-right horizontal arm: it ends at endX and reaches length pixels back toward the
        // left.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(endX - length) << 32 | Float.floatToRawIntBits(startY + borderWidth / 2) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(startY + borderWidth / 2) & 0xffffffffL,
                borderWidth, 0, 496
        );

        // Top-right vertical arm, moved in from endX by half the border width.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(endX - borderWidth / 2) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX - borderWidth / 2) << 32 | Float.floatToRawIntBits(startY + length) & 0xffffffffL,
                borderWidth, 0, 496
        );

        // Bottom-right horizontal arm, raised by half the border width so its stroke ends at endY.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(endX - length) << 32 | Float.floatToRawIntBits(endY - borderWidth / 2) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY - borderWidth / 2) & 0xffffffffL,
                borderWidth, 0, 496
        );

        // Bottom-right vertical arm, running from endY - length down to endY.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(endX - borderWidth / 2) << 32 | Float.floatToRawIntBits(endY - length) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX - borderWidth / 2) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                borderWidth, 0, 496
        );

        // Bottom-left horizontal arm, at the same height as the bottom-right one.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(endY - borderWidth / 2) & 0xffffffffL,
                (long) Float.floatToRawIntBits(startX + length) << 32 | Float.floatToRawIntBits(endY - borderWidth / 2) & 0xffffffffL,
                borderWidth, 0, 496
        );

        // Bottom-left vertical arm, which completes the fourth bracket.
        app.drawing.DrawScope.drawLineStroke(
                $this$Canvas_,
                this.borderColor,
                (long) Float.floatToRawIntBits(startX + borderWidth / 2) << 32 | Float.floatToRawIntBits(endY - length) & 0xffffffffL,
                (long) Float.floatToRawIntBits(startX + borderWidth / 2) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                borderWidth, 0, 496
        );
        return Unit.INSTANCE;
    }
}
