/*
 * Holds one of five composable bodies, chosen by tag, plus two untyped values whose types depend
 * on that tag. Each body first asks composer.O whether to run, using bit 0 of changed and whether
 * the bits under 0x11 differ from 16; otherwise it takes the else path. Remembered actions are
 * read with composer.L and rebuilt with i0 when the view model changes or the slot holds the na2.a
 * marker. Every branch returns nra.a.
 */
package unnamed;

public final class ScoreRatingLambda implements m44 {
    public final int tag;
    public final Object data;
    public final Object extra;

    /**
     * data and extra must match tag. Tag 0 takes BookExcerptSearchViewModel and ig9, 1 takes
     * VideoListViewModel2 and mm6, 2 takes VideoPublicEditorViewModel and ig9, and 3 takes
     * MilestoneViewModel3 and mm6. Any other tag takes HeaderInfo and ModelProducer. A mismatch
     * throws ClassCastException in g.
     */
    public ScoreRatingLambda(int tag, Object data, Object extra) {
        this.tag = tag;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        int tag = this.tag;
        vo empty = na2.a;
        nra unit = nra.a;
        Object extra = this.extra;
        Object data = this.data;
        switch (tag) {
            case 0: {
                BookExcerptSearchViewModel viewModel = (BookExcerptSearchViewModel) data;
                ig9 state = (ig9) extra;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Passes a fixed label and two composable lambdas with y9c.A keys, both built
                    // from the view model and state.
                    yk3.c("\u8bc4\u5206", y9c.A(-757840231, new ComposeLambda13(27, viewModel, state), composer),
                            null, y9c.A(-39011557, new ComposableSwitchLambda(state, 7), composer), composer, 3126,
                            4);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 1: {
                VideoListViewModel2 viewModel = (VideoListViewModel2) data;
                ig9 state = (mm6) extra;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The session is read again from the current SearchState on each run.
                    SessionState session = ((SearchState) state.getValue()).session;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object action = composer.L();
                    if (viewModelChanged || action == empty) {
                        action = new VideoListViewModelAction(viewModel, 0);
                        composer.i0(action);
                    }
                    w34 onRetry = (w34) action;
                    // onRetry is the remembered VideoListViewModelAction, so a new one is made
                    // only for a new view model.
                    rn3.j(ag6.b, session, onRetry, composer, 6, 0);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 2: {
                VideoPublicEditorViewModel viewModel = (VideoPublicEditorViewModel) data;
                ig9 state = (ig9) extra;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The save action appears only for a ReadySessionState. Any other state opens
                    // and closes an empty group with a different key.
                    if ((SessionState) state.getValue() instanceof ReadySessionState) {
                        composer.Y(-32564421);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object action = composer.L();
                        if (viewModelChanged || action == empty) {
                            action = new PublicEditorAction(viewModel, 1);
                            composer.i0(action);
                        }
                        ok3.c(6, 28, 0L, (w34) action, composer, null, "\u4fdd\u5b58", false);
                        composer.p(false);
                    } else {
                        composer.Y(-32270355);
                        composer.p(false);
                    }
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            case 3: {
                MilestoneViewModel3 viewModel = (MilestoneViewModel3) data;
                ig9 state = (mm6) extra;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    SessionState value = (SessionState) state.getValue();
                    boolean viewModelChanged = composer.h(viewModel);
                    Object action = composer.L();
                    if (viewModelChanged || action == empty) {
                        action = new MilestoneListAction(viewModel, 0);
                        composer.i0(action);
                    }
                    rn3.j(null, value, (w34) action, composer, 0, 1);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
            default: {
                HeaderInfo headerInfo = (HeaderInfo) data;
                ModelProducer producer = (ModelProducer) extra;
                x54 composer = (x54) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    k4c.d(headerInfo.title, headerInfo.subtitle, null, null, null, 0L, composer, 0, 60);
                    // The color is read from the a76.a local through composer.j and wrapped as x32
                    // before k1b.d builds the colors.
                    long color = ((y66) composer.j(a76.a)).a.a;
                    i1b colors = k1b.d(ina.S(new x32(color)), composer, 14);
                    v82 content = y9c.A(830798565, new ListItemsContent(producer, 2), composer);
                    i1b defaultValue = i1b.g;
                    j1b.a(colors, content, composer, 56);
                } else {
                    com.tornevia.android.bookbox.R();
                }
                return unit;
            }
        }
    }
}
