/*
 * Repeats a duration-based animation without end, mapping each play time into one cycle of the
 * wrapped spec. Unless the mode is Restart, every other cycle runs backwards. The constructor
 * fixes the cycle length and start offset in nanoseconds. getValueFromNanos and
 * getVelocityFromNanos both go through getLoopedTime and getEndValue before delegating to the
 * wrapped spec.
 */
package app.database2;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class RepeatSpec implements VectorizedAnimationSpec {
   public final VectorizedDurationBasedAnimationSpec wrapped;
   public final RepeatMode mode;
   public final long cycleNanos;
   public final long offsetNanos;

   public RepeatSpec(VectorizedDurationBasedAnimationSpec wrapped, RepeatMode mode, long offsetMillis) {
      this.wrapped = wrapped;
      this.mode = mode;
      int delayMillis = wrapped.getDelayMillis();
      // The cycle length is duration plus delay, in nanoseconds; for example, 300 ms plus 100 ms
      // gives 400,000,000. A zero-length cycle makes getLoopedTime divide by zero.
      this.cycleNanos = (wrapped.getDurationMillis() + delayMillis) * 1000000L;
      this.offsetNanos = offsetMillis * 1000000L;
   }

   @Override
   public final boolean isInfinite() {
      return true;
   }

   @Override
   public final long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return Long.MAX_VALUE;
   }

   @Override
   public final AnimationVector getValueFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      long loopedTime = this.getLoopedTime(playTime);
      // The value from getEndValue goes into the wrapped spec's velocity argument.
      AnimationVector endValue = this.getEndValue(playTime, start, velocity, end);
      return this.wrapped.getValueFromNanos(loopedTime, start, end, endValue);
   }

   public final long getLoopedTime(long playTime) {
      long offset = this.offsetNanos;
      if (playTime + offset <= 0L) {
         return 0L;
      }
      long shifted = playTime + offset;
      long cycle = this.cycleNanos;
      // Take a 400 ms cycle, no offset and a mode other than Restart. At 500 ms, repetition is 1,
      // which is odd, so the result is 800 - 500 = 300 ms and the cycle runs backwards. At 1000
      // ms, repetition is 2, so the result is 1000 - 800 = 200 ms.
      long repetition = shifted / cycle;
      // Odd repetitions run backwards unless the mode restarts each cycle.
      if (this.mode != RepeatMode.Restart && repetition % 2 != 0L) {
         return (repetition + 1L) * cycle - shifted;
      }
      return shifted - repetition * cycle;
   }

   @Override
   public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      long loopedTime = this.getLoopedTime(playTime);
      AnimationVector endValue = this.getEndValue(playTime, start, velocity, end);
      return this.wrapped.getVelocityFromNanos(loopedTime, start, end, endValue);
   }

   /**
    * Within the first cycle the given velocity passes through; after it, the wrapped velocity at
    * cycle minus offset is passed in its place.
    */
   public final AnimationVector getEndValue(long playTime, AnimationVector start, AnimationVector velocity, AnimationVector end) {
      long offset = this.offsetNanos;
      long cycle = this.cycleNanos;
      if (playTime + offset > cycle) {
         return this.wrapped.getVelocityFromNanos(cycle - offset, start, end, velocity);
      }
      return velocity;
   }
}
