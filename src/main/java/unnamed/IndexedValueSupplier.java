/*
 * Reads one of three progress figures from its owner each time it is invoked, chosen by index.
 */
package unnamed;

public final class IndexedValueSupplier implements ActionCallback2 {
    public final int index;
    public final ProgressOwner owner;

    public IndexedValueSupplier(ProgressOwner progressOwner, int index) {
        this.index = index;
        this.owner = progressOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 returns the progress value and index 1 the current position.
                return this.owner.progress.getValue();
            case 1:
                return this.owner.progress.getCurrent();
            default:
                // Any other index returns the span as a float. For example, start 2 and end 10
                // give 8.0.
                return (float) (this.owner.progress.getEnd() - this.owner.progress.getStart());
        }
    }
}
