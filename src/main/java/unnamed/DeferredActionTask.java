/*
 * Sends one fixed event to the captured VideoPlayerViewModel through onEvent: mode 0 sends
 * DefaultPlayerEvent, mode 1 AlternatePlayerEvent and mode 2 ThirdPlayerEvent. Every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredActionTask implements ActionCallback2 {
    public final int mode;
    public final VideoPlayerViewModel owner;

    public DeferredActionTask(VideoPlayerViewModel videoPlayerViewModel, int mode) {
        this.mode = mode;
        this.owner = videoPlayerViewModel;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                owner.onEvent(DefaultPlayerEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                owner.onEvent(AlternatePlayerEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                owner.onEvent(ThirdPlayerEvent.INSTANCE);
                return UnitValue.INSTANCE;
            // Any mode outside 0-2 behaves like mode 0 and sends DefaultPlayerEvent.
            default:
                owner.onEvent(DefaultPlayerEvent.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
