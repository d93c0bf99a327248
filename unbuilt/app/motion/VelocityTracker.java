/*
 * Estimates a 1-D velocity from recent samples kept in a 20-slot ring buffer. addSample moves the
 * index forward and overwrites the oldest slot. computeVelocity walks backward from the newest
 * sample, keeping samples within 100 time units of it and within 40 of the reference sample. It
 * then fits them with a polynomial (ordinal 0) or accumulates an impulse estimate (ordinal 1),
 * scales the result by 1000 and clamps it to the given maximum. The buffer, index and work arrays
 * are instance state shared by both methods, so the tracker is not meant for concurrent use.
 */
package app.motion;

import app.ui.compose.UnsupportedStrategyException;

public final class VelocityTracker {
    public final boolean differential;
    /**
     * Holds the minimum sample count computeVelocity needs before it estimates anything: 3 for
     * ordinal 0, 2 for ordinal 1.
     */
    public final int degree;
    public final VelocityStrategy strategy;
    public final DataPointAtTime[] samples;
    public final float[] positions;
    public final float[] timeDeltas;
    public final float[] coefficients;
    public int index;

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * Always builds a differential tracker with VelocityStrategy.Impulse, whatever the argument
     * is.
     */
    public VelocityTracker(int i) {
        this(true, VelocityStrategy.Impulse);

    }

