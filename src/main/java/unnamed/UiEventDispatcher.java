/*
 * No-argument callback that takes the record from a UiEventHolder source, wraps it in an event
 * chosen by the variant (selected, timer button click, retry, dismiss or save), and passes that
 * event to the callback.
 */
package unnamed;

public final class UiEventDispatcher implements Action0 {
    public final int variant;
    public final Action1 callback;
    public final UiEventSource source;

    public UiEventDispatcher(Action1 callback, UiEventSource source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UiEventSource source = this.source;
        Action1 callback = this.callback;
        // Every branch casts source to UiEventHolder, so any other UiEventSource makes invoke
        // throw ClassCastException.
        switch (variant) {
            case 0:
                callback.invoke(new SelectedEvent(((UiEventHolder) source).record));
                break;
            case 1:
                // The timer-button event takes the record's id, value and target fields instead of
                // the whole record.
                ItemRecord itemRecord = ((UiEventHolder) source).record;
                callback.invoke(new ClickTimerButton(itemRecord.id, itemRecord.value, itemRecord.target));
                break;
            case 2:
                callback.invoke(new RetryEvent(((UiEventHolder) source).record));
                break;
            case 3:
                callback.invoke(new DismissEvent(((UiEventHolder) source).record));
                break;
            // Variant 4 and any other unlisted value produce a SaveEvent.
            default:
                callback.invoke(new SaveEvent(((UiEventHolder) source).record));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
