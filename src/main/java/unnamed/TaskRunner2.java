/*
 * Deferred action that carries two untyped values and a kind; a() casts them to the types that
 * kind expects and runs one small UI or I/O step. Most kinds forward first to the h44 callback in
 * second, or send an event to the view model in second. Kinds 3, 7, 11, 25 and default update a
 * view model's lg9 state in a read-compute-h retry loop. Kind 0 builds a type through yc3.C, kind
 * 14 returns a d99 collection, and kind 15 runs a frame-reading loop until the stream ends. Every
 * other branch returns the nra.a unit.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class TaskRunner2 implements w34 {
    public final Object first;

    public final Object second;
    public final int kind;

    /**
     * Stores the arguments in their written order: obj becomes first and obj2 becomes second.
     */
    public TaskRunner2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        try {
            final nra unit = nra.a;
            switch (this.kind) {
                case 0: {
                    cla.b.getClass();
                    cla attributes = cla.c;
                    hla constructor = ((v2) first).r();
                    List arguments = Collections.EMPTY_LIST;
                    // The scope factory receives this runner, so the lazily built scope can read
                    // first again.
                    LazyScopeFunction scopeFactory = new LazyScopeFunction(0, this);
                    dz5 refiner = lz5.e;
                    return yc3.C(new sr5(Objects.requireNonNull(refiner), scopeFactory), attributes, constructor, arguments, false);
                }
                case 1:
                    ((h44) second).i((ConfigActionHandlers) first);
                    return unit;
                case 2:
                    ((h44) second).i((ThemeActionHandler) first);
                    return unit;
                case 3: {
                    ReviewSearchViewModel viewModel = (ReviewSearchViewModel) second;
                    FollowUiState follow = (FollowUiState) first;
                    lg9 queryState = viewModel.queryState;
                    Object value;
                    // Reads the current value and tries to store a copy with follow set and the
                    // mode set to ActionSheet. If h returns false, the loop reads again and
                    // retries, so the update is never based on an old value.
                    while (!queryState.h(value = queryState.getValue(),
                            MenuUiState.copy((MenuUiState) value, null, null, null, follow, MenuMode.ActionSheet, 7))) {}
                    return unit;
                }
                case 4:
                    ((AuthorSelectorViewModel) second).toggleSelection(((FollowUiState) first).uid);
                    return unit;
                case 5:
                    ((h44) second).i(((SelectableEntry) first).value);
                    return unit;
                case 6:
                    ((h44) second).i(((TileItem) first).section);
                    return unit;
                case 7: {
                    MilestoneViewModel4 viewModel = (MilestoneViewModel4) second;
                    String query = (String) ((ConfigField) first).value;
                    // getClass() on the view model and the query throws NullPointerException early
                    // if either is null.
                    viewModel.getClass();
                    query.getClass();
                    lg9 uiState = viewModel.uiState;
                    Object current;
                    QueryUiState state;
                    // Selecting the active query again clears it.
                    do {
                        Object value;
                        current = value = uiState.getValue();
                        state = (QueryUiState) value;
                    } while (!uiState.h(current, QueryUiState.copy(state, null, ComposeUtils.areEqual(state.query, query) ? "" : query, null, null, null, null, 125)));
                    return unit;
                }
                case 8: {
                    l44 handler = (l44) second;
                    ChapterItem chapter = (ChapterItem) first;
                    // The chapter's id and title are passed as two separate arguments, not as the
                    // item itself.
                    handler.o(chapter.id, chapter.title);
                    return unit;
                }
                case 9:
                    ((ChaptersViewModel) second).handleAction(new ChapterSelected((ChapterItem) first));
                    return unit;
                case 10: {
                    h44 handler = (h44) second;
                    long id = ((ChipItem) first).id;
                    handler.i(new ChipSelected(id));
                    return unit;
                }
                case 11: {
                    ListViewModel viewModel = (ListViewModel) second;
                    FollowUiState follow = (FollowUiState) first;
                    lg9 uiState = viewModel.uiState;
                    Object value;
                    while (!uiState.h(value = uiState.getValue(),
                            MenuUiState.copy((MenuUiState) value, null, null, null, follow, MenuMode.ActionSheet, 7))) {}
                    return unit;
                }
                case 12:
                    ((CrewSelectorViewModel) second).toggleCrew(((FollowUiState) first).uid);
                    return unit;
                case 13: {
                    CalendarViewModel2 viewModel = (CalendarViewModel2) second;
                    long movieId = ((TvShowCard) first).movieId;
                    viewModel.handleEvent(new PageSizeChanged(movieId));
                    return unit;
                }
                case 14: {
                    final d99 result = new d99();
                    // Applies g to each element of first.k() with second as the argument, adding
                    // the results to a new d99 in iteration order; an empty k() gives an empty
                    // d99.
                    for (g54 descriptor : (Collection<g54>) ((i54) first).k()) {
                        result.add(descriptor.g((qma) second));
                    }
                    return result;
                }
                case 15: {
                    // Reads HTTP/2 frames until the stream ends, then closes with matching error codes.
                    vq4 runnable = (vq4) first;
                    yq4 reader = (yq4) second;
                    el3 connectionCode = el3.INTERNAL_ERROR;
                    el3 streamCode = el3.INTERNAL_ERROR;
                    IOException error = null;
                    try {
                        // The first g call is made with true and must succeed; otherwise an
                        // IOException is thrown and handled below as a protocol error.
                        if (!reader.g(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.g(false, this)) {}
                        // Reached only after g returns false; a normal end sends NO_ERROR for the
                        // connection and CANCEL for streams.
                        connectionCode = el3.NO_ERROR;
                        streamCode = el3.CANCEL;
                    } catch (IOException e) {
                        error = e;
                        connectionCode = el3.PROTOCOL_ERROR;
                        streamCode = el3.PROTOCOL_ERROR;
                    } finally {
                        runnable.g(connectionCode, streamCode, error);
                        h9c.b(reader);
                    }
                    return unit;
                }
                case 16:
                    ((h44) second).i(((ItemFlag) first).flag);
                    return unit;
                case 17:
                    ((h44) second).i((ReadingStatus) first);
                    return unit;
                case 18:
                    ((h44) second).i((LabelItem) first);
                    return unit;
                case 19:
                    ((h44) second).i((ItemData) first);
                    return unit;
                case 20: {
                    LinksViewModel viewModel = (LinksViewModel) second;
                    LinkItem link = (LinkItem) first;
                    viewModel.getClass();
                    // Starts a ViewModelJob through o91.F on mrb.a(viewModel) and returns at once,
                    // without waiting for it.
                    o91.F(mrb.a(viewModel), null, null, new ViewModelJob(viewModel, link, null, 17), 3);
                    return unit;
                }
                case 21:
                    ((u57) first).h(((LinkItem) second).id);
                    return unit;
                case 22:
                    ((h44) second).i((UserId) first);
                    return unit;
                case 23: {
                    SearchViewModel9 viewModel = (SearchViewModel9) second;
                    long resourceId = ((UiSourceResource) first).resourceId;
                    viewModel.handleEvent(new OpenResource(resourceId));
                    return unit;
                }
                case 24:
                    ((h44) second).i((CardItem) first);
                    return unit;
                case 25: {
                    TagSquareViewModel viewModel = (TagSquareViewModel) second;
                    String tag = ((StatsRow) first).period;
                    viewModel.getClass();
                    tag.getClass();
                    lg9 selectedTags = viewModel.selectedTags;
                    Object current;
                    Set set;
                    // Toggles the tag in the selected set.
                    do {
                        Object value;
                        current = value = selectedTags.getValue();
                        // The membership change is made on the r32.f1 result; r32.g1 of it is what
                        // h stores. For example, {"a"} with tag "b" becomes {"a","b"}, and {"a"}
                        // with tag "a" becomes the empty set.
                        set = r32.f1((Iterable) (Set) value);
                        if (set.contains(tag)) {
                            set.remove(tag);
                        } else {
                            set.add(tag);
                        }
                    } while (!selectedTags.h(current, r32.g1(set)));
                    return unit;
                }
                case 26: {
                    mm6 state = (mm6) first;
                    DateFormats formats = (DateFormats) second;
                    // Writes a new DateFormatSelection into the mm6 state, replacing its previous
                    // value.
                    state.setValue(new DateFormatSelection(formats));
                    return unit;
                }
                case 27: {
                    Style style = (Style) second;
                    long id = ((CardItem) first).id;
                    style.onEvent(new CardSelected(id));
                    return unit;
                }
                case 28:
                    ((h44) second).i((FeedbackEvent) first);
                    return unit;
                default: {
                    EpisodeListViewModel viewModel = (EpisodeListViewModel) second;
                    EpisodeEntry entry = (EpisodeEntry) first;
                    viewModel.getClass();
                    entry.getClass();
                    lg9 uiState = viewModel.uiState;
                    Object value;
                    // Stores a copy of the episode state with entry set, using the same
                    // retry-until-h-succeeds loop as the other state updates.
                    while (!uiState.h(value = uiState.getValue(), EpisodeUiState.copy((EpisodeUiState) value, entry, null, false, null, 14))) {}
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Lets the checked IOException from kind 15, or any other throwable, leave a()
            // unchanged even though a() declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Unlike the three-argument constructor, the first value goes into second and the last goes
     * into first; the boolean is ignored.
     */
    public TaskRunner2(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable p0) throws T {
        throw (T) p0;
    }
}
