/*
 * Drives the source browser screen. It fixes a book or video source once, starts the loading jobs,
 * runs searches, tracks the scroll offset and reports errors, all through one state flow.
 * handleAction dispatches on the action type, and the jobs it launches receive this view model
 * itself. Every state change uses a compare-and-set retry loop on _uiState, which uiState exposes
 * read-only. reportError takes the view model as a parameter, clears its loading flag, then writes
 * the message into the state.
 */
package com.tornevia.android.bookbox.sourcebrowser;

import errors.UnmatchedBranchException;

import source.SourceProvider;

import paging.VideoPage;
import paging.BookPage;

import coroutines.Coroutines;
import coroutines.Dispatcher;

import stateflow.StateFlows;
import stateflow.MutableFlowState;
import stateflow.ReadOnlyFlowState;

import repository.BookRepository;
import repository.LocalStore;
import repository.SettingsStore;

import sourceui.LoadBooksJob;
import sourceui.LoadVideosJob;
import sourceui.LoadFinished;
import sourceui.OffsetChanged;
import sourceui.Retry;
import sourceui.SearchBooksJob;
import sourceui.SearchSubmitted;
import sourceui.SearchVideosJob;
import sourceui.SourceAction;
import sourceui.SourceBrowserState;
import sourceui.SourceTypeSelected;
import sourceui.ItemOpened;

import androidx.lifecycle.ViewModelKt;

import com.tornevia.android.bookbox.BaseViewModel;

import java.util.LinkedHashSet;

import collections.Defaults;

import types.ItemKind;

import uimodel.ErrorMessage;

public final class SourceBrowserViewModel extends BaseViewModel {
    public final BookRepository bookRepository;
    public final Dispatcher ioDispatcher;
    public final LocalStore localStore;
    public final SourceProvider sourceProvider;
    public final ReadOnlyFlowState uiState;
    /**
     * Guards the first SourceTypeSelected. Only that action sets sourceType and launches the load
     * jobs; later selections change nothing.
     */
    public boolean initialized;
    /**
     * Last offset received from OffsetChanged. ItemOpened forwards it only when it is positive.
     */
    public long lastOffset;
    /**
     * Checked before each search. While it is true, SearchSubmitted does nothing, for either
     * source type.
     */
    public boolean loading;
    public final SettingsStore settings;
    public final MutableFlowState _uiState;
    /**
     * Starts as BOOK. Its ordinal picks the search branch: 0 launches the book search, 1 the video
     * search, and any other value throws.
     */
    public ItemKind sourceType;
    public final LinkedHashSet pendingIds;
    public BookPage bookPage;
    public VideoPage videoPage;

    public SourceBrowserViewModel(Dispatcher ioDispatcher, BookRepository bookRepository, LocalStore localStore, SourceProvider sourceProvider, SettingsStore settings) {
        super();

        this.ioDispatcher = ioDispatcher;
        this.bookRepository = bookRepository;
        this.localStore = localStore;
        this.sourceProvider = sourceProvider;
        this.settings = settings;
        this._uiState = StateFlows.create(new SourceBrowserState(null, false, null, 0L, Defaults.EMPTY_LIST));
        this.uiState = new ReadOnlyFlowState(this._uiState);
        this.sourceType = ItemKind.BOOK;
        this.pendingIds = new LinkedHashSet();
        this.bookPage = new BookPage(0L, null, null, null, 15);
        this.videoPage = new VideoPage(0L, null, null, null, 15);
    }

    public static final void reportError(SourceBrowserViewModel viewModel, Exception exception) {
        // A null exception message is replaced by a fixed fallback text, so the error state always
        // carries a string.
        String rawMessage = exception.getMessage();
        String message = rawMessage;
        if (rawMessage == null) {
            message = "\u51fa\u4e86\u4e9b\u95ee\u9898(exception.msg is empty)";
        }

        // Cleared before the state is written, so a new search is accepted after a failure.
        viewModel.loading = false;

        MutableFlowState stateFlow;
        Object current;
        SourceBrowserState next;
        // The copy is built from the value just read and is written only if that value is still
        // current; otherwise the loop re-reads and tries again.
        do {
            current = viewModel._uiState.getValue();
            next = (SourceBrowserState) current;
            next = SourceBrowserState.copy(next, new ErrorMessage(message, null, null, 14), false, null, 0L, null, 28);
            stateFlow = viewModel._uiState;
        } while (!stateFlow.compareAndSet(current, next));
    }

