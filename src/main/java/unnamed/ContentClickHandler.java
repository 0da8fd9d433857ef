/*
 * Action callback that hands the stored Genre to consumer.i and returns the unit value. Mode 0 and
 * every other mode run the same two steps, so the mode chosen does not change what is sent.
 */
package unnamed;

public final class ContentClickHandler implements ActionCallback2 {
    public final int mode;
    public final h44 consumer;
    public final Genre value;

    public ContentClickHandler(h44 consumer, Genre value, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        UnitValue unit;
        switch (this.mode) {
            case 0:
                unit = UnitValue.INSTANCE;
                this.consumer.i(this.value);
                return unit;
            default:
                unit = UnitValue.INSTANCE;
                this.consumer.i(this.value);
                return unit;
        }
    }
}
