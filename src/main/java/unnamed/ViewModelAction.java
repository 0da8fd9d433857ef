/*
 * Runs one operation on the held view model, chosen by an action number fixed at construction, and
 * always returns nra.a. Actions 0, 7 and 8 set the loading state to the next page, page 1 or the
 * current page. Actions 1, 4 and 6 clear the query, and 2 and 3 launch coroutines through o91.F.
 * Action 5 starts a BookActionContinuation, and any other value sets the dialog to
 * DialogType.SortSheet.
 */
package unnamed;

public final class ViewModelAction implements w34 {
    public final int action;
    public final ReviewSearchViewModel viewModel;

    public ViewModelAction(ReviewSearchViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        int action = this.action;
        ReviewSearchViewModel m = this.viewModel;
        nra unitValue = nra.a;
        switch (action) {
            case 0:
                m.setLoadingState(m.loadController.current.page + 1);
                return unitValue;
            case 1:
                m.clearQuery();
                return unitValue;
            case 2:
                o91.F(mrb.a(m), null, null, new SyncStateCoroutine(m, null, 1), 3);
                return unitValue;
            case 3:
                o91.F(mrb.a(m), null, null, new SwitchingSuspendLambda(m, null, 1), 3);
                return unitValue;
            case 4:
                m.clearQuery();
                return unitValue;
            case 5: {
                ReviewSearchViewModel model = this.viewModel;
                lg9 loadingState = model.loadingState;
                lg9 queryState = model.queryState;
                ActionItem actionItem = ((FollowUiState) queryState.getValue()).actionItem;
                long itemId;
                if (actionItem != null) {
                    itemId = actionItem.id;
                } else {
                    itemId = 0L;
                }
                // Runs only when loadingState is false and the action item has a positive id; a
                // null actionItem gives id 0, and nothing happens.
                if (!(Boolean) loadingState.getValue() && itemId > 0L) {
                    Object current;
                    // Rereads the value and retries until h accepts the change to TRUE; the
                    // queryState loop below follows the same pattern.
                    do {
                        Object value;
                        current = value = loadingState.getValue();
                        ((Boolean) value).getClass();
                    } while (!loadingState.h(current, Boolean.TRUE));
                    Object value;
                    while (!queryState.h(value = queryState.getValue(), FollowUiState.copy((FollowUiState) value, null, null, null, null, null, 15))) {}
                    o91.F(mrb.a(model), null, null, new BookActionContinuation(model, itemId, null, 3), 3);
                }
                return unitValue;
            }
            case 6:
                m.clearQuery();
                return unitValue;
            case 7:
                m.setLoadingState(1);
                return unitValue;
            case 8:
                m.setLoadingState(m.loadController.current.page);
                return unitValue;
            // Any action outside 0 to 8, negatives included, ends up here.
            default: {
                lg9 queryState = m.queryState;
                Object value;
                while (!queryState.h(value = queryState.getValue(), FollowUiState.copy((FollowUiState) value, null, null, null, null, DialogType.SortSheet, 15))) {}
                return unitValue;
            }
        }
    }
}
