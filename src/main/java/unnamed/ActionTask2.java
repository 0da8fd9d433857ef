/*
 * Runs one of 29 fixed zero-argument actions on a stored receiver, chosen by an integer id, and
 * always returns UnitValue.INSTANCE. The receiver and id are bound once at construction, and run()
 * only casts the receiver and calls into it. Depending on the branch, it calls a view model or
 * fragment method directly, launches a coroutine task in the view model's scope, or atomically
 * updates a StateHolder. One branch restarts the whole app.
 */
package unnamed;

import android.content.Intent;

import com.tornevia.android.bookbox.settings.SettingsFragment;

public final class ActionTask2 extends FunctionReference2 implements ComposeAction {
    /**
     * Picks the action run performs. It is fixed at construction, and any value outside 0 to 28
     * falls through to the default branch.
     */
    public final int $id;

    /**
     * Passes the reference details to FunctionReference2 in its own argument order (arity, flags,
     * owner, receiver, name, signature) and keeps id for dispatch.
     */
    public ActionTask2(int n, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(n, flags, owner, receiver, name, signature);
        this.$id = id;
    }

    @Override
    public final Object run() {
        int id = this.$id;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        // Each branch casts receiver to a different type, so an id paired with a receiver of the
        // wrong type throws ClassCastException.
        switch (id) {
            case 0: {
                SelectVideoViewModel viewModel = (SelectVideoViewModel) receiver;
                // Asks for the page after the pager's current one. For example, pager state on
                // page 1 loads page 2.
                viewModel.loadPage(viewModel.pager.state.page + 1);
                return unitValue;
            }
            case 1: {
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) receiver;
                // The load starts only for a positive series id. For zero or a negative id this
                // action just returns unit.
                if (viewModel.seriesId > 0L) {
                    CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                            new SeriesDetailTask(viewModel, null, 1), 3);
                }
                return unitValue;
            }
            case 2: {
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) receiver;
                // Ids 2 and 3 launch SeriesDetailTask with task ids 3 and 2 respectively, the
                // reverse of their own order.
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new SeriesDetailTask(viewModel, null, 3), 3);
                return unitValue;
            }
            case 3: {
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new SeriesDetailTask(viewModel, null, 2), 3);
                return unitValue;
            }
            case 4:
                ((SeriesDetailViewModel) receiver).setLoadingState();
                return unitValue;
            case 5: {
                // Relaunch the app's launcher activity in a fresh task, then kill the process
                SettingsFragment fragment = (SettingsFragment) receiver;
                // The launch intent and its component come from the package manager's launcher
                // entry for this app's own package.
                Intent launchIntent = fragment.requireContext().getPackageManager()
                        .getLaunchIntentForPackage(fragment.requireContext().getPackageName());
                Intent intent = Intent.makeRestartActivityTask(launchIntent.getComponent());
                fragment.requireContext().startActivity(intent);
                // Runtime.exit does not return normally, so the return after it is not reached.
                Runtime.getRuntime().exit(0);
                return unitValue;
            }
            case 6:
                ((SearchViewModel) receiver).startLoading();
                return unitValue;
            case 7:
                ((Owner) receiver).reset();
                return unitValue;
            case 8:
                ((ContentViewModel) receiver).refresh();
                return unitValue;
            case 9:
                ((StatsDailyFragment) receiver).startLoading(false, false);
                return unitValue;
            case 10: {
                StateHolder selectedDate = ((CalendarViewModel) receiver).selectedDate;
                Object current;
                // Retries the compare-and-set until the value read in the same pass is swapped for
                // null. The clear still lands if another writer changes the date between the read
                // and the swap.
                do {
                    current = selectedDate.getValue();
                } while (!selectedDate.compareAndSet(current, null));
                return unitValue;
            }
            case 11:
                ((CalendarViewModel) receiver).startLoading();
                return unitValue;
            case 12:
                ((SupportViewModel) receiver).refresh();
                return unitValue;
            case 13: {
                TagSquareViewModel viewModel = (TagSquareViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new SharedTask(viewModel, null, 17), 3);
                return unitValue;
            }
            case 14: {
                TagSquareViewModel viewModel = (TagSquareViewModel) receiver;
                // Reloads the pager's current page rather than the next one, unlike case 0.
                viewModel.loadPage(viewModel.pager.state.page);
                return unitValue;
            }
            // Ids 15, 17 and 19 all run the same search call.
            case 15:
                ((BookSearchViewModel) receiver).search();
                return unitValue;
            case 16:
                ((BookSearchViewModel) receiver).loadMore();
                return unitValue;
            case 17:
                ((BookSearchViewModel) receiver).search();
                return unitValue;
            case 18: {
                BookSearchViewModel viewModel = (BookSearchViewModel) receiver;
                StateHolder state = viewModel.state;
                Object value;
                // Reads the state, builds a copy through BookSearchState.copy with the given
                // arguments, and loops until the compare-and-set accepts it. This keeps a
                // concurrent update from being overwritten by a copy of stale state.
                while (!state.compareAndSet(value = state.getValue(),
                        BookSearchState.copy((BookSearchState) value, null, null, false, false, false, false, null, null, 511))) {
                }
                // loadMore runs only after the new state has been stored, so it sees the updated
                // value.
                viewModel.loadMore();
                return unitValue;
            }
            case 19:
                ((BookSearchViewModel) receiver).search();
                return unitValue;
            case 20:
                ((TimeEditorFragment) receiver).setLoadingState(false, false);
                return unitValue;
            case 21: {
                TimestampViewModel viewModel = (TimestampViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new TimestampTask(viewModel, null, 4), 3);
                return unitValue;
            }
            case 22: {
                TimestampViewModel viewModel = (TimestampViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new ScopedTask(viewModel, null, 5), 3);
                return unitValue;
            }
            case 23: {
                TimestampViewModel viewModel = (TimestampViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new TimestampTask(viewModel, null, 0), 3);
                return unitValue;
            }
            case 24: {
                TimestampViewModel viewModel = (TimestampViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new TimestampTask(viewModel, null, 1), 3);
                return unitValue;
            }
            case 25: {
                TimestampViewModel viewModel = (TimestampViewModel) receiver;
                CoroutineHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new TimestampTask(viewModel, null, 2), 3);
                return unitValue;
            }
            case 26:
                ((VideoMarkDialog) receiver).setLoadingState(false, false);
                return unitValue;
            case 27:
                ((ReadingStatsViewModel2) receiver).clean();
                return unitValue;
            // Ids 27 and 28 share the same clean call.
            case 28:
                ((ReadingStatsViewModel2) receiver).clean();
                return unitValue;
            // Covers every id not matched above, including negative ones.
            default:
                ((BookListViewModel4) receiver).markNotLoading();
                return unitValue;
        }
    }
}
