/*
 * Holds one snapshot state created around a LongHolder at LongHolder.DEFAULT.
 */
package unnamed;

public final class ViewStateHolder2 {
    public final MutableValueHolder state;

    public ViewStateHolder2() {
        this.state = ComposeUtils2.createSnapshotState(new LongHolder(LongHolder.DEFAULT));
    }
}
