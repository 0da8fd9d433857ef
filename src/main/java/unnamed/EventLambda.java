/*
 * Forwards one of three fixed editor events to the captured view model's onEvent and returns the
 * shared unit value. An opIndex of 0 or 1 picks the first or second event, and any other value
 * picks the third.
 */
package unnamed;

/**
 * Лямбда, передающая одно из трёх событий в model.onEvent; событие выбирается по opIndex.
 */
public final class EventLambda implements ActionCallback2 {
    public final int opIndex;
    public final BookPublicEditorViewModel target;

    public EventLambda(BookPublicEditorViewModel target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    @Override
    public final Object run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        BookPublicEditorViewModel model = this.target;
        switch (this.opIndex) {
            case 0: {
                model.onEvent(EditorEventOne.INSTANCE);
                return unitValue;
            }
            case 1: {
                model.onEvent(EditorEventTwo.INSTANCE);
                return unitValue;
            }
            // Any opIndex other than 0 or 1, including a negative one, lands here.
            default: {
                model.onEvent(EditorEventThree.INSTANCE);
                return unitValue;
            }
        }
    }
}
