/*
 * Routes one callback argument to one of many receivers. The branch is chosen by the kind fixed at
 * construction, and that branch casts both the argument and the stored target to the types it
 * expects. Most branches null-check the argument and forward it to a view model's event or action
 * handler. Others update a MutableStateFlow through a read, compute and compareAndSet retry loop,
 * start a coroutine in the receiver's lifecycle scope, or navigate. Guards such as a loading
 * state, a blank or unchanged query, or a busy flag decide whether any work happens at all.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A single invoke entry point serves many callers; if kind does not match the real target or
 * argument types, invoke fails with a ClassCastException.
 */
public final class ActionDispatcher7 extends FunctionReference2 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and every other value
     * falls through to the video series default.
     */
    public final int kind;

    /**
     * Stores kind and passes the remaining arguments to the superclass in a reordered list, so the
     * super call's argument order differs from this constructor's.
     */
    public ActionDispatcher7(int i, Object obj, Class cls, String str, String str2, int i2, int kind) {
        super(i, i2, cls, obj, str, str2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object action1) {
        // Returned only from the unhandled media type path in case 12; every other path returns
        // Unit.INSTANCE.
        Unit none = null;
        Unit unit = Unit.INSTANCE;
        // The receiver for every branch; each case casts it to its own type, so kind and target
        // must agree.
        Object obj = this.target;
        switch (kind) {
            case 0:
                TaskAction action = (TaskAction) action1;
                // Calling getClass() on the argument throws NullPointerException for null before
                // the handler sees it; the same idiom repeats across the cases.
                action.getClass();
                ((DownloadViewModel) obj).handleAction(action);
                return unit;
            case 1:
                Set uids = (Set) action1;
                uids.getClass();
                ResourceRegistry registry = (ResourceRegistry) obj;
                // The entries are copied while the registry's lock is held and iterated only after
                // it is released, so the lock is never held during iteration; an empty registry
                // just returns Unit.
                ReentrantLock sync = registry.lock;
                sync.lock();
                Iterable handles;
                try {
                    handles = ListUtil.copyValues((Iterable) registry.entries.values());
                } finally {
                    sync.unlock();
                }
                Iterator iterator = handles.iterator();
                if (iterator.hasNext()) {
                    // a registered handle cannot be served here
                    ((ResourceHandle) iterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) action1;
                ((JobHolder) obj).onFailure(error);
                return Unit.INSTANCE;
            case 3:
                PagedEvent event = (PagedEvent) action1;
                event.getClass();
                ((PagedViewModel) obj).onEvent(event);
                return Unit.INSTANCE;
            case 4:
                StatusEvent event2 = (StatusEvent) action1;
                event2.getClass();
                ((StatusViewModel) obj).onEvent(event2);
                return Unit.INSTANCE;
            case 5:
                Bitmap image = (Bitmap) action1;
                image.getClass();
                ReadingStatsViewModel3 shareViewModel3 = (ReadingStatsViewModel3) obj;
                shareViewModel3.getClass();
                MutableStateFlow mutableStateFlow = shareViewModel3.sharingState;
                // Proceeds only while sharingState is false, and sets it to TRUE before launching,
                // so a call that arrives while it is still true does nothing. The loop rereads the
                // value and retries until compareAndSet succeeds against any concurrent writer.
                if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                    Object obj2;
                    do {
                        obj2 = mutableStateFlow.getValue();
                        ((Boolean) obj2).getClass();
                    } while (!mutableStateFlow.compareAndSet(obj2, Boolean.TRUE));
                    // The save runs as a coroutine in the view model's lifecycle scope, so invoke
                    // returns before the save finishes.
                    CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(shareViewModel3), null, null, new ImageSaveContinuation(shareViewModel3, image, null, 21), 3);
                }
                return Unit.INSTANCE;
            case 6:
                String cover = (String) action1;
                cover.getClass();
                ReadingStatsViewModel3 shareViewModel32 = (ReadingStatsViewModel3) obj;
                shareViewModel32.getClass();
                // Unlike case 5, no busy flag is checked, so each call launches another coroutine.
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(shareViewModel32), null, null, new ImageSaveContinuation(shareViewModel32, cover, null, 22), 3);
                return Unit.INSTANCE;
            case 7:
                Bitmap image2 = (Bitmap) action1;
                image2.getClass();
                ReviewViewModel shareViewModel = (ReviewViewModel) obj;
                shareViewModel.getClass();
                MutableStateFlow mutableStateFlow2 = shareViewModel.refreshingState;
                // Same busy guard as case 5, applied to refreshingState of a ReviewViewModel
                // before its coroutine is launched.
                if (!((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                    Object obj3;
                    do {
                        obj3 = mutableStateFlow2.getValue();
                        ((Boolean) obj3).getClass();
                    } while (!mutableStateFlow2.compareAndSet(obj3, Boolean.TRUE));
                    CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(shareViewModel), null, null, new SuspendBlock(shareViewModel, image2, null, 22), 3);
                }
                return Unit.INSTANCE;
            case 8:
                String cover2 = (String) action1;
                cover2.getClass();
                ReviewViewModel shareViewModel2 = (ReviewViewModel) obj;
                shareViewModel2.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(shareViewModel2), null, null, new SuspendBlock(shareViewModel2, cover2, null, 23), 3);
                return Unit.INSTANCE;
            case 9:
                RankEditorEvent event3 = (RankEditorEvent) action1;
                event3.getClass();
                ((RankEditorViewModel) obj).onEvent(event3);
                return Unit.INSTANCE;
            case 10:
                ProgressEditAction action2 = (ProgressEditAction) action1;
                action2.getClass();
                ((ProgressEditViewModel) obj).onAction(action2);
                return Unit.INSTANCE;
            case 11:
                StatsAction action3 = (StatsAction) action1;
                action3.getClass();
                ((ReadingStatsViewModel4) obj).onAction(action3);
                return Unit.INSTANCE;
            case 12:
                LinkItem link = (LinkItem) action1;
                link.getClass();
                // Only BOOK and VIDEO links navigate; each builds its request from the link's id
                // and title and hands it to the fragment's nav controller.
                RelevantDialogFragment relevantDialogFragment = (RelevantDialogFragment) obj;
                relevantDialogFragment.getClass();
                MediaType type = link.type;
                String name = link.title;
                long id = link.id;
                switch (type) {
                    case BOOK:
                        name.getClass();
                        BookRequest bookArgs = new BookRequest(id, name, "");
                        NavHelper.findNavController(relevantDialogFragment).navigate((BundleProvider) bookArgs);
                        return Unit.INSTANCE;
                    case VIDEO:
                        name.getClass();
                        VideoRequest videoArgs = new VideoRequest(id, name, "");
                        NavHelper.findNavController(relevantDialogFragment).navigate((BundleProvider) videoArgs);
                        return Unit.INSTANCE;
                    default:
                        // Any other media type goes to Preconditions2.fail; if that call returns,
                        // invoke yields null instead of Unit.
                        Preconditions2.fail();
                        return none;
                }
            case 13:
                String value = (String) action1;
                value.getClass();
                ReviewListState reviewListState = (ReviewListState) obj;
                MutableStateFlow mutableStateFlow3 = reviewListState.videoSource;
                // The loading test reads bookSource while the write goes to videoSource, so a new
                // value is dropped whenever bookSource is loading; a value equal to the current
                // one is also skipped.
                boolean loading = ((SourceState) reviewListState.bookSource.getValue()).state instanceof LoadingState;
                if (!loading) {
                    if (!value.equals(mutableStateFlow3.getValue())) {
                        Object value2;
                        do {
                            value2 = mutableStateFlow3.getValue();
                            String oldValue = (String) value2;
                        } while (!mutableStateFlow3.compareAndSet(value2, value));
                    }
                }
                return Unit.INSTANCE;
            case 14:
                long id2 = ((Number) action1).longValue();
                ((SearchBookBySourceFragment) obj).navigateToBook(id2);
                return Unit.INSTANCE;
            case 15:
                ChecklistState item = (ChecklistState) action1;
                item.getClass();
                ((BookHomeViewModel) obj).handleEvent(item);
                return Unit.INSTANCE;
            case 16:
                String keyword = (String) action1;
                keyword.getClass();
                BookSeriesSearchViewModel vm2 = (BookSeriesSearchViewModel) obj;
                vm2.getClass();
                MutableStateFlow mutableStateFlow4 = vm2.pageSizeState;
                // Nothing happens while a load is running. Otherwise the keyword is stored trimmed
                // and refresh runs when it differs from the stored query or the last load failed.
                // safeEquals compares the untrimmed keyword, so with a stored query "tea", the
                // input " tea" counts as new, is trimmed to "tea" and refreshes again, while "tea"
                // after a successful load does nothing.
                if (!(((SearchState) mutableStateFlow4.getValue()).loadState instanceof LoadingState)) {
                    boolean sameQuery = ComposeUtils.safeEquals(vm2.query, keyword);
                    if (!sameQuery || ((SearchState) mutableStateFlow4.getValue()).loadState instanceof ErrorState) {
                        vm2.query = StringUtils2.trim(keyword).toString();
                        vm2.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                long id3 = ((Number) action1).longValue();
                BookSeriesSearchViewModel vm22 = (BookSeriesSearchViewModel) obj;
                MutableStateFlow mutableStateFlow5 = vm22.itemsState;
                // Toggles id3 in a mutable copy of the current set: an id already present is
                // removed and an absent one is added, so {1, 2} with 2 becomes {1}. The copy is
                // built once, before the loop, and the loop then writes a set built from it using
                // compareAndSet.
                Set set3 = ListUtil.toMutableSet((Iterable) mutableStateFlow5.getValue());
                boolean contains = set3.contains(id3);
                if (contains) {
                    set3.remove(id3);
                } else {
                    set3.add(id3);
                }
                Object value3;
                do {
                    value3 = mutableStateFlow5.getValue();
                    Set value4 = (Set) value3;
                } while (!mutableStateFlow5.compareAndSet(value3, ListUtil.toSet(set3)));
                return Unit.INSTANCE;
            case 18:
                String text = (String) action1;
                text.getClass();
                BookStateViewModel vm3 = (BookStateViewModel) obj;
                vm3.getClass();
                // Launches the state change for the text in the view model's scope; no blank or
                // duplicate check is made here.
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(vm3), null, null, new SuspendStateLambda(vm3, text, null, 1), 3);
                return Unit.INSTANCE;
            case 19:
                String text1 = (String) action1;
                text1.getClass();
                SearchViewModel8 shareViewModel4 = (SearchViewModel8) obj;
                shareViewModel4.getClass();
                // Stores params copied with text1 on every call and never reloads; case 20 is the
                // variant that filters the text and reloads.
                MutableStateFlow mutableStateFlow6 = shareViewModel4.searchParams;
                Object value5;
                SearchParams newState;
                do {
                    value5 = mutableStateFlow6.getValue();
                    SearchParams oldState = (SearchParams) value5;
                    newState = SearchParams.copy(oldState, text1, null, 2);
                } while (!mutableStateFlow6.compareAndSet(value5, newState));
                return Unit.INSTANCE;
            case 20:
                String text2 = (String) action1;
                text2.getClass();
                SearchViewModel8 shareViewModel5 = (SearchViewModel8) obj;
                MutableStateFlow mutableStateFlow7 = shareViewModel5.searchParams;
                // Blank text, and text equal to the current query, are ignored. Otherwise the
                // params are updated first and reload runs afterwards, so reload sees the new
                // query.
                if (!StringUtils2.isBlank(text2)) {
                    if (!text2.equals(((SearchParams) mutableStateFlow7.getValue()).query)) {
                        while (true) {
                            Object value6 = mutableStateFlow7.getValue();
                            SearchParams oldState2 = (SearchParams) value6;
                            SearchParams newState2 = SearchParams.copy(oldState2, text2, null, 2);
                            if (mutableStateFlow7.compareAndSet(value6, newState2))
                                break;
                        }
                        shareViewModel5.reload();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                UserId uid = (UserId) action1;
                uid.getClass();
                SearchViewModel8 shareViewModel6 = (SearchViewModel8) obj;
                shareViewModel6.getClass();
                MutableStateFlow mutableStateFlow8 = shareViewModel6.searchParams;
                // The uid is compared by reference with !=. When it differs the params are
                // updated, and reload runs only if the current query is non-blank, so changing the
                // user with an empty search box loads nothing.
                if (uid != ((SearchParams) mutableStateFlow8.getValue()).userId) {
                    while (true) {
                        Object value7 = mutableStateFlow8.getValue();
                        SearchParams oldState3 = (SearchParams) value7;
                        SearchParams newState3 = SearchParams.copy(oldState3, null, uid, 1);
                        if (mutableStateFlow8.compareAndSet(value7, newState3))
                            break;
                    }
                    if (!StringUtils2.isBlank(((SearchParams) mutableStateFlow8.getValue()).query)) {
                        shareViewModel6.reload();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                String text3 = (String) action1;
                text3.getClass();
                ReviewComposeViewModel reviewComposeViewModel = (ReviewComposeViewModel) obj;
                reviewComposeViewModel.getClass();
                // Cases 22 to 24 repeat cases 19 to 21 on ReviewComposeViewModel.searchState, with
                // the same guards and the same reload rules.
                MutableStateFlow mutableStateFlow9 = reviewComposeViewModel.searchState;
                Object value8;
                SearchParams newState4;
                do {
                    value8 = mutableStateFlow9.getValue();
                    SearchParams oldState4 = (SearchParams) value8;
                    newState4 = SearchParams.copy(oldState4, text3, null, 2);
                } while (!mutableStateFlow9.compareAndSet(value8, newState4));
                return Unit.INSTANCE;
            case 23:
                String text4 = (String) action1;
                text4.getClass();
                ReviewComposeViewModel reviewComposeViewModel2 = (ReviewComposeViewModel) obj;
                MutableStateFlow mutableStateFlow10 = reviewComposeViewModel2.searchState;
                if (!StringUtils2.isBlank(text4)) {
                    if (!text4.equals(((SearchParams) mutableStateFlow10.getValue()).query)) {
                        while (true) {
                            Object value9 = mutableStateFlow10.getValue();
                            SearchParams oldState5 = (SearchParams) value9;
                            SearchParams newState5 = SearchParams.copy(oldState5, text4, null, 2);
                            if (mutableStateFlow10.compareAndSet(value9, newState5))
                                break;
                        }
                        reviewComposeViewModel2.reload();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                UserId uid2 = (UserId) action1;
                uid2.getClass();
                ReviewComposeViewModel reviewComposeViewModel3 = (ReviewComposeViewModel) obj;
                reviewComposeViewModel3.getClass();
                MutableStateFlow mutableStateFlow11 = reviewComposeViewModel3.searchState;
                if (uid2 != ((SearchParams) mutableStateFlow11.getValue()).userId) {
                    while (true) {
                        Object value10 = mutableStateFlow11.getValue();
                        SearchParams oldState6 = (SearchParams) value10;
                        SearchParams newState6 = SearchParams.copy(oldState6, null, uid2, 1);
                        if (mutableStateFlow11.compareAndSet(value10, newState6))
                            break;
                    }
                    if (!StringUtils2.isBlank(((SearchParams) mutableStateFlow11.getValue()).query)) {
                        reviewComposeViewModel3.reload();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                long id4 = ((Number) action1).longValue();
                SearchBookSeriesViewModel vm4 = (SearchBookSeriesViewModel) obj;
                vm4.getClass();
                // Launches the action for id4 in the view model's scope; no guard applies.
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(vm4), null, null, new BookActionContinuation(vm4, id4, null, 25), 3);
                return Unit.INSTANCE;
            case 26:
                String text5 = (String) action1;
                text5.getClass();
                SearchBookSeriesViewModel vm5 = (SearchBookSeriesViewModel) obj;
                vm5.getClass();
                // && binds tighter than ||, so a search runs whenever the last state is an
                // ErrorState, even for blank or unchanged text. Otherwise it runs only for
                // non-blank text that differs from query. Unlike case 16, the text is stored
                // untrimmed.
                if (vm5.stateFlow.getValue() instanceof ErrorState || !StringUtils2.isBlank(text5) && !text5.equals(vm5.query)) {
                    vm5.query = text5;
                    vm5.search();
                }
                return Unit.INSTANCE;
            case 27:
                ErrorState2 error1 = (ErrorState2) action1;
                error1.getClass();
                SignalViewModel vm6 = (SignalViewModel) obj;
                vm6.getClass();
                // Cases 27 and 28 do the same thing: each launches a coroutine carrying the error
                // in the SignalViewModel scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(vm6), null, null, new SuspendStateLambda(vm6, error1, null, 9), 3);
                return Unit.INSTANCE;
            case 28:
                ErrorState2 error2 = (ErrorState2) action1;
                error2.getClass();
                SignalViewModel shareViewModel7 = (SignalViewModel) obj;
                shareViewModel7.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(shareViewModel7), null, null, new SuspendStateLambda(shareViewModel7, error2, null, 9), 3);
                return Unit.INSTANCE;
            default:
                // Reached for every kind not listed above, including 29 and any negative value;
                // the argument must be a Number or the cast fails.
                long id5 = ((Number) action1).longValue();
                SearchVideoSeriesViewModel vm8 = (SearchVideoSeriesViewModel) obj;
                vm8.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.scopeOf(vm8), null, null, new BookActionContinuation(vm8, id5, null, 27), 3);
                return Unit.INSTANCE;
        }
    }
}
