/*
 * Runs the stored ActionCallback2 only when the stored ModalSheetState reports that it is not
 * visible, and then returns UnitValue.INSTANCE. The Throwable-typed value it receives is cast but
 * never used. The $handler selector chooses a branch, and all three branches do the same work.
 */
package unnamed;

public final class CancelHandler implements h44 {

    public CancelHandler(ModalSheetState sheetState, ActionCallback2 block, int handler) {
        this.$handler = handler;
        this.$this_registerOnCompletion = sheetState;
        this.$block = block;
    }

    public final Object i(Object value) {
        // Any selector other than 0 or 1, negative values included, falls to the default branch.
        switch (this.$handler) {
            case 0:
                Throwable cause = (Throwable) value;
                if (!this.$this_registerOnCompletion.isVisible()) {
                    this.$block.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                cause = (Throwable) value;
                if (!this.$this_registerOnCompletion.isVisible()) {
                    this.$block.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                Throwable it = (Throwable) value;
                if (!this.$this_registerOnCompletion.isVisible()) {
                    this.$block.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }

    public final ModalSheetState $this_registerOnCompletion;
    public final ActionCallback2 $block;
    public final int $handler;
}
