/*
 * Composable content for a tag detail screen, in two forms selected by kind. Kind 0 collects the
 * page-size and visible-item streams from the view model. It builds the remembered actions and
 * filters, then hands them to RelevantEditorDialogHost.show. The other kind draws an add button
 * and a delete button. The delete button and one filter in kind 0 both update the shared
 * showDeleteConfirm state.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class PlaylistScreenContent implements ComposeLambda10 {
    public final int kind;
    public final ObservableState showDeleteConfirm;
    public final TagDetailViewModel viewModel;

    /**
     * Kind 0 selects the editor host branch and any other value selects the two-button branch.
     */
    public PlaylistScreenContent(TagDetailViewModel tagDetailViewModel, ObservableState showDeleteConfirm, int kind) {
        this.kind = kind;
        this.viewModel = tagDetailViewModel;
        this.showDeleteConfirm = showDeleteConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        switch (this.kind) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 say nothing about the layout scope, this branch fills them in.
                // It sets 4 if the composer reports the scope changed and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutScope) ? 4 : 2;
                }
                // The body runs when shouldUpdate allows it. Its second argument is whether the
                // masked flags differ from 18; flags 18 give false.
                if (composer.shouldUpdate(intValue & 1, (intValue & 19) != 18)) {
                    // Both streams are exposed as state, and their current values go to the editor
                    // host.
                    ObservableState pageSizeState = TraceUtil.rememberState(this.viewModel.pageSizeFlow, composer, 0);
                    ListState itemsState = TraceUtil.rememberState(this.viewModel.visibleItems, composer, 0);
                    SearchState searchState = (SearchState) pageSizeState.getValue();
                    ChapterList chapterList = (ChapterList) itemsState.getValue();
                    // The fill-size modifier is applied within the received layout scope.
                    Rule modifier = ModifierFactory.applyTo(SizeModifiers.FILL, layoutScope);
                    // The page-size action is rebuilt when the page-size state object changes. The
                    // later actions are keyed on the view model instead.
                    boolean changed = composer.changed(pageSizeState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new PageSizeAction(pageSizeState, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback2 pageSizeAction = (ActionCallback2) remembered;
                    // Each view-model action and filter is rebuilt only when the view model
                    // instance changes. The int argument (0, 1, 2) picks which behaviour each one
                    // gets.
                    boolean viewModelChanged = composer.changedInstance(this.viewModel);
                    remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelAction(this.viewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback2 firstAction = (ActionCallback2) remembered;
                    viewModelChanged = composer.changedInstance(this.viewModel);
                    remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelAction(this.viewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback2 secondAction = (ActionCallback2) remembered;
                    viewModelChanged = composer.changedInstance(this.viewModel);
                    remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelAction(this.viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback2 thirdAction = (ActionCallback2) remembered;
                    viewModelChanged = composer.changedInstance(this.viewModel);
                    remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelFilter(this.viewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback3 firstFilter = (ActionCallback3) remembered;
                    // The delete-confirm updater depends only on the field showDeleteConfirm, so
                    // it is stored once with no change check.
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdater5(this.showDeleteConfirm, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback3 stateUpdater = (ActionCallback3) remembered;
                    viewModelChanged = composer.changedInstance(this.viewModel);
                    remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelFilter(this.viewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback3 secondFilter = (ActionCallback3) remembered;
                    viewModelChanged = composer.changedInstance(this.viewModel);
                    remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ViewModelFilter(this.viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The last filter goes straight from the slot without a local. The argument
                    // order fixes which action the host uses for each role, so swapping any two
                    // changes behaviour.
                    RelevantEditorDialogHost.show(searchState, chapterList, modifier, null, pageSizeAction, firstAction, secondAction, thirdAction, firstFilter, stateUpdater, secondFilter, (ActionCallback3) remembered, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Two-button branch: the first argument is not used.
            default: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Here the skip check compares the masked flags to 16 instead of 18.
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    boolean viewModelChanged = composer.changedInstance(this.viewModel);
                    Object onAdd = composer.rememberedValue();
                    if (viewModelChanged || onAdd == empty) {
                        // Adding is an action built with the view model and 3, rebuilt when the
                        // view model changes.
                        onAdd = new ViewModelAction(this.viewModel, 3);
                        composer.updateRememberedValue(onAdd);
                    }
                    // This add icon button gets 0 as its first int argument, while the delete
                    // button gets 48.
                    UiHelpers.iconButton(R.drawable.rounded_playlist_add_24, 0, 60, 0L, (ActionCallback2) onAdd, composer, null, null, false);
                    Object onDelete = composer.rememberedValue();
                    if (onDelete == empty) {
                        // Deleting only updates showDeleteConfirm through PageSizeAction, so the
                        // view model is not called here.
                        onDelete = new PageSizeAction(this.showDeleteConfirm, 19);
                        composer.updateRememberedValue(onDelete);
                    }
                    UiHelpers.iconButton(R.drawable.rounded_delete_24, 48, 60, 0L, (ActionCallback2) onDelete, composer, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
