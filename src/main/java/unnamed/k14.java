/*
 * Forwards reads, b() and close() to a wrapped sb9, so subclasses can override Y or close to
 * intercept just those calls; b and toString stay final.
 */
package unnamed;

public abstract class k14 implements sb9 {
    public final sb9 a;

    public k14(sb9 a) {
        a.getClass();
        this.a = a;
    }

    @Override
    public long Y(w81 buffer, long byteCount) {
        buffer.getClass();
        return this.a.Y(buffer, byteCount);
    }

    @Override
    public final d9a b() {
        return this.a.b();
    }

    @Override
    public void close() {
        // Any Throwable from the delegate's close is thrown again unchanged through rethrow, which
        // lets checked exceptions pass without a throws clause.
        try {
            this.a.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.a + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
