/*
 * Bundles many no-argument UI callbacks into one function-reference class, where the kind fixed at
 * construction selects what invoke does to the receiver. Some kinds close a fragment or dialog.
 * Others drive a view model: paging, toggling search query flags, refreshing, or launching a
 * coroutine in the scope returned for that view model. Several branches first check a
 * MutableStateFlow flag and set it with a compareAndSet loop before launching work, so a click
 * while the flag is already true does nothing. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity;

import java.util.Set;

/**
 * The receiver given to the constructor must be of the type the chosen kind casts it to, or invoke
 * fails with ClassCastException.
 */
public final class ClickAction extends FunctionReference2 implements ActionCallback2 {
   /**
    * Selects the branch of invoke. Values 0 to 28 have their own cases; any other value takes the
    * default branch, which reloads the current page of a BooklistAddBooksViewModel.
    */
   public final int kind;

   /**
    * Arity, flags, owner, receiver, name and signature go to the superclass in a different order
    * than they arrive here; only this class keeps kind.
    */
   public ClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   /**
    * Runs the action chosen by kind against receiver.
    */
   public final Object invoke() {
      UnitValue unitValue;
      switch(this.kind) {
      // Kinds 0, 1, 9 to 11, 18, 23, 25 and 26 only close their receiver, each through
      // dismissInternal(false, false) except kind 0, which finishes the activity.
      case 0:
         ((BookExcerptEditorActivity)this.receiver).finish();
         unitValue = UnitValue.INSTANCE;
         break;
      case 1:
         ((ComposeHostFragment2)this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 2: {
         BookExcerptViewModel viewModel = (BookExcerptViewModel) this.receiver;
         // Nothing is launched while the view model has no excerpt, so the click has no effect
         // until one is set.
         if (viewModel.excerpt != null) {
            CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new ActionSuspendLambda(viewModel, null, 12), 3);
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 3: {
         SearchViewModel viewModel = (SearchViewModel) this.receiver;
         PagingController loadTracker = viewModel.loadTracker;
         // Asks for the page after the current one only when the controller reports more. For
         // example, at current index 2 with more available, updateStatus(3) is called.
         if (loadTracker.hasMore()) {
            viewModel.updateStatus(loadTracker.current.index + 1);
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      // Restarts the search status from page 1, whatever page is current.
      case 4:
         ((SearchViewModel) this.receiver).updateStatus(1);
         unitValue = UnitValue.INSTANCE;
         break;
      // Kinds 5 to 7 update the query state with a read, copy and compareAndSet loop. The loop
      // retries whenever another writer changed the value between the read and the set, so no
      // concurrent update is lost. Kind 5 passes false for both flag arguments.
      case 5: {
         MutableStateFlow queryHolder = ((SearchViewModel) this.receiver).queryHolder;

         QueryState state;
         do {
            state = (QueryState) queryHolder.getValue();
         } while (!queryHolder.compareAndSet(state, QueryState.copy(state, null, null, null, 0, null, false, false, 63)));

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 6: {
         MutableStateFlow queryHolder = ((SearchViewModel) this.receiver).queryHolder;

         QueryState state;
         // The new expanded value is flipped from the state just read, so each retry toggles the
         // latest value rather than a stale one.
         do {
            state = (QueryState) queryHolder.getValue();
         } while (!queryHolder.compareAndSet(state, QueryState.copy(state, null, null, null, 0, null, !state.expanded, false, 191)));

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 7: {
         MutableStateFlow queryHolder = ((SearchViewModel) this.receiver).queryHolder;

         QueryState state;
         // Same loop as kind 6, but flipping selecting instead of expanded.
         do {
            state = (QueryState) queryHolder.getValue();
         } while (!queryHolder.compareAndSet(state, QueryState.copy(state, null, null, null, 0, null, false, !state.selecting, 127)));

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 8: {
         // Reloads the current page without moving the controller.
         SearchViewModel viewModel = (SearchViewModel) this.receiver;
         viewModel.updateStatus(viewModel.loadTracker.current.index);
         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 9:
         ((MilestoneScreenFragment) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 10:
         ((BookHomeHostFragment) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 11:
         ((TagSquareDialog) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      // Kinds 12 and 15 both only request a refresh.
      case 12:
         ((BookMarkViewModel) this.receiver).requestRefresh();
         unitValue = UnitValue.INSTANCE;
         break;
      case 13: {
         BookMarkViewModel viewModel = (BookMarkViewModel) this.receiver;
         // The retrying flag keeps retries from overlapping. When it is already true, the click is
         // ignored. Otherwise it is set to true before the coroutine is launched, so clicks that
         // arrive before the coroutine runs are ignored too.
         MutableStateFlow retrying = viewModel.retrying;
         if (!((Boolean) retrying.getValue()).booleanValue()) {
            Object current;
            do {
               current = (Boolean) retrying.getValue();
            } while (!retrying.compareAndSet(current, Boolean.TRUE));

            CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new RetrySubmitCoroutine(viewModel, null, 4), 3);
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 14:
         ((BookMarkViewModel) this.receiver).resetLoading();
         unitValue = UnitValue.INSTANCE;
         break;
      case 15:
         ((BookMarkViewModel) this.receiver).requestRefresh();
         unitValue = UnitValue.INSTANCE;
         break;
      case 16: {
         // Reloads the page the paginator currently points at.
         ChapterViewModel viewModel = (ChapterViewModel) this.receiver;
         viewModel.loadPage(viewModel.paginator.current.index);
         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 17: {
         ChapterViewModel viewModel = (ChapterViewModel) this.receiver;
         PagingController paginator = viewModel.paginator;
         // Loads the next page only when there is non-blank search text, no load is in progress
         // and more pages exist. For example, at index 4 the paginator moves to 5 before
         // loadPage(5) runs, so it already points at the new page while that page loads.
         if (!StringUtils2.isBlank(viewModel.searchText) && !(paginator.status instanceof LoadingState) && paginator.hasMore()) {
            int nextPage = paginator.current.index + 1;
            paginator.moveTo(nextPage);
            viewModel.loadPage(nextPage);
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 18:
         ((AuthorSelectorDialog) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 19: {
         BookSeriesViewModel viewModel = (BookSeriesViewModel) this.receiver;
         // Nothing is launched unless seriesId is positive.
         if (viewModel.seriesId > 0L) {
            CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new FeedbackSuspendLambda(viewModel, null, 1), 3);
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      // Kinds 20 and 21 launch the same coroutine type with no condition; they differ only in its
      // kind argument.
      case 20: {
         BookSeriesViewModel viewModel = (BookSeriesViewModel) this.receiver;
         CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new FeedbackSuspendLambda(viewModel, null, 3), 3);
         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 21: {
         BookSeriesViewModel viewModel = (BookSeriesViewModel) this.receiver;
         CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new FeedbackSuspendLambda(viewModel, null, 2), 3);
         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 22:
         ((BookSeriesViewModel) this.receiver).refresh();
         unitValue = UnitValue.INSTANCE;
         break;
      case 23:
         ((BookSeriesHelpDialog) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 24: {
         BookSeriesHelpDialog dialog = (BookSeriesHelpDialog) this.receiver;
         // The helper dialog is shown through the parent fragment manager under the tag
         // BookSeriesHelper, not through this dialog's own manager.
         new SeriesHelperDialog().show(dialog.getParentFragmentManager(), "BookSeriesHelper");
         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 25:
         ((ComposeHostFragment4) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 26:
         ((ComposeHostFragment10) this.receiver).dismissInternal(false, false);
         unitValue = UnitValue.INSTANCE;
         break;
      case 27: {
         BooklistEditorViewModel viewModel = (BooklistEditorViewModel) this.receiver;
         MutableStateFlow draftState = viewModel.draftState;
         MutableStateFlow saveState = viewModel.saveState;
         // Nothing happens while saveState is already true.
         if (!((Boolean) saveState.getValue()).booleanValue()) {
            // A blank title launches only the title check and leaves saveState false, so a later
            // click is not blocked.
            if (StringUtils2.isBlank(((BooklistEditorUiState) draftState.getValue()).title)) {
               CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new BookTitleCheckCoroutine(viewModel, null, 1), 3);
            } else {
               Object current;
               do {
                  current = (Boolean) saveState.getValue();
               } while (!saveState.compareAndSet(current, Boolean.TRUE));

               // Title, intro and visibility are read after the flag is set and handed to the
               // coroutine as values, so later edits to the draft do not change what this save
               // receives.
               String title = ((BooklistEditorUiState) draftState.getValue()).title;
               String intro = ((BooklistEditorUiState) draftState.getValue()).intro;
               boolean isPublic = ((BooklistEditorUiState) draftState.getValue()).isPublic;
               CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new SaveBooklistCoroutine(viewModel, title, intro, isPublic, null, 0), 3);
            }
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      case 28: {
         BooklistAddBooksViewModel viewModel = (BooklistAddBooksViewModel) this.receiver;
         MutableStateFlow loadingState = viewModel.loadingState;
         Set selected = (Set) viewModel.selectedState.getValue();
         // Does nothing when no book is selected or a load is already running. The set read here
         // is the same one passed to the coroutine.
         if (!selected.isEmpty() && !((Boolean) loadingState.getValue()).booleanValue()) {
            Object current;
            do {
               current = (Boolean) loadingState.getValue();
            } while (!loadingState.compareAndSet(current, Boolean.TRUE));

            CoroutineLauncher2.launch(ViewModelScopes.get(viewModel), null, null, new BookActionCoroutine(viewModel, selected, null, 25), 3);
         }

         unitValue = UnitValue.INSTANCE;
         break;
      }
      default: {
         BooklistAddBooksViewModel viewModel = (BooklistAddBooksViewModel) this.receiver;
         // Fallback for every other kind: reloads the page the load state currently points at.
         viewModel.load(viewModel.loadState.current.index);
         unitValue = UnitValue.INSTANCE;
      }
      }

      return unitValue;
   }
}
