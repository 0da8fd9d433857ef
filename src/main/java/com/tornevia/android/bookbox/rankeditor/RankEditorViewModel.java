/*
 * Edits a rank kept in the field rank and mirrors parts of it into a state flow for the UI.
 * onIntent handles each event. RankReceived installs a rank once per id. AddBooks and AddVideos
 * turn resources into items and pass them to appendItems, which skips resources already present
 * and stops at capacity. RemoveItem filters by resource id and MoveItem swaps two items. Each
 * item-list edit is followed by reindex, so positions match list order. Save starts SaveRankTask
 * at most once. Every state change uses a read, copy and compareAndSet retry loop.
 */
package com.tornevia.android.bookbox.rankeditor;

import errors.UnmatchedBranchException;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatcher;

import model.Rank;
import model.RankItem;

import book.Book;

import video.Video;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlows;

import androidx.lifecycle.ViewModelKt;

import com.tornevia.android.bookbox.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import collections.CollectionErrors;
import collections.CollectionSizes;
import collections.EmptyList;
import collections.IterableExtensions;

import data.Repository;

import media.MediaType;

import rankeditorscreen.AddBooks;
import rankeditorscreen.AddVideos;
import rankeditorscreen.ChooseResources;
import rankeditorscreen.EnabledChanged;
import rankeditorscreen.ItemOrderComparator;
import rankeditorscreen.MoveItem;
import rankeditorscreen.NoticeDismissed;
import rankeditorscreen.RankEditorEvent;
import rankeditorscreen.RankEditorUiState;
import rankeditorscreen.RankReceived;
import rankeditorscreen.RemoveItem;
import rankeditorscreen.Save;
import rankeditorscreen.SaveCallback;
import rankeditorscreen.SaveRankTask;

import runtime.Checks;

public final class RankEditorViewModel extends BaseViewModel {

    public final CoroutineDispatcher ioDispatcher;

    public final Repository repository;

    public final MutableStateFlow state;

    public final ReadonlyStateFlow uiState;

    /**
     * Source for every UI update. It starts with id 0, so a RankReceived whose rank id is also 0
     * is ignored.
     */
    public Rank rank;

    /**
     * Guards Save: once true, further Save events do nothing, and this class never resets it.
     */
    public boolean started;

    public RankEditorViewModel(CoroutineDispatcher ioDispatcher, Repository repository) {
        Checks.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.state = StateFlows.mutableStateFlow(new RankEditorUiState(
                MediaType.BOOK,
                null,
                false,
                EmptyList.INSTANCE,
                false,
                "",
                false));
        this.uiState = new ReadonlyStateFlow(this.state);

        this.rank = new Rank(0, 0, null, null, 0, null,
                null, false, false, null, 2047);
    }

    // Rebuilds each item with its 1-based position in list order, then sorts the result.
    public static List reindex(List items) {
        // A new list is built; the input list itself is not modified.
        List<RankItem> result = new ArrayList(CollectionSizes.collectionSizeOrDefault(items, 10));
        int index = 0;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            int position = index + 1;
            // index only turns negative if the int counter overflows past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }

            RankItem item = (RankItem)next;
            long id = item.id;
            long rankId = item.rankId;
            String note = item.note;
            MediaType type = item.type;
            // These checks throw if an item has a null type, title or cover, so reindex fails on
            // such items.
            Checks.checkParameterNotNull("type", type);
            long resourceId = item.resourceId;
            String resourceTitle = item.resourceTitle;
            Checks.checkParameterNotNull("resourceTitle", resourceTitle);
            String resourceCover = item.resourceCover;
            Checks.checkParameterNotNull("resourceCover", resourceCover);
            // Only the position changes, and every other field is carried over. For [A, B, C] the
            // positions become 1, 2 and 3, whatever they were before.
            RankItem reindexed = new RankItem(id, rankId, note, type, resourceId, resourceTitle, resourceCover, position);
            result.add(reindexed);
            index = position;
        }

