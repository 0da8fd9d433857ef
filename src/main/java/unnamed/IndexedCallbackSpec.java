/*
 * Immutable holder that pairs a callback with an index and a count, all fixed by the constructor.
 */
package unnamed;

public final class IndexedCallbackSpec {
    public final Function1 callback;
    public final int count;
    public final int index;

    public IndexedCallbackSpec(int index, int count, Function1 function1) {
        this.index = index;
        this.count = count;
        this.callback = function1;
    }
}
