/*
 * Draws an expand button below a ticket list only when the list read from ticketsState holds more
 * than eight entries. invoke receives the composer and an integer of change flags. variant picks
 * one of two branches that differ only in their group keys and in the action code given to
 * ViewModelAction: 4 for variant 0 and 3 otherwise. The click callback is kept in a remembered
 * slot and is rebuilt only when viewState is a new instance.
 */
package unnamed;

import java.util.List;

public final class TicketSquareMoreButton implements Lambda2 {

    /**
     * 0 selects the branch whose callback uses action code 4, and any other value selects the one
     * that uses 3.
     */
    public final int variant;
    public final TicketSquareViewModel viewState;
    public final ReadableState ticketsState;

    public TicketSquareMoreButton(
            TicketSquareViewModel viewState,
            ReadableState ticketsState,
            int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.ticketsState = ticketsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        ReadableState ticketsState = this.ticketsState;
        TicketSquareViewModel viewState = this.viewState;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0:
                // shouldExecute gets the low flag bit and whether the two low bits differ from 2;
                // when it answers false the whole group is skipped and nothing is drawn.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The expand button only appears for lists longer than eight items.
                    if (((List) ticketsState.getValue()).size() > 8) {
                        composer.startReplaceGroup(1077177528);
                        boolean changed = composer.changedInstance(viewState);
                        Object onExpand = composer.rememberedValue();
                        // The slot holds EMPTY on first composition, so the callback is created
                        // then and again whenever viewState changes identity.
                        if (changed || onExpand == empty) {
                            onExpand = new ViewModelAction(viewState, 4);
                            composer.updateRememberedValue(onExpand);
                        }
                        ExpandCollapseHost.Expand(null, (Lambda0) onExpand, composer, 0);
                        composer.end(false);
                    } else {
                        // An empty group with its own key stands in for the missing button, so the
                        // slot layout differs between the shown and hidden cases.
                        composer.startReplaceGroup(1077363001);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Same logic as case 0, with its own group keys and action code 3 for the
                // callback.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (((List) ticketsState.getValue()).size() > 8) {
                        composer.startReplaceGroup(-1364617872);
                        boolean changed = composer.changedInstance(viewState);
                        Object onExpand = composer.rememberedValue();
                        if (changed || onExpand == empty) {
                            onExpand = new ViewModelAction(viewState, 3);
                            composer.updateRememberedValue(onExpand);
                        }
                        ExpandCollapseHost.Expand(null, (Lambda0) onExpand, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1364433360);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
