/*
 * Single Function1 that stands for many bound member references, with the case chosen by kind.
 * Each case casts the argument, rejects null and forwards it to the receiver held by
 * FunctionReference2, most often a view model's event or action handler. State-updating cases read
 * a MutableStateFlow, build the new value from the current one and retry compareAndSet until it
 * succeeds. Every case returns UnitValue.INSTANCE except 14, which returns a cached item. A wrong
 * argument or receiver type for the kind surfaces as ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;

import java.util.Set;

public final class SwitchLambda2
        extends FunctionReference2
        implements Function1 {

    /**
     * Fixed at construction. Values 0 to 28 select a case in invoke, and any other value,
     * negatives included, falls through to the task-list handler.
     */
    public final int kind;

    public SwitchLambda2(
            int arity,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags,
            int kind) {
        // The superclass takes flags second and receiver fourth, so this order differs from this
        // constructor's parameter order.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Casts accept null, so a null argument passes the cast and then throws
        // NullPointerException at getClass or at unboxing; a non-null argument of the wrong type
        // throws ClassCastException first.
        switch (kind) {
            case 0: {
                // Forwards the event unchanged to the book detail view model. Cases 2 to 5, 9 to
                // 11 and 18 to 25 follow the same cast, check and forward pattern with their own
                // receiver types.
                BookDetailEvent p1 =
                        (BookDetailEvent) arg;
                p1.getClass();
                ((BookDetailViewModel) this.receiver).handleEvent(p1);
                break;
            }
            case 1: {
                SortOrder5 p1 =
                        (SortOrder5) arg;
                p1.getClass();
                // owner.getClass rejects a missing receiver before its query flow is read.
                SearchController owner =
                        (SearchController) this.receiver;
                owner.getClass();
                MutableStateFlow flow =
                        owner.queryHolder;
                // The copy is rebuilt from the latest value on every retry, so a change another
                // thread makes between getValue and compareAndSet is kept rather than overwritten.
                while (true) {
                    Object current = flow.getValue();
                    // The new search state is a copy of the current one built with p1 as the sort
                    // order.
                    Object next = SearchState
                            .copy((SearchState) current,
                                    null,
                                    null,
                                    p1,
                                    0,
                                    null,
                                    false,
                                    false,
                                    247);
                    if (flow.compareAndSet(current,
                            next)) {
                        break;
                    }
                }
                break;
            }
            case 2: {
                BookListEvent p1 =
                        (BookListEvent) arg;
                p1.getClass();
                ((BookListViewModel3) this.receiver).onEvent(p1);
                break;
            }
            case 3: {
                Action2 p1 =
                        (Action2) arg;
                p1.getClass();
                ((BookPublicEditorViewModel) this.receiver)
                        .onEvent(p1);
                break;
            }
            case 4: {
                ValueMarker p1 =
                        (ValueMarker) arg;
                p1.getClass();
                ((ReadingSessionViewModel) this.receiver)
                        .handleEvent(p1);
                break;
            }
            case 5: {
                SearchEvent3 p1 =
                        (SearchEvent3) arg;
                p1.getClass();
                ((SearchViewModel2) this.receiver)
                        .handleEvent(p1);
                break;
            }
            case 6: {
                // The raw title text is used, so its length alone decides the error flag, with no
                // trimming.
                String p1 = (String) arg;
                p1.getClass();
                // For example, with maxNameLength 20 a 20-character title stores error false and a
                // 21-character one stores error true; the title text is stored either way.
                BooklistEditorViewModel owner =
                        (BooklistEditorViewModel) this.receiver;
                owner.getClass();
                // A title longer than maxNameLength is stored with its error flag set; the state
                // stores the negation of available.
                boolean available =
                        p1.length() <= owner.maxNameLength;
                // The title and its error flag are published together in one compareAndSet, so
                // observers never see a title without its matching flag.
                MutableStateFlow flow =
                        owner.draftState;
                while (true) {
                    Object current = flow.getValue();
                    Object next = BooklistEditorUiState
                            .copy((BooklistEditorUiState) current,
                                    p1,
                                    !available,
                                    null,
                                    false,
                                    false,
                                    57);
                    if (flow.compareAndSet(current,
                            next)) {
                        break;
                    }
                }
                break;
            }
            case 7: {
                // The intro text is stored as given; an empty intro is within any non-negative
                // limit and stores error false.
                String p1 = (String) arg;
                p1.getClass();
                BooklistEditorViewModel owner =
                        (BooklistEditorViewModel) this.receiver;
                owner.getClass();
                // An intro longer than maxIntroLength is stored with its error flag set, for example
                // 301 characters against a limit of 300.
                boolean available =
                        p1.length() <= owner.maxIntroLength;
                MutableStateFlow flow =
                        owner.draftState;
                // Same retry loop as the title case; the intro and its error flag change in one
                // step.
                while (true) {
                    Object current = flow.getValue();
                    Object next = BooklistEditorUiState
                            .copy((BooklistEditorUiState) current,
                                    null,
                                    false,
                                    p1,
                                    !available,
                                    false,
                                    39);
                    if (flow.compareAndSet(current,
                            next)) {
                        break;
                    }
                }
                break;
            }
            case 8: {
                // Stores the boolean argument in the shared draft state through the same retry
                // loop.
                boolean p1 =
                        ((Boolean) arg).booleanValue();
                MutableStateFlow flow = ((BooklistEditorViewModel) this
                        .receiver)
                        .draftState;
                while (true) {
                    Object current = flow.getValue();
                    Object next = BooklistEditorUiState
                            .copy((BooklistEditorUiState) current,
                                    null,
                                    false,
                                    null,
                                    false,
                                    p1,
                                    31);
                    if (flow.compareAndSet(current,
                            next)) {
                        break;
                    }
                }
                break;
            }
            case 9: {
                HistoryEvent p1 =
                        (HistoryEvent) arg;
                p1.getClass();
                ((HistoryViewModel2) this.receiver).onEvent(p1);
                break;
            }
            case 10: {
                HistoryEvent p1 =
                        (HistoryEvent) arg;
                p1.getClass();
                ((HistoryViewModel2) this.receiver).onEvent(p1);
                break;
            }
            case 11: {
                HistoryEvent p1 =
                        (HistoryEvent) arg;
                p1.getClass();
                ((HistoryViewModel2) this.receiver).onEvent(p1);
                break;
            }
            case 12: {
                String p1 = (String) arg;
                p1.getClass();
                BooklistAddBooksViewModel owner =
                        (BooklistAddBooksViewModel) this.receiver;
                owner.getClass();
                SessionState localState =
                        owner.loadState.state;
                // Reload unless loading; after an error reload even for the same query
                if (!(localState instanceof LoadingState)
                        && (localState instanceof ErrorState
                        || !ComposeUtils.safeEquals(owner.searchQuery,
                        p1))) {
                    // The query is saved before load(1), so a later call with the same text is
                    // skipped by the check above unless the last load failed.
                    owner.searchQuery = p1;
                    owner.load(1);
                }
                break;
            }
            // The item id arrives boxed; any Number is accepted and narrowed with longValue, so an
            // Integer id works too.
            case 13: {
                long p1 =
                        ((Number) arg).longValue();
                MutableStateFlow flow = ((BooklistAddBooksViewModel) this
                        .receiver)
                        .selectedState;
                // The toggled copy is built once from the value read here: with {3, 5} selected,
                // p1 5 gives {3} and p1 7 gives {3, 5, 7}.
                Set localSet = ListUtil
                        .toMutableSet((Iterable) flow.getValue());
                // p1 is boxed to Long for the lookup, so the set must hold Long ids for the toggle
                // to match.
                if (localSet.contains(p1)) {
                    localSet.remove(p1);
                } else {
                    localSet.add(p1);
                }
                // compareAndSet succeeds only when the flow still holds the value read on this
                // pass; after a concurrent change the loop reads again but publishes the same
                // toggled set.
                while (true) {
                    Object value = flow.getValue();
                    Set current = ListUtil
                            .toSet((Set) localSet);
                    if (flow.compareAndSet(value,
                            current)) {
                        break;
                    }
                }
                break;
            }
            case 14: {
                // Any Number index is narrowed with intValue, so a Long 3 becomes 3.
                int p1 =
                        ((Number) arg).intValue();
                // The only case whose result is not Unit: the receiver's entry for the index, cast
                // to CachedItem.
                return (CachedItem) ((MemoizingMap) this.receiver)
                        .get(p1);
            }
            case 15: {
                ItemCoordinates p1 =
                        (ItemCoordinates) arg;
                p1.getClass();
                ((CoordinatesCallback) this.receiver)
                        .getClass();
                break;
            }
            case 16: {
                // Cases 16 and 17 feed a tracker that needs both owners before it reports their
                // coordinates.
                OwnerHost p1 = (OwnerHost) arg;
                p1.getClass();
                CoordinatesTracker owner =
                        (CoordinatesTracker) this.receiver;
                owner.getClass();
                // Each owner is stored first, so the callback fires as soon as both are known and
                // again on every later update, always with first and second in the same positions.
                owner.firstOwner = p1;
                OwnerHost second =
                        owner.secondOwner;
                // Until the second owner is set, storing the first has no effect beyond the field.
                if (second != null) {
                    ItemCoordinates coords =
                            new ItemCoordinates(p1,
                                    second);
                    owner.callback.invoke(coords);
                }
                break;
            }
            case 17: {
                OwnerHost p1 = (OwnerHost) arg;
                p1.getClass();
                CoordinatesTracker owner =
                        (CoordinatesTracker) this.receiver;
                owner.getClass();
                // Mirror of the previous case for the second owner; the pair is passed as first,
                // then p1.
                owner.secondOwner = p1;
                OwnerHost first =
                        owner.firstOwner;
                if (first != null) {
                    ItemCoordinates coords =
                            new ItemCoordinates(first,
                                    p1);
                    owner.callback.invoke(coords);
                }
                break;
            }
            case 18: {
                // Cases 18 and 19 share one body, as do 20 and 21 and, above, 9 to 11; these kinds
                // stay separate values but behave identically.
                CrewAction p1 = (CrewAction) arg;
                p1.getClass();
                ((AuthorEditorViewModel) this.receiver)
                        .onAction(p1);
                break;
            }
            case 19: {
                CrewAction p1 = (CrewAction) arg;
                p1.getClass();
                ((AuthorEditorViewModel) this.receiver)
                        .onAction(p1);
                break;
            }
            case 20: {
                CrewAction p1 = (CrewAction) arg;
                p1.getClass();
                ((CrewEditorViewModel) this.receiver)
                        .handleAction(p1);
                break;
            }
            case 21: {
                CrewAction p1 = (CrewAction) arg;
                p1.getClass();
                ((CrewEditorViewModel) this.receiver)
                        .handleAction(p1);
                break;
            }
            case 22: {
                ChapterAction p1 =
                        (ChapterAction) arg;
                p1.getClass();
                ((ChaptersViewModel) this.receiver)
                        .onAction(p1);
                break;
            }
            case 23: {
                VideoAction p1 =
                        (VideoAction) arg;
                p1.getClass();
                ((VideoListViewModel) this.receiver)
                        .onAction(p1);
                break;
            }
            case 24: {
                VideoAction p1 =
                        (VideoAction) arg;
                p1.getClass();
                ((VideoListSwitcherViewModel) this.receiver)
                        .onAction(p1);
                break;
            }
            case 25: {
                TitleDetailEvent p1 =
                        (TitleDetailEvent) arg;
                p1.getClass();
                ((TitleDetailViewModel) this.receiver)
                        .onEvent(p1);
                break;
            }
            case 26: {
                // The id may arrive as any Number; longValue keeps its full value for the bundle.
                long p1 =
                        ((Number) arg).longValue();
                DouBanRankBooksFragment owner =
                        (DouBanRankBooksFragment) this.receiver;
                owner.getClass();
                NavController nav =
                        FragmentKt.findNavController(owner);
                nav.getClass();
                // Built from p1 with the keys id and title and an empty string, then given an
                // empty avatar before navigating to the book destination; case 27 builds the same
                // arguments for the video destination.
                Bundle args =
                        StringUtils.buildLongStringBundle(p1,
                                "id",
                                "title",
                                "");
                args.putString("avatar", "");
                nav.navigate(R.id.action_to_book, args, null);
                break;
            }
            case 27: {
                long p1 =
                        ((Number) arg).longValue();
                DouBanRankVideosFragment owner =
                        (DouBanRankVideosFragment) this
                                .receiver;
                owner.getClass();
                NavController nav =
                        FragmentKt.findNavController(owner);
                nav.getClass();
                Bundle args =
                        StringUtils.buildLongStringBundle(p1,
                                "id",
                                "title",
                                "");
                args.putString("avatar", "");
                nav.navigate(R.id.action_to_video, args, null);
                break;
            }
            case 28: {
                String p1 = (String) arg;
                p1.getClass();
                FeedbackDialogViewModel owner =
                        (FeedbackDialogViewModel) this.receiver;
                owner.getClass();
                MutableStateFlow flow =
                        owner.uiState;
                while (true) {
                    Object current = flow.getValue();
                    // Keeps the current feedback type and replaces the other field with p1; a null
                    // type throws before the set is tried.
                    String tag =
                            ((FeedbackState) current)
                                    .type;
                    tag.getClass();
                    // A new state object is built on each pass from only the type and p1, rather
                    // than copying the current one.
                    Object next = new FeedbackState(tag,
                            p1);
                    if (flow.compareAndSet(current,
                            next)) {
                        break;
                    }
                }
                break;
            }
            default: {
                // Reached by every kind outside 0 to 28.
                TaskAction p1 =
                        (TaskAction) arg;
                p1.getClass();
                ((TaskListViewModel) this.receiver)
                        .handleAction(p1);
                break;
            }
        }
        // Shared return for every case except 14, which returns early.
        return UnitValue.INSTANCE;
    }
}
