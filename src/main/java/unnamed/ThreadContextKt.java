/*
 * updateThreadContext returns NO_THREAD_ELEMENTS, the result of a single element's b(), or a
 * snapshot folded with key d, and restoreThreadContext must get that same value back with the same
 * operator.
 */
package unnamed;

public abstract class ThreadContextKt {
    public static final ThreadContextMarker NO_THREAD_ELEMENTS = new ThreadContextMarker("NO_THREAD_ELEMENTS", 2, (byte) 0);
    public static final ThreadContextKey b = new ThreadContextKey(26);
    public static final ThreadContextKey c = new ThreadContextKey(27);
    public static final ThreadContextKey d = new ThreadContextKey(28);

    public static final void restoreThreadContext(ContentOperator operator, Object obj) {
        Object folded;
        // update returns this marker when the folded count is boxed 0, so restore has nothing to
        // do.
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        if (!(obj instanceof ThreadContextSnapshot)) {
            // Any non-snapshot value comes from a single element; that element is found again by
            // folding with key c, and its a method receives the value.
            folded = operator.fold(c, null);
            ((q2a) folded).getClass();
            ((q2a) folded).a(obj);
            return;
        }
        ThreadContextSnapshot snapshot = (ThreadContextSnapshot) obj;
        q2a[] threadContextElementArr = snapshot.elements;
        // An empty array gives -1 and returns at once; with three elements, indices 2, 1 and 0 are
        // restored, in that order.
        int length = threadContextElementArr.length - 1;
        if (length < 0) {
            return;
        }
        // Restore the elements in reverse order
        while (true) {
            int i = length - 1;
            q2a threadContextElement = threadContextElementArr[length];
            threadContextElement.getClass();
            threadContextElement.a(snapshot.values[length]);
            if (i < 0) {
                return;
            } else {
                length = i;
            }
        }
    }

    public static final Object b(ContentOperator operator) {
        Object folded = operator.fold(b, (Integer) 0);
        folded.getClass();
        return folded;
    }

    public static final Object updateThreadContext(ContentOperator operator, Object obj) {
        if (obj == null) {
            obj = b(operator);
        }
        // This is an identity check, but autoboxed zeros share the cached Integer instance, so the
        // 0 seed passed by b matches.
        if (obj == ((Integer) 0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (!(obj instanceof Integer)) {
            return ((q2a) obj).b();
        }
        return operator.fold(d, new ThreadContextSnapshot(((Number) obj).intValue(), operator));
    }
}
