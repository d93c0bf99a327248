/*
 * Picks the shared RandomProvider once, at class load. SecureRandomProvider is used when the SDK
 * level is unknown or at least 34, and ThreadLocalRandomProvider otherwise.
 */
package app.random;

import app.platformrandom.SecureRandomProvider;

public abstract class RandomSource {
    public static final RandomHolder helper = new RandomHolder();
    public static final RandomProvider provider;

    static {
        Integer num = app.sdk.BuildVersion.sdkVersion;
        // Known API levels below 34 use the thread-local provider
        provider = (num == null || num.intValue() >= 34) ? new SecureRandomProvider() : new ThreadLocalRandomProvider();
    }

    public RandomSource() {
    }

    public RandomSource(int i) {
    }
}
