/*
 * Turns a UI callback value into an event for an ItemDetailViewModel, chosen by kind, and returns
 * the unit value. Kind 0 sends VideoSelectedEvent, 1 and 2 both send ClickFollowButtonEvent, and 3
 * sends VideoActionEvent, each built from the UiVideo's id. Any other kind reads the value as a
 * Boolean and sends a ToggleEvent.
 */
package unnamed;

public final class EventForwarder2 implements h44 {
    public final int kind;
    public final ItemDetailViewModel emitter;

    public EventForwarder2(ItemDetailViewModel emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final Object i(Object value) {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                unit = UnitValue.INSTANCE;
                UiVideo selected = (UiVideo)value;
                // getClass null-checks the video, so a null value throws NullPointerException
                // before any event is sent.
                selected.getClass();
                this.emitter.handleEvent(new VideoSelectedEvent(selected.id));
                return unit;
            case 1:
                unit = UnitValue.INSTANCE;
                UiVideo followed = (UiVideo)value;
                followed.getClass();
                this.emitter.handleEvent(new ClickFollowButtonEvent(followed.id));
                return unit;
            case 2:
                unit = UnitValue.INSTANCE;
                UiVideo followedAgain = (UiVideo)value;
                followedAgain.getClass();
                this.emitter.handleEvent(new ClickFollowButtonEvent(followedAgain.id));
                return unit;
            case 3:
                unit = UnitValue.INSTANCE;
                UiVideo acted = (UiVideo)value;
                acted.getClass();
                this.emitter.handleEvent(new VideoActionEvent(acted.id));
                return unit;
            default:
                unit = UnitValue.INSTANCE;
                // A null value throws NullPointerException on unboxing.
                boolean checked = (Boolean)value;
                this.emitter.handleEvent(new ToggleEvent(checked));
                return unit;
        }
    }
}
