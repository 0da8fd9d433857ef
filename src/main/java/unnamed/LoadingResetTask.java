/*
 * Clears a loading flag after acting on a ReleaseHelper according to the int code fixed at
 * construction, and returns UnitValue.INSTANCE. Codes 4, 8, 11, 16 and 18 disable the controller
 * quietly, then clear the flag; 1, 2, 5, 7, 9, 10, 17 and 19 cancel it through Releasable; any
 * other code clears the flag first, then disables.
 */
package unnamed;

public final class LoadingResetTask implements ActionCallback2 {

    public final int state;
    public final ReleaseHelper controller;
    public final MutableState loading;

    public LoadingResetTask(ReleaseHelper controller, MutableState loading, int state) {
        this.state = state;
        this.controller = controller;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (state) {
            case 4:
            case 8:
            case 11:
            case 16:
            case 18:
                ReleaseHelper.disableQuietly(controller);
                loading.setValue(false);
                return UnitValue.INSTANCE;

            case 1:
            case 2:
            case 5:
            case 7:
            case 9:
            case 10:
            case 17:
            case 19:
                // This branch needs the controller to also implement Releasable, or the cast
                // throws before loading is cleared.
                Releasable releasable = (Releasable) controller;
                releasable.cancel(true);
                loading.setValue(false);
                return UnitValue.INSTANCE;

            default:
                loading.setValue(false);
                ReleaseHelper.disableQuietly(controller);
                return UnitValue.INSTANCE;
        }
    }
}
