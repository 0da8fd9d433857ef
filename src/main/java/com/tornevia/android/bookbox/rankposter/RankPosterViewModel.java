/*
 * Turns one rank response into the poster screen's state, and records errors into that same state.
 * handleAction is the only entry point. A LoadAction is mapped item by item into poster items.
 * From these it derives a lead item and a reordered list, and writes both into _uiState, which
 * uiState exposes read-only to observers.
 */
package com.tornevia.android.bookbox.rankposter;

import model.RankItem;
import model.RankResponse;

import stateflow.StateFlows;
import stateflow.MutableFlowState;
import stateflow.ReadOnlyFlowState;

import uimodel.RankPosterItem;

import com.tornevia.android.bookbox.BaseViewModel;

import mapper.RankPosterMapper;

import java.util.ArrayList;
import java.util.List;

import collections.ListOps;
import collections.Defaults;
import collections.ListUtils;

import rankui.LoadAction;
import rankui.RankPosterAction;
import rankui.RankPosterState;
import rankui.ErrorAction;

import errors.UnmatchedBranchException;

public final class RankPosterViewModel extends BaseViewModel {
    /**
     * Set by the first LoadAction. Later LoadActions are ignored, so the state is built from one
     * response only, even if another response arrives.
     */
    public boolean loaded;
    public final MutableFlowState _uiState;
    public final RankPosterMapper mapper;
    public final ReadOnlyFlowState uiState;

    public RankPosterViewModel(RankPosterMapper mapper) {
        super();
        this.mapper = mapper;
        // The initial state has empty lists and a fixed title string. The first LoadAction
        // replaces the title, subtitle and description with the response's values.
        this._uiState = StateFlows.create(new RankPosterState(null, false, null, Defaults.EMPTY_LIST, Defaults.EMPTY_LIST, "\u699c\u5355", "", ""));
        this.uiState = new ReadOnlyFlowState(this._uiState);
    }

    public final void handleAction(RankPosterAction action) {
        MutableFlowState stateFlow = this._uiState;
        Object current;
        if (action instanceof LoadAction) {
            LoadAction loadAction = (LoadAction) action;
            if (!this.loaded) {
                this.loaded = true;
                RankResponse data = loadAction.response;
                Iterable items = data.items;
                ArrayList destination = new ArrayList(ListUtils.sizeOrDefault(items, 10));

                // convert each entry into a poster item
                for (RankItem item : (Iterable<RankItem>) items) {
                    destination.add(new RankPosterItem(item.id, item.kind, item.subjectId, item.name, item.imageUrl, item.rank));
                }

                // The first mapped item becomes the lead item. The full list is also reordered
                // into a separate list, and both go into the state.
                RankPosterItem hero = (RankPosterItem) ListOps.pickFirst(destination);
                List tags = ListOps.toItemList(ListOps.reorder(destination));

                RankPosterState state;
                String title;
                // Compare-and-set retry: re-read the current state, build the copy from it, and
                // loop again if another writer changed the state in between, so no concurrent
                // update is lost.
                do {
                    current = stateFlow.getValue();
                    state = (RankPosterState) current;
                    title = data.title();
                } while (!stateFlow.compareAndSet(current, RankPosterState.copy(state, null, hero, ListOps.slice(tags, 3), ListOps.slice(destination, 3), title, data.subtitle, data.description, 3)));
            }
        } else if (action instanceof ErrorAction) {
            // Same retry loop, so the error is applied on top of whatever state is current at the
            // moment of writing.
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, RankPosterState.copy((RankPosterState) current, ((ErrorAction) action).error, null, null, null, null, null, null, 254)));
        } else {
            // Any action type other than load or error is treated as a programming error instead
            // of being silently ignored.
            throw new UnmatchedBranchException();
        }

    }
}
