/*
 * Handles events and loads exactly as the book ranking list does, but fixed to videos. mediaType
 * is VIDEO, DataChanged reacts only to VIDEORANK, and loads run LoadVideoRanksTask. State changes
 * use the same read, copy and compareAndSet retry loop.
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
import publicranks.LoadVideoRanksTask;
import publicranks.PublicRankListEvent;
import publicranks.PublicRankListUiState;
import publicranks.Refresh;

import media.MediaType;

import runtime.Checks;

public final class PublicVideoRankListViewModel extends BaseViewModel {

	public final CoroutineDispatcher ioDispatcher;
	public final Repository repository;
	public final RankRepository rankRepository;
	public final MutableStateFlow state;
	public final ReadonlyStateFlow uiState;
	/**
	 * After the first loadRank this stays true, and this class never clears it, so later Refresh
	 * and DataChanged events start nothing.
	 */
	public boolean started;
	public final MediaType mediaType;
	public final DataType rankType;

	public PublicVideoRankListViewModel(CoroutineDispatcher ioDispatcher, Repository repository,
																			RankRepository rankRepository) {
		Checks.checkParameterNotNull("ioDispatcher", ioDispatcher);
		this.ioDispatcher = ioDispatcher;
		this.repository = repository;
		this.rankRepository = rankRepository;

		this.state = StateFlows.mutableStateFlow(new PublicRankListUiState());
		this.uiState = new ReadonlyStateFlow(this.state);

		this.mediaType = MediaType.VIDEO;
		this.rankType = DataType.VIDEORANK;
	}

	public final void onEvent(PublicRankListEvent event) {
		if (event instanceof DataChanged) {
			DataChanged e = (DataChanged) event;
			// The load is skipped unless the current loadState equals Idle and the change is for
			// video ranks.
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
				// A failed compareAndSet means the state changed concurrently; the loop rereads it
				// and copies again.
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
		// Set before launching, so a second call on the same thread returns at the guard above.
		started = true;
		MutableStateFlow state = this.state;
		while (true) {
			Object value = state.getValue();
			if (state.compareAndSet(value, PublicRankListUiState.copy((PublicRankListUiState) value, Loading.INSTANCE, null, null, 6)))
				break;
		}
		// Launched in the view model scope, so the task is cancelled together with the view model.
		CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadVideoRanksTask(this, null), 3);
	}
}