        return IterableExtensions.sortedWith(result, new ItemOrderComparator());
    }

    public final void onIntent(RankEditorEvent intent) {
        if (intent instanceof RankReceived) {
            RankReceived e = (RankReceived) intent;
            // Only a rank with a different id replaces the current one, so receiving the same rank
            // again keeps the edits made since.
            if (this.rank.id != e.rank.id) {
                // Items are reindexed on arrival so positions follow list order from the start.
                this.rank = Rank.copy(e.rank, 0, null,
                        false, reindex(e.rank.items),
                        1535);
                MutableStateFlow state = this.state;
                // retry until the state update is applied
                while (true) {
                    Object value = state.getValue();
                    RankEditorUiState snapshot = (RankEditorUiState) value;
                    Rank rank = this.rank;
                    // The size-versus-capacity argument is true while there is room: 7 items
                    // against capacity 10 gives true, 10 of 10 gives false.
                    if (state.compareAndSet(value, RankEditorUiState.copy(snapshot, rank.mediaType, null, false,
                            rank.items, rank.enabled,
                            rank.title(),
                            this.rank.items.size() < this.rank.capacity(),
                            6)))
                        break;
                }
            }
        }
        else if (intent instanceof NoticeDismissed) {
            MutableStateFlow state = this.state;
            while (true) {
                Object value = state.getValue();
                if (state.compareAndSet(value, RankEditorUiState.copy((RankEditorUiState) value, null, null, false, null,
                        false, null, false, 125)))
                    break;
            }
        }
        else if (intent instanceof Save) {
            Save e = (Save) intent;
            // Checked and set before the launch so a second Save cannot start a second task.
            if (!this.started) {
                this.started = true;
                MutableStateFlow state = this.state;
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, RankEditorUiState.copy((RankEditorUiState) value, null, null, true, null,
                            false, null, false, 123)))
                        break;
                }

                // The task gets this view model and the callback from the event.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveRankTask(this, (SaveCallback) e.callback, null), 3);
            }
        }
        else if (intent instanceof EnabledChanged) {
            // The new enabled value is stored in rank first and then copied from there into the UI
            // state.
            this.rank = Rank.copy(this.rank, 0, null, ((EnabledChanged) intent).enabled, null, 1791);
            MutableStateFlow state = this.state;
            while (true) {
                Object value = state.getValue();
                RankEditorUiState snapshot = (RankEditorUiState) value;
                if (
                        state.compareAndSet(value, RankEditorUiState.copy(snapshot, null, null, false, null,
                                this.rank.enabled, null, false, 111)))
                    break;
            }
        }
        else if (intent instanceof AddBooks) {
            Iterable books = ((AddBooks) intent).books;
            ArrayList items = new ArrayList(CollectionSizes.collectionSizeOrDefault(books, 10));
            Iterator iterator = books.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Book book = (Book)next;
                // Each book becomes an item with the BOOK type and the book's id, title and cover;
                // the rank's own media type is not consulted here.
                items.add(new RankItem(MediaType.BOOK, book.id, book.title, book.cover));
            }

            this.appendItems(items);
        }
        else if (intent instanceof AddVideos) {
            Iterable videos = ((AddVideos) intent).videos;
            ArrayList items = new ArrayList(CollectionSizes.collectionSizeOrDefault(videos, 10));
            Iterator iterator = videos.iterator();

            while(iterator.hasNext()) {
                Object next = iterator.next();
                Video video = (Video)next;
                items.add(new RankItem(MediaType.VIDEO, video.id, video.title, video.cover));
            }

            this.appendItems(items);
        }
        else if (intent instanceof RemoveItem) {
            // Items are kept in their original order, so reindex below closes the gap in
            // positions.
            Iterable current = this.rank.items;
            ArrayList kept = new ArrayList();
            Iterator iterator = current.iterator();

            while(iterator.hasNext()) {
                Object next = iterator.next();
                RankItem item = (RankItem)next;
                // Every item with that resourceId is dropped. If none matches, the list is
                // unchanged but is still reindexed and the state is set again.
                if (item.resourceId != ((RemoveItem) intent).resourceId) {
                    kept.add(next);
                }
            }

            this.rank = Rank.copy(this.rank, 0, null, false,
                    reindex(kept), 1535);
            MutableStateFlow state = this.state;
            while (true) {
                Object value = state.getValue();
                RankEditorUiState snapshot = (RankEditorUiState) value;
                Rank rank = this.rank;
                List items = rank.items;
                if ((state.compareAndSet(value, RankEditorUiState.copy(snapshot, null, null, false, items,
                        false, null, items.size() < rank.capacity(), 55))))
                    break;
            }
        }
        else if (intent instanceof ChooseResources) {
            // Only passes the rank's media type to the handler; the state is not changed.
            MediaType type = this.rank.mediaType;
            ((ChooseResources) intent).handler.handle(type);
        }
        else {
            // MoveItem is the last known event; anything else throws.
            if (!(intent instanceof MoveItem))
                throw new UnmatchedBranchException();

            Iterable items = this.rank.items;
            Iterator iterator = items.iterator();

            int fromIndex;
            boolean fromFound = false;
            // The first match wins. With no match the loop ends with fromIndex equal to the list
            // size, hence the reset to -1 below.
            for (fromIndex = 0; iterator.hasNext(); ++fromIndex) {
                RankItem item = (RankItem)iterator.next();
                if (item.resourceId == ((MoveItem) intent).fromResourceId) {
                    fromFound = true;
                    break;
                }
            }

            if (!fromFound)
                fromIndex = -1;
            iterator = items.iterator();

            int toIndex;
            boolean toFound = false;
            // Same search as above, run again from a fresh iterator for the target resource.
            for(toIndex = 0; iterator.hasNext(); ++toIndex) {
                RankItem item = (RankItem)iterator.next();
                if (item.resourceId == ((MoveItem) intent).toResourceId) {
                    toFound = true;
                    break;
                }
            }

            if (!toFound)
                toIndex = -1;
            // Nothing happens when either resource is missing or both ids name the same item.
            if (fromIndex != -1 && toIndex != -1 && toIndex != fromIndex) {
                // Swaps rather than moves: in [A, B, C, D], moving A to C gives [C, B, A, D]. The
                // swap works on this.rank.items itself, so that list must be mutable.
                Collections.swap((List)items, fromIndex, toIndex);
                this.rank = Rank.copy(this.rank, 0, null, false,
                        reindex((List) items), 1535);
                MutableStateFlow state = this.state;
                while (true) {
                    Object value = state.getValue();
                    RankEditorUiState snapshot = (RankEditorUiState) value;
                    Rank rank = this.rank;
                    if (state.compareAndSet(value, RankEditorUiState.copy(snapshot, null, null, false, rank.items,
                            false, null, false, 119)))
                        break;
                }
            }
        }
    }

    // Adds only resources not already in the rank, up to its capacity.
    public final void appendItems(ArrayList newItems) {
        // Works on a copy, so this.rank.items stays untouched until the reindexed list is
        // installed below.
        ArrayList merged = IterableExtensions.toMutableList(this.rank.items);
        Iterator iterator = newItems.iterator();
        RankItem candidate;
        while (iterator.hasNext()) {
            candidate = (RankItem) iterator.next();
            boolean exists = false;
            // Duplicates are checked against this.rank.items, not merged, so two candidates with
            // the same resourceId in one batch can both be added.
            Iterator existing = this.rank.items.iterator();

            while (existing.hasNext()) {
                RankItem item = (RankItem)existing.next();
                if (item.resourceId == candidate.resourceId) {
                    exists = true;
                    break;
                }
            }

            // Capacity is checked per candidate against the growing list. With capacity 5, 3
            // existing items and 4 new unique ones, the first 2 are added and the other 2 are
            // dropped.
            if (!exists && merged.size() < this.rank.capacity()) {
                merged.add(candidate);
            }
        }

        // The merged list is reindexed so positions follow merged order, with new items after the
        // existing ones before sorting.
        this.rank = Rank.copy(this.rank, 0, null, false,
                reindex(merged), 1535);

        // Publishes the new items and whether room remains, as the RemoveItem branch does.
        MutableStateFlow state = this.state;
        while (true) {
            Object value = state.getValue();
            RankEditorUiState snapshot = (RankEditorUiState) value;
            Rank rank = this.rank;
            List items = rank.items;
            if ((state.compareAndSet(value, RankEditorUiState.copy(snapshot, null, null, false, items,
                    false, null, items.size() < rank.capacity(), 55))))
                break;
        }
    }
}
