/*
 * Renders the content for a TicketDetailState through a composer. When the composer lets the body
 * run, it lays out the br1.b frame with four composable slots, then adds the CollectionArrays.d
 * element only while isLoading holds true. It then draws a loaded detail through
 * ContinuationUtils.o, and finally shows rc2.b while errorState holds a non-null value. The
 * actions passed into those calls are cached in composer slots so later passes reuse them, and
 * each optional part sits in its own keyed group. All state is read from the mm6 holders given to
 * the constructor.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class BookDetailContent2 implements l44 {
    public final h44 onBookSelected;
    public final h44 onAuthorSelected;
    public final h44 onTagSelected;
    public final ComposeAction onBack;
    public final mm6 snackbarHost;
    public final TicketSquareUiState viewModelState;
    public final h44 onRefresh;
    public final CoroutineScope2 uiState;
    /**
     * Read as a Boolean on each pass; true adds the CollectionArrays.d element with the onEdit and
     * onDelete slot.
     */
    public final mm6 isLoading;
    public final ComposeAction onDismiss;
    public final h44 onRetry;
    public final ItemContext pagerState;
    public final ComposeAction onShare;
    public final ComposeAction onClose;
    public final mm6 detailState;
    public final ComposeAction onEdit;
    public final ComposeAction onDelete;
    public final mm6 errorState;
    public final h44 onOpenUrl;

    public BookDetailContent2(h44 onBookSelected, h44 onAuthorSelected, h44 onTagSelected, ComposeAction onBack, mm6 snackbarHost,
                              TicketSquareUiState viewModelState, h44 onRefresh, CoroutineScope2 uiState, mm6 isLoading, ComposeAction onDismiss,
                              h44 onRetry, ItemContext pagerState, ComposeAction onShare, ComposeAction onClose, mm6 detailState,
                              ComposeAction onEdit, ComposeAction onDelete, mm6 errorState, h44 onOpenUrl) {
        this.onBookSelected = onBookSelected;
        this.onAuthorSelected = onAuthorSelected;
        this.onTagSelected = onTagSelected;
        this.onBack = onBack;
        this.snackbarHost = snackbarHost;
        this.viewModelState = viewModelState;
        this.onRefresh = onRefresh;
        this.uiState = uiState;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.pagerState = pagerState;
        this.onShare = onShare;
        this.onClose = onClose;
        this.detailState = detailState;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.errorState = errorState;
        this.onOpenUrl = onOpenUrl;
    }

    /**
     * Called with the composer and an int of flag bits; every path that does not throw returns
     * nra.a, so the result carries no data.
     */
    @Override
    public final Object o(Object o, Object o1) {
        x54 composer = (x54) o;
        int flags = (Integer) o1;
        // Flags 2 passes (0, false) and flags 3 passes (1, true); when composer.O returns false
        // the whole body is skipped and composer.R runs instead.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            // Each y9c.A wrapper pairs a fixed int key with the lambda that fills one slot;
            // viewModelState feeds both the first and the last slot, so onBack, onRefresh,
            // onDismiss, onRetry, onShare and onClose all reach the frame here.
            br1.b(null,
                    y9c.A(-383143579, new vx9(3, this.snackbarHost, this.onBack, this.viewModelState, this.onRefresh), composer),
                    null,
                    y9c.A(-1300414617, new bc9(this.uiState, 7), composer),
                    y9c.A(-1759050136, new f5a(this.isLoading, 3), composer), 0L, 0L, null,
                    y9c.A(-1500234705, new qe0(this.viewModelState, this.onDismiss, this.onRetry,
                            this.pagerState, this.onShare, this.onClose, this.detailState), composer),
                    composer, 100690992, 229);

            // Both branches open a group with their own key and close it with p(false), so the
            // group structure stays balanced whether or not the loading element is shown.
            if (((Boolean) isLoading.getValue()).booleanValue()) {
                composer.Y(-1171116166);
                Object M = composer.L();
                // composer.L reads the cached slot value and na2.a marks an empty slot, so the e5a
                // action is built once, stored with i0 and reused on later passes.
                if (M == na2.a) {
                    M = new e5a(this.isLoading, 12);
                    composer.i0(M);
                }
                CollectionArrays.d((ComposeAction) M, null, null, null, 0.0f, null,
                        y9c.A(-1410102076, new x5(this.onEdit, this.onDelete, 4), composer),
                        composer, 1572870, 62);
                composer.p(false);
            } else {
                composer.Y(-1170525151);
                composer.p(false);
            }

            TicketDetailState detailState = (TicketDetailState) this.detailState.getValue();
            // The empty state draws nothing but still opens and closes its keyed group.
            if (a95.y(detailState, TicketDetailEmpty.INSTANCE)) {
                composer.Y(932075173);
                composer.p(false);
            } else if (detailState instanceof TicketDetailLoaded) {
                composer.Y(932077599);
                TicketDetailLoaded detail = (TicketDetailLoaded) detailState;
                DateFormats dateRange = detail.data;
                Object M2 = composer.L();
                if (M2 == na2.a) {
                    M2 = new e5a(this.detailState, 13);
                    composer.i0(M2);
                }
                ComposeAction composeAction = (ComposeAction) M2;
                // Unlike the first action, this one wraps the current detail, so it is rebuilt
                // when composer.h(detailState) returns true as well as when the slot is empty.
                boolean h = composer.h(detailState);
                Object M3 = composer.L();
                if (h || M3 == na2.a) {
                    M3 = new ac9(9, detail, this.errorState);
                    composer.i0(M3);
                }
                ComposeAction composeAction2 = (ComposeAction) M3;
                h44 onBookSelected = this.onBookSelected;
                // The three selection actions follow the same pattern and are also rebuilt when
                // composer.f returns true for their callback; all wrap the same detail and
                // detailState and differ only in the callback and the trailing 1, 2 or 0.
                boolean f = composer.f(onBookSelected);
                boolean h2 = composer.h(detailState);
                Object M4 = composer.L();
                if (f || h2 || M4 == na2.a) {
                    M4 = new c7a(onBookSelected, detail, this.detailState, 1);
                    composer.i0(M4);
                }
                ComposeAction composeAction3 = (ComposeAction) M4;
                h44 onAuthorSelected = this.onAuthorSelected;
                boolean f2 = composer.f(onAuthorSelected);
                boolean h3 = composer.h(detailState);
                Object M5 = composer.L();
                if (f2 || h3 || M5 == na2.a) {
                    M5 = new c7a(onAuthorSelected, detail, this.detailState, 2);
                    composer.i0(M5);
                }
                ComposeAction composeAction4 = (ComposeAction) M5;
                h44 onTagSelected = this.onTagSelected;
                boolean f3 = composer.f(onTagSelected);
                boolean h4 = composer.h(detailState);
                Object M6 = composer.L();
                if (f3 || h4 || M6 == na2.a) {
                    M6 = new c7a(onTagSelected, detail, this.detailState, 0);
                    composer.i0(M6);
                }
                ComposeAction composeAction5 = (ComposeAction) M6;
                DateTimeFormatter formatter = DateFormats.DATE_FORMATTER;
                // Passes the detail's data with the five actions in the order they were built.
                ContinuationUtils.o(dateRange, composeAction, composeAction2, composeAction3, composeAction4,
                        composeAction5, composer, 48);
                composer.p(false);
            } else {
                // Any TicketDetailState other than TicketDetailEmpty or TicketDetailLoaded ends
                // here, throwing what HashUtil.j returns for key 932073641.
                throw HashUtil.j(composer, 932073641, false);
            }

            // errorState holds a DateFormats value or null; only a non-null value brings up rc2.b,
            // whose content lambda also gets onOpenUrl and detailState.
            DateFormats ticketState = (DateFormats) this.errorState.getValue();
            if (ticketState != null) {
                composer.Y(-1169580178);
                Object M7 = composer.L();
                if (M7 == na2.a) {
                    M7 = new e5a(this.errorState, 11);
                    composer.i0(M7);
                }
                rc2.b((ComposeAction) M7,
                        y9c.A(-1903764853, new tp7(this.onOpenUrl, this.errorState, this.detailState, 26), composer),
                        null, y9c.A(-1918525495, new f5a(this.errorState, 2), composer),
                        jcc.q, jcc.r, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.Y(-1168670111);
                composer.p(false);
            }
        } else {
            // On a skipped pass none of the state holders are read.
            composer.R();
        }
        return nra.a;
    }
}
