/*
 * Turns a string into one of three events and hands it to the search view model, always returning
 * the unit value.
 */
package unnamed;

public final class StringEventDispatcher implements UnaryCallback {
    public final int kind;
    public final SearchViewModel viewModel;

    public StringEventDispatcher(SearchViewModel searchViewModel, int i2) {
        this.kind = i2;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        String str = (String) obj;
        // Kind 0 sends OpenDetailEvent, kind 1 UpdateQueryEvent, and any other kind ParseRequest,
        // each carrying the same string.
        switch (i2) {
            case 0:
                searchViewModel.onAction(new OpenDetailEvent(str));
                return unitValue;
            case 1:
                searchViewModel.onAction(new UpdateQueryEvent(str));
                return unitValue;
            default:
                searchViewModel.onAction(new ParseRequest(str));
                return unitValue;
        }
    }
}