    public VelocityTracker(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // A differential tracker is rejected with Lsq2 before any array is allocated.
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        // minimum number of samples the strategy needs
        int ordinal = strategy.ordinal();
        int minSamples;
        // Any strategy ordinal other than 0 or 1 throws UnsupportedStrategyException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnsupportedStrategyException();
            }
            minSamples = 2;
        } else {
            minSamples = 3;
        }
        this.degree = minSamples;
        // Fixed capacity of 20: the 21st sample overwrites the slot of the 1st.
        this.samples = new DataPointAtTime[20];
        this.positions = new float[20];
        this.timeDeltas = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(float dataPoint, long time) {
        // The index advances before the write, so the first sample goes to slot 1, and index
        // always points at the newest sample; after 20 samples it wraps round to 0.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPointAtTime[] samples = this.samples;
        DataPointAtTime dataPointAtTime = samples[i];
        // Slots are allocated on first use and then mutated in place, so no DataPointAtTime is
        // allocated after the ring has filled.
        if (dataPointAtTime == null) {
            DataPointAtTime newSample = new DataPointAtTime();
            newSample.time = time;
            newSample.dataPoint = dataPoint;
            samples[i] = newSample;
        } else {
            dataPointAtTime.time = time;
            dataPointAtTime.dataPoint = dataPoint;
        }
    }

    public final float computeVelocity(float velocityX) {
        float fitPolynomial;
        float abs;
        float velocityDifference;
        // Zero, negative and NaN limits all fail this test, because !(NaN > 0) is true.
        if (!(velocityX > 0.0f)) {
            A0.Checks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + velocityX);
        }
        int count_index = this.index;
        // With no samples added, slot 0 is null, the loop never runs, sampleCount stays 0 and the
        // result is 0.
        DataPointAtTime newestSample = this.samples[count_index];
        DataPointAtTime currentSample = newestSample;
        DataPointAtTime referenceSample = newestSample;
        float fittedPosition = 0.0f;
        int sampleCount = 0;
        while (currentSample != null) {
            long timeSpan = newestSample.time - currentSample.time;
            // For Lsq2 or differential trackers the reference moves to each visited sample, so
            // this is the gap between neighbours; otherwise it stays the newest, capping the
            // window at 40. Samples at 100, 90, 70, 50: Lsq2 keeps all four (gaps 10, 20, 20),
            // non-differential Impulse stops at 50 (60 from newest).
            float previousSampleTimeDiff = Math.abs((float) (currentSample.time - referenceSample.time));
            referenceSample = this.strategy == VelocityStrategy.Lsq2 || this.differential ? currentSample : referenceSample;
            if (timeSpan > 100.0f
                    || previousSampleTimeDiff > 40.0f) {
                break;
            }
            this.positions[sampleCount] = currentSample.dataPoint;
            // Stored as a non-positive age: the newest sample gets 0, and one taken 30 units
            // earlier gets -30.
            this.timeDeltas[sampleCount] = (float) (-timeSpan);
            // Steps backward through the ring, wrapping from slot 0 to slot 19.
            count_index = count_index == 0 ? 20 : count_index;
            count_index--;
            sampleCount++;
            currentSample = this.samples[count_index];
            // Caps the walk at 20 so it ends before revisiting the newest sample when every slot
            // falls inside the window.
            if (sampleCount >= 20) {
                break;
            }
        }
        // With fewer samples than degree, fittedPosition stays 0 and the method returns 0.
        if (sampleCount >= this.degree) {
            switch (this.strategy.ordinal()) {
                case 0:
                    fitPolynomial = 0.0f;
                    try {
                        m3.ImageComposable.fitPolynomial(this.timeDeltas, this.positions, sampleCount, this.coefficients);
                        // Coefficient 1 is taken as the velocity; if fitPolynomial throws
                        // IllegalArgumentException the estimate stays 0.
                        fitPolynomial = this.coefficients[1];
                    } catch (IllegalArgumentException unused) {
                    }
                    fittedPosition = fitPolynomial * 1000;
                    break;
                case 1:
                    // Impulse starts at the oldest kept sample (the highest array index) and moves
                    // toward the newest at index 0.
                    int sampleCount_index = sampleCount - 1;
                    int lastIndex = sampleCount_index;
                    float return_fun = this.timeDeltas[sampleCount_index];
                    float return_var1 = 0.0f;

                    // accumulates kinetic energy from the oldest sample to the newest
                    while (sampleCount_index > 0) {
                        int sample_count = sampleCount_index - 1;

                        float return_var = this.timeDeltas[sample_count];
                        float return_var2 = return_fun - return_var;
                        // Pairs with equal timestamps are skipped, so the division below never has
                        // a zero time difference.
                        if (return_fun != return_var) {
                            // Non-differential values give (older − newer) / (older time − newer
                            // time), the slope between the pair; differential values use the newer
                            // value alone, negated.
                            float referenceValue = this.differential ? -this.positions[sample_count] : this.positions[sampleCount_index] - this.positions[sample_count];
                            float return_var4 = referenceValue / return_var2;
                            // Turns accumulated energy back into a signed velocity, sign·√(2|E|);
                            // for example, E = 8 gives 4 and E = −8 gives −4.
                            float previousVelocity = Math.signum(return_var1) * ((float) Math.sqrt(Math.abs(return_var1) * 2.0f));
                            float return_var3 = (Math.abs(return_var4) * (return_var4 - previousVelocity)) + return_var1;
                            // The first pair processed, the oldest, contributes half its energy.
                            return_var1 = sampleCount_index == lastIndex ? return_var3 * 0.5f : return_var3;
                        }
                        sampleCount_index = sample_count;
                        return_fun = return_var;
                    }
                    // Converts the final energy the same way and scales by 1000; energy 0.005
                    // gives √0.01 = 0.1, then 100.
                    fittedPosition = 1000 * (Math.signum(return_var1) * ((float) Math.sqrt(Math.abs(return_var1) * 2.0f)));
                    break;
                default:
                    throw new UnsupportedStrategyException();
            }
        }
        // Clamps to ±velocityX: with a limit of 500, 800 becomes 500, −800 becomes −500 and 300
        // stays 300; zero or NaN returns 0.
        if (fittedPosition != 0.0f && !Float.isNaN(fittedPosition)) {
            if (fittedPosition > 0.0f ) {
                abs = velocityX;
                if (!(fittedPosition > abs)) {
                    abs = fittedPosition;
                }

            } else {
                abs = -velocityX;
                if (fittedPosition >= abs) {
                    return fittedPosition;
                }
            }

            velocityDifference = abs;
            return velocityDifference;
        }

        return 0.0f;
    }
}
