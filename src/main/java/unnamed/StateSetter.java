/*
 * Suspend callback that writes into one StateHolder, with kind choosing how the incoming value is
 * read. Every case returns UnitValue.INSTANCE directly, and the continuation is never used.
 */
package unnamed;

public final class StateSetter implements SuspendBlock {
    public final int kind;
    public final StateHolder target;

    public StateSetter(StateHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Resumable continuation) {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        StateHolder target = this.target;

        switch (kind) {
            case 0: {
                Event event = (Event) value;
                // Only an EventWithValue yields a ValueState wrapping its value; any other event
                // sets the state to null.
                ValueState state = event instanceof EventWithValue ? new ValueState(((EventWithValue) event).value) : null;
                target.setValue(state);
                return result;
            }
            case 1: {
                int index = ((Number) value).intValue();
                BookCategory.Companion.getClass();
                // Maps an index to a category: 0 book square, 2 booklist square, 3 videolist
                // square, 4 bookrank, 5 videorank. Anything else, including 1, gives video square.
                target.setValue(index != 0 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? BookCategory.VIDEO_SQUARE : BookCategory.VIDEORANK : BookCategory.BOOKRANK : BookCategory.VIDEOLIST_SQUARE : BookCategory.BOOKLIST_SQUARE : BookCategory.BOOK_SQUARE);
                return result;
            }
            case 2:
                // Only the error message is stored, not the ErrorState itself.
                target.setValue(((ErrorState) value).message);
                return result;
            case 3: {
                // The unit value is only cast; receiving it sets the state to true.
                UnitValue unused = (UnitValue) value;
                target.setValue(Boolean.TRUE);
                return result;
            }
            case 4:
                // On true, the callback currently held in the state is run; false does nothing.
                // Kinds 5 and 6 behave the same way.
                if (((Boolean) value).booleanValue()) {
                    ((ActionCallback2) target.getValue()).run();
                }
                return result;
            case 5:
                if (((Boolean) value).booleanValue()) {
                    ((ActionCallback2) target.getValue()).run();
                }
                return result;
            case 6:
                if (((Boolean) value).booleanValue()) {
                    ((ActionCallback2) target.getValue()).run();
                }
                return result;
            case 7: {
                target.setValue(((ErrorState) value).message);
                return result;
            }
            case 8: {
                String message = ((ErrorState) value).message;
                int currentConfig = GlobalConfig.config;
                target.setValue(message);
                return result;
            }
            default: {
                UnitValue unused = (UnitValue) value;
                target.setValue(Boolean.TRUE);
                return result;
            }
        }
    }
}
