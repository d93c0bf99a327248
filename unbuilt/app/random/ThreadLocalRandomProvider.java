/*
 * getRandom takes the value held by an IndexedThreadLocal, fails through Checks if get() returned
 * null, and casts the result to Random.
 */
package app.random;

import app.threadlocal.IndexedThreadLocal;

import app.checks.Checks;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final IndexedThreadLocal threadLocalRandom = new IndexedThreadLocal(1);

    @Override // app.random.RandomProvider
    public final Random getRandom() {
        Object obj = this.threadLocalRandom.get();
        Checks.checkNotNullValue(obj, "get(...)");
        return (Random) obj;
    }
}
