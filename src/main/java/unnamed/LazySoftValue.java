package unnamed;

import java.lang.ref.SoftReference;

/**
 * Lazily computed value held through a soft reference. invoke returns the cached value, or runs
 * the initializer again when nothing is cached or the garbage collector has cleared the reference.
 * A null result is stored as the DEFAULT_SIZE sentinel, so a cached null can be told apart from a
 * cleared reference.
 */
public final class LazySoftValue extends DefaultDimensions implements ActionCallback2 {
    public volatile SoftReference cachedValue = null;
    public final ActionCallback2 initializer;

    public LazySoftValue(Object initialValue, ActionCallback2 initializer) {
        // A null initializer fails at once, before any field is set.
        if (initializer == null) {
            Preconditions2.failNullArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            throw null;
        }

        this.initializer = initializer;
        if (initialValue != null) {
            this.cachedValue = new SoftReference(initialValue);

        }
    }

    @Override
    public final Object invoke() {
        Object nullValue = DefaultDimensions.DEFAULT_SIZE;
        // The volatile field is read once into a local, so a concurrent write can't swap the
        // reference between the null check and get(). There is no lock, so two threads can each
        // run the initializer, and the later write wins.
        SoftReference cached = this.cachedValue;
        if (cached != null) {
            Object value = cached.get();
            if (value != null) {
                if (value == nullValue) {
                    return null;
                }

                return value;
            }
        }

        Object computed = this.initializer.invoke();
        this.cachedValue = new SoftReference(computed != null ? computed : nullValue);
        return computed;
    }
}
