/*
 * Holds a callback and an item content target. On invoke it wraps the callback in a small action
 * object, picked by the kind code together with a fixed number, and dispatches that object to the
 * target. Kinds 0 to 17 build an IndexedAction, except kind 2, which builds a SearchClickHandler;
 * kind 18 and above build a ChoiceAction. Every path returns the unit value.
 */
package unnamed;

public final class LambdaAction implements ComposableMethod {
    public final int $kind;
    public final ComposableMethod action;
    public final ItemContent data;

    public LambdaAction(ItemContent itemContent, ComposableMethod composableMethod, int i) {
        this.$kind = i;
        this.data = itemContent;
        this.action = composableMethod;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposableMethod composableMethod = this.action;
        ItemContent itemContent = this.data;
        // The kind is not passed through as the code: kind 0 sends IndexedAction code 3, kind 1
        // sends code 0, kind 3 sends 1 and kind 4 sends 2.
        switch (i) {
            case 0:
                itemContent.dispatch(new IndexedAction(3, composableMethod));
                return unitValue;
            case 1:
                itemContent.dispatch(new IndexedAction(0, composableMethod));
                return unitValue;
            case 2:
                // Kind 2 is the only case that builds a SearchClickHandler, and it uses code 29.
                itemContent.dispatch(new SearchClickHandler(29, composableMethod));
                return unitValue;
            case 3:
                itemContent.dispatch(new IndexedAction(1, composableMethod));
                return unitValue;
            case 4:
                itemContent.dispatch(new IndexedAction(2, composableMethod));
                return unitValue;
            // Kinds 5 and 6 send codes 7 and 8; none of these kinds sends codes 4, 5 or 6.
            case 5:
                itemContent.dispatch(new IndexedAction(7, composableMethod));
                return unitValue;
            case 6:
                itemContent.dispatch(new IndexedAction(8, composableMethod));
                return unitValue;
            // Kinds 7 to 15 send codes 19, 20, 17, 18, 21, 22, 23, 24 and 25, in that order.
            case 7:
                itemContent.dispatch(new IndexedAction(19, composableMethod));
                return unitValue;
            case 8:
                itemContent.dispatch(new IndexedAction(20, composableMethod));
                return unitValue;
            case 9:
                itemContent.dispatch(new IndexedAction(17, composableMethod));
                return unitValue;
            case 10:
                itemContent.dispatch(new IndexedAction(18, composableMethod));
                return unitValue;
            case 11:
                itemContent.dispatch(new IndexedAction(21, composableMethod));
                return unitValue;
            case 12:
                itemContent.dispatch(new IndexedAction(22, composableMethod));
                return unitValue;
            case 13:
                itemContent.dispatch(new IndexedAction(23, composableMethod));
                return unitValue;
            case 14:
                itemContent.dispatch(new IndexedAction(24, composableMethod));
                return unitValue;
            case 15:
                itemContent.dispatch(new IndexedAction(25, composableMethod));
                return unitValue;
            // Kinds 16 and 17 send codes 28 and 29; no kind here sends 26 or 27.
            case 16:
                itemContent.dispatch(new IndexedAction(28, composableMethod));
                return unitValue;
            case 17:
                itemContent.dispatch(new IndexedAction(29, composableMethod));
                return unitValue;
            // From kind 18 on, the code goes to a ChoiceAction: kinds 18 to 25 send 2, 1, 0, 4, 8,
            // 3, 6 and 7.
            case 18:
                itemContent.dispatch(new ChoiceAction(2, composableMethod));
                return unitValue;
            case 19:
                itemContent.dispatch(new ChoiceAction(1, composableMethod));
                return unitValue;
            case 20:
                itemContent.dispatch(new ChoiceAction(0, composableMethod));
                return unitValue;
            case 21:
                itemContent.dispatch(new ChoiceAction(4, composableMethod));
                return unitValue;
            case 22:
                itemContent.dispatch(new ChoiceAction(8, composableMethod));
                return unitValue;
            case 23:
                itemContent.dispatch(new ChoiceAction(3, composableMethod));
                return unitValue;
            case 24:
                itemContent.dispatch(new ChoiceAction(6, composableMethod));
                return unitValue;
            case 25:
                itemContent.dispatch(new ChoiceAction(7, composableMethod));
                return unitValue;
            // Kind 26, and any kind larger than 26 or below 0, falls through to ChoiceAction code
            // 5, so an unexpected kind still dispatches instead of failing.
            default:
                itemContent.dispatch(new ChoiceAction(5, composableMethod));
                return unitValue;
        }
    }
}
