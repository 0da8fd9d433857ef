/*
 * Action that writes its stored index into the given Key2 through setIntValue and returns the unit
 * value. Both mode branches do the same, so the mode does not change the outcome.
 */
package unnamed;

public final class IndexedCallbackAction implements ComposeAction {
    public final int mode;
    public final int index;
    public final Key2 content3;

    public IndexedCallbackAction(int index, Key2 key2, int mode) {
        this.mode = mode;
        this.index = index;
        this.content3 = key2;
    }

    public final Object run() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                this.content3.setIntValue(this.index);
                return unit;
            default:
                this.content3.setIntValue(this.index);
                return unit;
        }
    }
}
