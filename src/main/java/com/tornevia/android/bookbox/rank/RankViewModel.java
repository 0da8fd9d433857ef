/*
 * Drives a screen that shows one rank and its items. An Open event either posts an error message
 * for a non-positive id or, for a new id, stores the id and type in pagination, loads the items in
 * one task and the rank in another. Reload reruns only the rank load, guarded by the loadState
 * field. MessageDismissed rebuilds the UI state through copy. Every change to the UI state goes
 * through a read, copy and compareAndSet retry loop.
 */
package com.tornevia.android.bookbox.rank;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatcher;

import model.Rank;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlows;

import uistate.Idle;
import uistate.LoadState;
import uistate.Loading;

import message.UiMessage;

import androidx.lifecycle.ViewModelKt;

import com.tornevia.android.bookbox.BaseViewModel;

import errors.UnmatchedBranchException;

import resource.ResourceSource;

import collections.EmptyList;

import data.Repository;

import media.MediaType;

import rankscreen.LoadItemsTask;
import rankscreen.LoadRankTask;
import rankscreen.MessageDismissed;
import rankscreen.Open;
import rankscreen.RankEvent;
import rankscreen.RankUiState;
import rankscreen.Reload;

import runtime.Checks;

public final class RankViewModel extends BaseViewModel {

    public final CoroutineDispatcher ioDispatcher;

    public final Repository repository;

    public final Repository cache;

    public final ResourceSource resourceSource;

    public final MutableStateFlow state;

    public final ReadonlyStateFlow uiState;

    /**
     * Current target of the screen; it starts with id 0, so the first Open with any positive id
     * counts as a change.
     */
    public Rank pagination;

    /**
     * Kept apart from the load state inside the UI state, and only this field guards loadRank.
     */
    public LoadState loadState;

    public RankViewModel(CoroutineDispatcher ioDispatcher, Repository repository,
                         Repository cache, ResourceSource resourceSource) {
        Checks.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.cache = cache;
        this.resourceSource = resourceSource;

        this.state = StateFlows.mutableStateFlow(new RankUiState(null, Idle.INSTANCE, null, EmptyList.INSTANCE, "榜单", false, false, "", ""));
        this.uiState = new ReadonlyStateFlow(this.state);

        this.loadState = Idle.INSTANCE;

        this.pagination = new Rank(0, 0, null, null, 0, null,
                null,
                false,
                false,
                null,
                2047);
    }

    public final void onEvent(RankEvent event) {
        if (event instanceof Open) {
            Open e = (Open)event;
            long id = e.id;
            MediaType type = e.type;
            // Ids of zero or below post an error message instead of loading, and pagination stays
            // unchanged.
            if (id <= 0) {
                MutableStateFlow state = this.state;
                // retry until the state update is applied
                while (true) {
                    Object value = state.getValue();
                    if (state.compareAndSet(value, RankUiState.copy((RankUiState) value, new UiMessage(
                            "无效的ID", null, null, 14), null, null, null, null,
                            false,
                            false,
                            null,
                            null,
                            510)))
                        break;
                }
            } else if (this.pagination.id != id) {
                this.pagination = Rank.copy(this.pagination, id, type, false, null,
                        2014);

                // The items load in their own task, alongside the rank load that loadRank starts
                // next.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadItemsTask(this, null), 3);

                loadRank();
            }
        }
        else if (event instanceof Reload) {
            loadRank();
        }
        else if (event instanceof MessageDismissed) {
            MutableStateFlow state = this.state;
            while (true) {
                Object value = state.getValue();
                if (state.compareAndSet(value, RankUiState.copy((RankUiState) value, null, null, null, null, null, false,
                        false,
                        null,
                        null,
                        510)))
                    break;
            }
        }
        else {
            throw new UnmatchedBranchException();
        }
    }

    public final void loadRank() {
        // A load is skipped while loadState is Loading. This class never sets it back; the
        // launched task receives this view model.
        if (Checks.areEqual(this.loadState, Loading.INSTANCE)) return;

        // Set before the launch, so a repeated call returns at the guard above.
        loadState= Loading.INSTANCE;
        MutableStateFlow state = this.state;
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, RankUiState.copy((RankUiState) value, null, Loading.INSTANCE, null, null, null,
                    false,
                    false,
                    null,
                    null,
                    509)))
                break;
        }

        // Runs in the view model scope, so the load is cancelled when the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadRankTask(this, null), 3);
    }
}