    public final void handleAction(SourceAction action) {
        if (action instanceof SourceTypeSelected) {
            SourceTypeSelected selected = (SourceTypeSelected) action;
            if (!this.initialized) {
                this.sourceType = selected.type;
                // Both the book and the video load jobs start whatever type was chosen. The flag
                // is set only after both are launched.
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadBooksJob(this, null), 3);
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadVideosJob(this, null), 3);
                this.initialized = true;
            }
        } else {
            MutableFlowState stateFlow;
            Object current;
            SourceBrowserState next;
            if (action instanceof SearchSubmitted) {
                switch (this.sourceType.ordinal()) {
                    case 0:
                        if (!this.loading) {
                            this.loading = false;

                            // Before the search job starts, this writes true into the state flag
                            // that LoadFinished later sets back to false.
                            do {
                                current = this._uiState.getValue();
                                next = (SourceBrowserState) current;
                                next = SourceBrowserState.copy(next, null, true, null, 0L, null, 29);
                                stateFlow = this._uiState;
                            } while (!stateFlow.compareAndSet(current, next));

                            // The query travels with the job, which also holds this view model.
                            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new SearchBooksJob(this, ((SearchSubmitted) action).query, null), 3);
                        }
                        break;
                    case 1:
                        if (!this.loading) {
                            this.loading = false;

                            do {
                                current = this._uiState.getValue();
                                next = (SourceBrowserState) current;
                                next = SourceBrowserState.copy(next, null, true, null, 0L, null, 29);
                                stateFlow = this._uiState;
                            } while (!stateFlow.compareAndSet(current, next));

                            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new SearchVideosJob(this, ((SearchSubmitted) action).query, null), 3);
                        }
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
            } else if (action instanceof LoadFinished) {
                // Writes false into the flag that a search sets to true when it starts.
                do {
                    current = this._uiState.getValue();
                    next = (SourceBrowserState) current;
                    next = SourceBrowserState.copy(next, null, false, null, 0L, null, 29);
                    stateFlow = this._uiState;
                } while (!stateFlow.compareAndSet(current, next));

            } else if (action instanceof Retry) {
                // Retry only rewrites the state here; this method launches no job for it.
                do {
                    current = this._uiState.getValue();
                    next = (SourceBrowserState) current;
                    next = SourceBrowserState.copy(next, null, false, null, 0L, null, 30);
                    stateFlow = this._uiState;
                } while (!stateFlow.compareAndSet(current, next));

            } else if (action instanceof OffsetChanged) {
                // Stored in a field as well as in the state, so ItemOpened can read it without
                // touching the state flow.
                this.lastOffset = ((OffsetChanged) action).offset;

                do {
                    current = this._uiState.getValue();
                    next = (SourceBrowserState) current;
                    next = SourceBrowserState.copy(next, null, false, null, ((OffsetChanged) action).offset, null, 23);
                    stateFlow = this._uiState;
                } while (!stateFlow.compareAndSet(current, next));

            } else if (action instanceof ItemOpened) {
                // Opening is ignored until a positive offset has been recorded. For example, an
                // offset of 0 or -5 returns without invoking the callback.
                long offset = this.lastOffset;
                if (offset <= 0L) {
                    return;
                }

                ItemOpened opened = (ItemOpened) action;
                ItemKind kind = this.sourceType;
                Long boxedOffset = offset;
                // The callback receives the current source type and the boxed offset.
                opened.callback.invoke(kind, boxedOffset);
            } else {
                // Unknown action types throw instead of passing silently.
                throw new UnmatchedBranchException();
            }
        }
    }
}
