/*
 * Turns a UiVideo passed to invoke into a view-model event: kinds 0 and 1 both send a
 * ClickVideoEvent, and any other kind sends a VideoMenuEvent.
 */
package unnamed;

public final class EventForwarder implements UnaryFunction {
    public final int kind;
    public final ReaderViewModel2 events;

    public EventForwarder(ReaderViewModel2 events, int kind) {
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ReaderViewModel2 events = this.events;
        UiVideo video = (UiVideo) value;
        switch (kind) {
            case 0:
                {
                    // getClass() throws NullPointerException for a null video before any event
                    // reaches events.
                    video.getClass();
                    events.onEvent(new ClickVideoEvent(video));
                    return unit;
                }
            case 1:
                {
                    video.getClass();
                    events.onEvent(new ClickVideoEvent(video));
                    return unit;
                }
            default:
                {
                    video.getClass();
                    events.onEvent(new VideoMenuEvent(video));
                    return unit;
                }
        }
    }
}
