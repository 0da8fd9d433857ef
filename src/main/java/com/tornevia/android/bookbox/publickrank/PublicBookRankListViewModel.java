/*
 * Holds the UI state of a public ranking list for books in a state flow and starts loads on
 * request. onEvent routes each event. A DataChanged event for the book rank type reloads only
 * while the list is idle, and Refresh always asks for a load. loadRank marks the load as started,
 * switches the state to Loading and launches LoadBookRanksTask, handing it this view model.
 */
package com.tornevia.android.bookbox.publickrank;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatcher;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlows;

import uistate.DataType;
import uistate.Idle;
import uistate.Loading;

import androidx.lifecycle.ViewModelKt;

import com.tornevia.android.bookbox.BaseViewModel;

import errors.UnmatchedBranchException;

import rankdata.RankRepository;

import data.Repository;

import publicranks.DataChanged;
import publicranks.ErrorDismissed;
import publicranks.LoadBookRanksTask;
import publicranks.PublicRankListEvent;
import publicranks.PublicRankListUiState;
import publicranks.Refresh;

import media.MediaType;

import runtime.Checks;

public final class PublicBookRankListViewModel extends BaseViewModel {

    public final CoroutineDispatcher ioDispatcher;
    public final Repository repository;
    public final RankRepository rankRepository;

    public final MutableStateFlow state;
    public final ReadonlyStateFlow uiState;

    /**
     * Once true, loadRank returns at once; this class never sets it back to false.
     */
    public boolean started;

    public final MediaType mediaType;

    public final DataType rankType;

    public PublicBookRankListViewModel(CoroutineDispatcher ioDispatcher, Repository repository,
                                       RankRepository rankRepository) {
        Checks.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.rankRepository = rankRepository;

        this.state = StateFlows.mutableStateFlow(new PublicRankListUiState());
        this.uiState = new ReadonlyStateFlow(this.state);

        this.mediaType = MediaType.BOOK;
        this.rankType = DataType.BOOKRANK;
    }

    public final void onEvent(PublicRankListEvent event) {
        if (event instanceof DataChanged) {
            DataChanged e = (DataChanged) event;
            // Both conditions must hold, so a change to another data type, or a change that
            // arrives while loadState is not Idle, is ignored.
            if (Checks.areEqual(((PublicRankListUiState) state.getValue()).loadState, Idle.INSTANCE) && rankType == e.type)
                loadRank();
        }
        else if (event instanceof Refresh) {
            loadRank();
        }
        else if (event instanceof ErrorDismissed) {
            MutableStateFlow state = this.state;
            // retry until the state update is applied
            while (true) {
                Object value = state.getValue();
                // If another writer replaces the value between getValue and compareAndSet, the set
                // fails and the loop retries with the fresh value, so neither update is lost.
                if (state.compareAndSet(value, PublicRankListUiState.copy((PublicRankListUiState) value, null, null, null, 3)))
                    break;
            }
        }
        else {
            throw new UnmatchedBranchException();
        }
    }

    public final void loadRank() {
        if (started) return;
        // Set before the state update and the launch, so a repeated call returns early instead of
        // starting a second task.
        started = true;
        MutableStateFlow state = this.state;
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, PublicRankListUiState.copy((PublicRankListUiState) value, Loading.INSTANCE, null, null, 6)))
                break;
        }
        // The task runs in the view model scope, so it is cancelled when the view model is
        // cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadBookRanksTask(this, null), 3);
    }
}
