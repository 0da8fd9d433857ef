/*
 * Routes one single-argument callback to one of many screen handlers, chosen by the integer stored
 * at construction. Each branch casts the argument and the inherited receiver to the types it
 * expects. It then calls a view model method, navigates, updates a MutableValueFlow, or launches a
 * coroutine. Selectors 1 to 28 have their own branches, 0 runs the reader bookmark code after the
 * switch, and any other value sends a BookDetailEvent to a BookDetailViewModel. Every completed
 * branch returns UnitValue.INSTANCE; the only other result is null, for an unsupported media type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;
import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity;

import java.util.UUID;

/**
 * One class backs every callback below: $arity picks the branch, and the inherited receiver field
 * supplies the object that branch acts on, so a wrong selector and receiver pairing throws
 * ClassCastException at the first cast.
 */
public final class ActionDispatcher3 extends FunctionReference2 implements UnaryFunction {
    /**
     * Branch selector read by invoke; it is final, so it is set once from the constructor's last
     * argument.
     */
    public final int $arity;

    /**
     * The first six arguments reach FunctionReference2 in a different order from this parameter
     * list (flags second, object fourth); only n2 is kept here.
     */
    public ActionDispatcher3(int n, Object object, Class owner, String
            name, String descriptor, int flags, int n2) {
        super(n, flags, owner, object, name, descriptor);
        this.$arity = n2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.$arity;
        Object object2 = UnitValue.INSTANCE;
        switch (n) {
            // Reached for any selector not listed below, including negative values and values
            // above 28.
            default: {
                BookDetailEvent p0 = (BookDetailEvent)object;
                // Here and in the other branches, getClass() acts as a null check: a null argument
                // or receiver throws NullPointerException before any handler runs.
                p0.getClass();
                ((BookDetailViewModel)this.receiver).handleEvent(p0);
                return object2;
            }
            case 28: {
                LinkItem p0 = (LinkItem)object;
                p0.getClass();
                BookDetailFragment bookDetailFragment = (BookDetailFragment)this.receiver;
                bookDetailFragment.getClass();
                MediaType mediaType = p0.mediaType;
                String title = p0.title;
                long id = p0.id;
                FeedbackRequest request;
                // Only books and videos get a feedback request, and in both the third constructor
                // argument is an empty string.
                switch (mediaType) {
                    case BOOK: {
                        title.getClass();
                        request = new BookFeedbackRequest(id, title, "");
                        break;
                    }
                    case VIDEO: {
                        title.getClass();
                        request = new VideoFeedbackRequest(id, title, "");
                        break;
                    }
                    default: {
                        // Any other media type ends the call with null instead of UnitValue, and
                        // the navigator is never looked up.
                        Preconditions2.fail();
                        return null;
                    }
                }
                AppNavigator navigator = FragmentNavigation.findNavigator(bookDetailFragment);
                navigator.navigateFeedback(request);
                return object2;
            }
            case 27: {
                String p0 = (String)object;
                p0.getClass();
                BookDetailFragment bookDetailFragment = (BookDetailFragment)this.receiver;
                bookDetailFragment.getClass();
                AppNavigator navigator = FragmentNavigation.findNavigator(bookDetailFragment);
                navigator.getClass();
                Bundle bundle = new Bundle();
                // The publisher name travels under the "title" key of the bundle.
                bundle.putString("title", p0);
                navigator.navigate(R.id.action_to_publisher_books, bundle, null);
                return object2;
            }
            case 26: {
                Author p0 = (Author)object;
                p0.getClass();
                BookDetailFragment bookDetailFragment = (BookDetailFragment)this.receiver;
                bookDetailFragment.getClass();
                long l = p0.id;
                String name = p0.name;
                name.getClass();
                AppNavigator navigator = FragmentNavigation.findNavigator(bookDetailFragment);
                navigator.getClass();
                // Builds the bundle through StringUtils with the same "id" and "name" keys that
                // the genre branch below writes by hand.
                navigator.navigate(R.id.action_to_author_books, StringUtils.buildLongStringBundle(l, "id", "name", name), null);
                return object2;
            }
            case 25: {
                Genre p0 = (Genre)object;
                p0.getClass();
                BookDetailFragment bookDetailFragment = (BookDetailFragment)this.receiver;
                bookDetailFragment.getClass();
                AppNavigator navigator = FragmentNavigation.findNavigator(bookDetailFragment);
                long l = p0.id;
                String name = p0.name;
                name.getClass();
                navigator.getClass();
                Bundle bundle = new Bundle();
                bundle.putLong("id", l);
                bundle.putString("name", name);
                navigator.navigate(R.id.action_to_genre_books, bundle, null);
                return object2;
            }
            case 24: {
                String p0 = (String)object;
                p0.getClass();
                BookDetailFragment bookDetailFragment = (BookDetailFragment)this.receiver;
                bookDetailFragment.getClass();
                AppNavigator navigator = FragmentNavigation.findNavigator(bookDetailFragment);
                navigator.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("tag", p0);
                navigator.navigate(R.id.action_to_user_tag_books, bundle, null);
                return object2;
            }
            case 23: {
                float f = ((Number)object).floatValue();
                BookConfigureActivity activity = (BookConfigureActivity)this.receiver;
                int resultNone = BookConfigureActivity.RESULT_NONE;
                BookShelfViewModel viewModel = (BookShelfViewModel)activity.viewModel$delegate.getValue();
                int appWidgetId = activity.appWidgetId;
                WidgetConfigureContinuation continuation = new WidgetConfigureContinuation(activity, null, 1);
                // WidgetUpdateTask receives the float before the widget id here, the reverse of
                // the argument order used by selector 15.
                CoroutineLaunchers.launch(ViewModelScopes.of(viewModel), null, null, new WidgetUpdateTask(viewModel, f, appWidgetId, continuation, null, 1), 3);
                return object2;
            }
            case 22: {
                int intValue = ((Number)object).intValue();
                UpdateIntervalViewModel viewModel = (UpdateIntervalViewModel)this.receiver;
                // Non-positive values leave minutesFlow unchanged; in that case the only effect is
                // the null check on the view model.
                if (intValue <= 0) {
                    viewModel.getClass();
                } else {
                    MutableValueFlow minutesFlow = viewModel.minutesFlow;
                    Object previous;
                    // Repeats the read until compareAndSet accepts the new value against the one
                    // just read, so the store lands only on an unchanged flow; for example, 15
                    // replaces whatever minute count was there.
                    do {
                        Object value;
                        previous = value = minutesFlow.getValue();
                        ((Number)value).intValue();
                    } while (!minutesFlow.compareAndSet(previous, intValue));
                }
                return object2;
            }
            case 21: {
                long l = ((Number)object).longValue();
                ((ExcerptListViewModel)this.receiver).removeExcerpt(l);
                return object2;
            }
            case 20: {
                BookExcerptItem p0 = (BookExcerptItem)object;
                p0.getClass();
                ((ExcerptListViewModel)this.receiver).openExcerpt(p0);
                return object2;
            }
            case 19: {
                UUID p0 = (UUID)object;
                p0.getClass();
                ExcerptListViewModel viewModel = (ExcerptListViewModel)this.receiver;
                viewModel.getClass();
                MutableValueFlow bookmarksState = viewModel.bookmarksState;
                Object value;
                // Same retry pattern: it reads the current ExcerptDetailState, applies removeById
                // with a ChapterIdFilter for the UUID, and loops if another write changed the flow
                // in between.
                while (!bookmarksState.compareAndSet(value = bookmarksState.getValue(), ((ExcerptDetailState)value).removeById(new ChapterIdFilter(p0, 0)))) {}
                return object2;
            }
            // Selector 18 repeats selector 19 exactly, just as 16 and 17 repeat 20 and 21.
            case 18: {
                UUID p0 = (UUID)object;
                p0.getClass();
                ExcerptListViewModel viewModel = (ExcerptListViewModel)this.receiver;
                viewModel.getClass();
                MutableValueFlow bookmarksState = viewModel.bookmarksState;
                Object value;
                while (!bookmarksState.compareAndSet(value = bookmarksState.getValue(), ((ExcerptDetailState)value).removeById(new ChapterIdFilter(p0, 0)))) {}
                return object2;
            }
            case 17: {
                long l = ((Number)object).longValue();
                ((ExcerptListViewModel)this.receiver).removeExcerpt(l);
                return object2;
            }
            case 16: {
                BookExcerptItem p0 = (BookExcerptItem)object;
                p0.getClass();
                ((ExcerptListViewModel)this.receiver).openExcerpt(p0);
                return object2;
            }
            case 15: {
                float f = ((Number)object).floatValue();
                BVWidgetConfigureActivity activity = (BVWidgetConfigureActivity)this.receiver;
                int defaultWidgetId = BVWidgetConfigureActivity.DEFAULT_WIDGET_ID;
                BVWidgetConfigureViewModel viewModel = (BVWidgetConfigureViewModel)activity.viewModel$delegate.getValue();
                int appWidgetId = activity.appWidgetId;
                WidgetConfigureContinuation continuation = new WidgetConfigureContinuation(activity, null, 0);
                WidgetTarget target = viewModel.target;
                // A missing target counts as id 0, so both a null target and a non-positive id
                // take the error branch; for example, id 0 shows the error and id 42 launches the
                // update.
                if ((target != null ? target.id : 0L) <= 0L) {
                    MutableValueFlow uiState = viewModel.uiState;
                    Object value;
                    // Stores a new ErrorState2 with a fixed message through
                    // WidgetConfigureState.copy; no update task is launched on this path.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            WidgetConfigureState.copy((WidgetConfigureState)value, false,
                            new ErrorState2("\u8bf7\u9009\u62e9\u76ee\u6807\u4e66\u5f71", null, null, 14), null, 0.0F,
                            false, 29))) {}
                } else {
                    CoroutineLaunchers.launch(ViewModelScopes.of(viewModel), null, null, new WidgetUpdateTask(viewModel, appWidgetId, f, continuation, null), 3);
                }
                return object2;
            }
            case 14: {
                Bitmap p0 = (Bitmap)object;
                p0.getClass();
                VideoExcerptPosterDialogViewModel videoExcerptPosterDialogViewModel = (VideoExcerptPosterDialogViewModel)this.receiver;
                videoExcerptPosterDialogViewModel.getClass();
                MutableValueFlow uploadState = videoExcerptPosterDialogViewModel.uploadState;
                // The upload starts only while the current state's loading flag is false; the
                // state is replaced first and the coroutine launched after, and both are skipped
                // otherwise.
                if (!((DownloadUiState)uploadState.getValue()).loading) {
                    Object value;
                    while (!uploadState.compareAndSet(value = uploadState.getValue(), DownloadUiState.copyWith((DownloadUiState)value, null, 6))) {}
                    CoroutineLaunchers.launch(ViewModelScopes.of(videoExcerptPosterDialogViewModel), null, null, new PosterUploadCoroutine(videoExcerptPosterDialogViewModel, p0, null, 27), 3);
                }
                return object2;
            }
            case 13: {
                String p0 = (String)object;
                p0.getClass();
                VideoExcerptPosterDialogViewModel videoExcerptPosterDialogViewModel = (VideoExcerptPosterDialogViewModel)this.receiver;
                videoExcerptPosterDialogViewModel.getClass();
                MutableValueFlow uploadState = videoExcerptPosterDialogViewModel.uploadState;
                Object value;
                // Writes the string into the upload state through copyWith; unlike the Bitmap
                // branch, this runs whatever the loading flag is.
                while (!uploadState.compareAndSet(value = uploadState.getValue(), DownloadUiState.copyWith((DownloadUiState)value, p0, 5))) {}
                return object2;
            }
            case 12: {
                PosterItem p0 = (PosterItem)object;
                ((VideoExcerptPosterDialogViewModel)this.receiver).lastPoster = p0;
                return object2;
            }
            case 11: {
                Bitmap p0 = (Bitmap)object;
                p0.getClass();
                CoverDialogViewModel coverDialogViewModel = (CoverDialogViewModel)this.receiver;
                coverDialogViewModel.getClass();
                MutableValueFlow coverState = coverDialogViewModel.coverState;
                // Same guarded sequence as selector 14, applied to the cover state and launching
                // BookActionCoroutine.
                if (!((DownloadUiState)coverState.getValue()).loading) {
                    Object value;
                    while (!coverState.compareAndSet(value = coverState.getValue(), DownloadUiState.copyWith((DownloadUiState)value, null, 6))) {}
                    CoroutineLaunchers.launch(ViewModelScopes.of(coverDialogViewModel), null, null, new BookActionCoroutine(coverDialogViewModel, p0, null, 2), 3);
                }
                return object2;
            }
            case 10: {
                String p0 = (String)object;
                p0.getClass();
                CoverDialogViewModel coverDialogViewModel = (CoverDialogViewModel)this.receiver;
                coverDialogViewModel.getClass();
                MutableValueFlow coverState = coverDialogViewModel.coverState;
                Object value;
                while (!coverState.compareAndSet(value = coverState.getValue(), DownloadUiState.copyWith((DownloadUiState)value, p0, 5))) {}
                return object2;
            }
            case 9: {
                PosterItem p0 = (PosterItem)object;
                ((CoverDialogViewModel)this.receiver).lastPoster = p0;
                return object2;
            }
            case 8: {
                Bitmap p0 = (Bitmap)object;
                p0.getClass();
                PosterDialogViewModel posterDialogViewModel = (PosterDialogViewModel)this.receiver;
                posterDialogViewModel.getClass();
                MutableValueFlow mutableState = posterDialogViewModel.mutableState;
                // Same guarded sequence as selectors 14 and 11, for the poster dialog state,
                // launching SuspendWorker2 with last argument 23.
                if (!((DownloadUiState)mutableState.getValue()).loading) {
                    Object value;
                    while (!mutableState.compareAndSet(value = mutableState.getValue(), DownloadUiState.copyWith((DownloadUiState)value, null, 6))) {}
                    CoroutineLaunchers.launch(ViewModelScopes.of(posterDialogViewModel), null, null, new SuspendWorker2(posterDialogViewModel, p0, null, 23), 3);
                }
                return object2;
            }
            case 7: {
                String p0 = (String)object;
                p0.getClass();
                PosterDialogViewModel posterDialogViewModel = (PosterDialogViewModel)this.receiver;
                posterDialogViewModel.getClass();
                MutableValueFlow mutableState = posterDialogViewModel.mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(), DownloadUiState.copyWith((DownloadUiState)value, p0, 5))) {}
                return object2;
            }
            case 6: {
                PosterItem p0 = (PosterItem)object;
                ((PosterDialogViewModel)this.receiver).lastPoster = p0;
                return object2;
            }
            case 5: {
                ReaderEvent p0 = (ReaderEvent)object;
                p0.getClass();
                ((ReaderViewModel)this.receiver).handleEvent(p0);
                return object2;
            }
            case 4: {
                ErrorState2 p0 = (ErrorState2)object;
                p0.getClass();
                AddRelevantViewModel viewModel = (AddRelevantViewModel)this.receiver;
                viewModel.getClass();
                // Selectors 2 and 4 both launch SuspendWorker2 with an ErrorState2 and last
                // argument 8, while 1 and 3 pass a LabelItem with 7.
                CoroutineLaunchers.launch(ViewModelScopes.of(viewModel), null, null, new SuspendWorker2(viewModel, p0, null, 8), 3);
                return object2;
            }
            case 3: {
                LabelItem p0 = (LabelItem)object;
                p0.getClass();
                AddRelevantViewModel viewModel = (AddRelevantViewModel)this.receiver;
                viewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.of(viewModel), null, null, new SuspendWorker2(viewModel, p0, null, 7), 3);
                return object2;
            }
            case 2: {
                ErrorState2 p0 = (ErrorState2)object;
                p0.getClass();
                AddRelevantViewModel viewModel = (AddRelevantViewModel)this.receiver;
                viewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.of(viewModel), null, null, new SuspendWorker2(viewModel, p0, null, 8), 3);
                return object2;
            }
            case 1: {
                LabelItem p0 = (LabelItem)object;
                p0.getClass();
                AddRelevantViewModel viewModel = (AddRelevantViewModel)this.receiver;
                viewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.of(viewModel), null, null, new SuspendWorker2(viewModel, p0, null, 7), 3);
                return object2;
            }
            // Selector 0 has no body inside the switch and falls out of it to the code below;
            // every other branch returns before that point.
            case 0:
        }
        boolean bl = (Boolean)object;
        ReaderCoordinator readerCoordinator = (ReaderCoordinator)this.receiver;
        SlotMap bookmarks = readerCoordinator.bookmarks;
        // True calls stopAll and leaves the stored bookmarks in place. False launches a
        // ReaderCoroutine for each stored bookmark when a session exists, then empties the store.
        if (bl) {
            readerCoordinator.stopAll();
        } else {
            // Without a session nothing is launched, but the clear, reset and cancelAll below
            // still run.
            if (readerCoordinator.session != null) {
                Object[] values = bookmarks.values;
                long[] metadata = bookmarks.metadata;
                // The scan covers groups 0 to length minus 2; a metadata array shorter than 2
                // gives a negative bound and skips the scan entirely.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // skip groups without any occupied slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group yields 8 slots except the last, which yields 7: with
                            // lastGroup 1, group 0 gives ~(-1)>>>31 = 0, so 8, and group 1 gives
                            // ~0>>>31 = 1, so 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte under 128 marks an occupied slot, whose value sits at
                                // index group*8+slot; for example, group 1 slot 2 reads
                                // values[10].
                                if ((slots & 0xffL) < 128L) {
                                    Bookmark bookmark = (Bookmark)values[(group << 3) + slot];
                                    CoroutineLaunchers.launch(readerCoordinator.getScope(), null, null, new ReaderCoroutine(readerCoordinator, bookmark, null, 0), 3);
                                }
                                // Moves the next slot's control byte into the low position for the
                                // test above.
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Read before it is set to null below, and launched with last argument 1, where
                // stored bookmarks use 0.
                Bookmark pendingBookmark = readerCoordinator.pendingBookmark;
                if (pendingBookmark != null) {
                    CoroutineLaunchers.launch(readerCoordinator.getScope(), null, null, new ReaderCoroutine(readerCoordinator, pendingBookmark, null, 1), 3);
                }
            }
            // Clearing has to follow the scan, since the loop reads its bookmarks from this map.
            bookmarks.clear();
            readerCoordinator.pendingBookmark = null;
            readerCoordinator.cancelAll();
        }
        return object2;
    }
}
