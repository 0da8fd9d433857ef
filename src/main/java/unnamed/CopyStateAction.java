/*
 * Action that releases the controller and then copies the source's current string into the target.
 * Both mode values run the same steps, so the mode does not change the result.
 */
package unnamed;

public final class CopyStateAction implements ComposeAction {
    public final int mode;
    public final ReleaseHelper controller;
    public final MutableValue source;
    public final MutableValue target;

    public CopyStateAction(ReleaseHelper controller, MutableValue source, MutableValue target, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.source = source;
        this.target = target;
    }

    @Override
    public Object run() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            // The release comes before the copy. The controller must be a ReleaseHelperImpl and
            // the source a ViewState2 holding a String, or the casts throw ClassCastException.
            case 0:
                ((ReleaseHelperImpl) this.controller).release(true);
                this.target.setValue((String) ((ViewState2) this.source).getValue());
                return unit;
            default:
                ((ReleaseHelperImpl) this.controller).release(true);
                this.target.setValue((String) ((ViewState2) this.source).getValue());
                return unit;
        }
    }
}
