/*
 * Binds a BookExcerptSearchViewModel to one of two fixed intents. On invoke, mode 0 sends
 * ClearSearchIntent to onIntent, and any other mode sends RetrySearchIntent. Both return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class EventSender implements ActionCallback2 {
    public final int mode;
    public final BookExcerptSearchViewModel target;

    public EventSender(BookExcerptSearchViewModel bookExcerptSearchViewModel, int i) {
        this.mode = i;
        this.target = bookExcerptSearchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BookExcerptSearchViewModel this_onIntent = this.target;
                this_onIntent.onIntent(ClearSearchIntent.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                BookExcerptSearchViewModel this_onIntent2 = this.target;
                this_onIntent2.onIntent(RetrySearchIntent.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
