/*
 * Drives the milestone screen composable from a MilestoneViewModel and seven callbacks. The first
 * constructor sets tag 0. That body remembers a scope and two boolean states, collects the view
 * model's ui, content and dialog state, and picks the title. It then wires event handling and
 * messages, lays out the screen through br1.b, and shows a picker while the dialog flag is true.
 * The second constructor sets tag 1, whose body hands every field to rh3.n.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.WeakHashMap;

public final class MilestoneLambda implements l44 {
    public final int tag;
    public final MilestoneViewModel viewModel;
    public final w34 onBookClick;
    public final w34 onVideoClick;
    public final w34 onReviewClick;
    public final w34 onMoreClick;
    public final h44 onSeeAll;
    public final h44 onRateClick;

    public MilestoneLambda(MilestoneViewModel viewModel, w34 onBookClick, w34 onVideoClick, w34 onReviewClick,
            w34 onMoreClick, h44 onSeeAll, h44 onRateClick) {
        this.tag = 0;
        this.viewModel = viewModel;
        this.onBookClick = onBookClick;
        this.onVideoClick = onVideoClick;
        this.onReviewClick = onReviewClick;
        this.onMoreClick = onMoreClick;
        this.onSeeAll = onSeeAll;
        this.onRateClick = onRateClick;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        int tag = this.tag;
        nra unit = nra.a;
        switch (tag) {
            case 0: {
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.O allows it, given bit 0 of changed and whether
                // the low two bits differ from 2; otherwise the else branch runs.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object scopeValue = composer.L();
                    vo empty = na2.a;
                    // A slot holding the na2.a marker means nothing was remembered yet, so the
                    // scope comes from uz6.i(composer).
                    o99 scope = (o99) (scopeValue == empty ? uz6.i(composer) : scopeValue);
                    Object dialogValue = composer.L();
                    if (dialogValue == empty) {
                        // Both flags start false and are created only when the slot is empty, so
                        // later passes reuse the same mm6 objects.
                        dialogValue = co3.C(Boolean.FALSE);
                        composer.i0(dialogValue);
                    }
                    mm6 dialogVisible = (mm6) dialogValue;
                    Object expandedValue = composer.L();
                    if (expandedValue == empty) {
                        expandedValue = co3.C(Boolean.FALSE);
                        composer.i0(expandedValue);
                    }
                    mm6 expanded = (mm6) expandedValue;
                    Object[] keys = new Object[1];
                    MilestoneViewModel viewModel = this.viewModel;
                    mm6 uiState = rn3.v(viewModel.uiState, composer, 0);
                    mm6 contentState = rn3.v(viewModel.contentState, composer, 0);
                    // The selected type from ui state is the key for ie3.F, which ties the saved
                    // media type to it; StateAction(uiState, 15) is the initializer.
                    keys[0] = ((MilestoneState) uiState.getValue()).selectedType;
                    boolean uiStateChanged = composer.f(uiState);
                    Object typeInit = composer.L();
                    // The initializer is rebuilt when composer.f reports uiState as changed or the
                    // slot is empty.
                    if (uiStateChanged || typeInit == empty) {
                        typeInit = new StateAction(uiState, 15);
                        composer.i0(typeInit);
                    }
                    mm6 mediaType = (mm6) ie3.F(keys, (w34) typeInit, composer, 0);
                    boolean showAllTypes = ((MilestoneState) uiState.getValue()).showAllTypes;
                    MediaType type = (MediaType) mediaType.getValue();
                    // The title is recomputed only when showAllTypes or the type's ordinal
                    // changes; a null type uses the key -1.
                    boolean titleChanged = composer.g(showAllTypes) | composer.d(type == null ? -1 : type.ordinal());
                    Object title = composer.L();
                    if (titleChanged || title == empty) {
                        // showAllTypes takes priority over the type. Otherwise BOOK picks
                        // book_milestone, and any other value, VIDEO or null, picks
                        // video_milestone. Example: showAllTypes false with VIDEO gives
                        // video_milestone.
                        title = ((MilestoneState) uiState.getValue()).showAllTypes ? R.string.milestone
                                : (MediaType) mediaType.getValue() == MediaType.BOOK ? R.string.book_milestone
                                : R.string.video_milestone;
                        composer.i0(title);
                    }
                    int titleRes = ((Number) title).intValue();
                    fr1 events = viewModel.events;
                    w34 onBookClick = this.onBookClick;
                    boolean bookClickChanged = composer.f(onBookClick);
                    w34 onVideoClick = this.onVideoClick;
                    boolean clicksChanged = bookClickChanged | composer.f(onVideoClick);
                    Object eventHandler = composer.L();
                    // The SuspendWork handler is replaced whenever either click callback changes,
                    // so fi3.m always receives the current callbacks.
                    if (clicksChanged || eventHandler == empty) {
                        eventHandler = new SuspendWork(onBookClick, onVideoClick, null, 12);
                        composer.i0(eventHandler);
                    }
                    fi3.m(events, null, (l44) eventHandler, composer, 0);
                    yk3.m(scope, viewModel.messages, composer, 6);
                    WeakHashMap insets = l2c.w;
                    tk windowInsets = wd7.f(composer).f;
                    // br1.b gets three composable lambdas, each wrapped by y9c.A with its own
                    // fixed key: MilestoneHeaderLambda, ScopeHostLambda, and content built from
                    // onSeeAll, mediaType and onRateClick. windowInsets is the f value read from
                    // wd7.f.
                    br1.b(null, y9c.A(-1651801814, new MilestoneHeaderLambda(titleRes, mediaType, viewModel, uiState,
                            this.onReviewClick, contentState, expanded, this.onMoreClick, dialogVisible), composer),
                            null, y9c.A(-1620164692, new ScopeHostLambda(scope, 3), composer), null, 0L, 0L,
                            windowInsets,
                            y9c.A(867511924, new ComposeContentLambda6(7, this.onSeeAll, mediaType, viewModel,
                                    this.onRateClick), composer), composer, 100666416, 117);
                    ig9 dialogState = rn3.v(viewModel.dialogState, composer, 0);
                    // Both branches open a group with a distinct key through composer.Y and close
                    // it with p(false), so the dialog's slots exist only while it is shown.
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.Y(-749264571);
                        Scope item = ((PickerState) dialogState.getValue()).item;
                        int index = ((PickerState) dialogState.getValue()).index;
                        Object dismissValue = composer.L();
                        if (dismissValue == empty) {
                            // Dismissing goes through StateAction(dialogVisible, 16), created once
                            // because dialogVisible keeps its identity.
                            dismissValue = new StateAction(dialogVisible, 16);
                            composer.i0(dismissValue);
                        }
                        w34 onDismiss = (w34) dismissValue;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onSelect = composer.L();
                        // onSelect is rebuilt when composer.h reports a different view model, so
                        // it stays bound to the current one.
                        if (viewModelChanged || onSelect == empty) {
                            onSelect = new ComposeLambda7(21, viewModel);
                            composer.i0(onSelect);
                        }
                        rh3.m(item, index, onDismiss, (l44) onSelect, composer, 384);
                        composer.p(false);
                    } else {
                        composer.Y(-748925028);
                        composer.p(false);
                    }
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            default: {
                x54 composer = (x54) composerArg;
                // The flags come from ti3.E(9); this branch does not read changedArg.
                int updatedChanged = ti3.E(9);
                rh3.n(this.viewModel, this.onBookClick, this.onVideoClick, onReviewClick, this.onMoreClick,
                        this.onSeeAll, this.onRateClick, composer, updatedChanged);
                return unit;
            }
        }
    }

    /**
     * Differs from the first constructor only by setting tag 1.
     */
    public MilestoneLambda(MilestoneViewModel viewModel, w34 onBookClick, w34 onVideoClick, w34 onReviewClick,
            w34 onMoreClick, h44 onSeeAll, h44 onRateClick, int flags) {
        this.tag = 1;
        this.viewModel = viewModel;
        this.onBookClick = onBookClick;
        this.onVideoClick = onVideoClick;
        this.onReviewClick = onReviewClick;
        this.onMoreClick = onMoreClick;
        this.onSeeAll = onSeeAll;
        this.onRateClick = onRateClick;
    }
}
