/*
 * Captures the arguments of one of three composable calls and reissues that call when invoked with
 * a Composer. Each constructor fixes kind (0 spotlight, 1 stats view, 2 color picker) and fills
 * the shared fields. invoke switches on kind, casts payload and callbacks back to the types that
 * constructor took, and passes the stored ints along.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.CelebritySpotlightItem;

public final class SwitchableInvoker implements BinaryFunction {
    public final int changed;
    public final int changedBits;
    /**
     * Holds a Rule for kinds 0 and 1 and a Function1 for kind 2.
     */
    public final Object callbacks;
    /**
     * Holds a CelebritySpotlightItem for kind 0, a StatsViewItem for kind 1 and a ColorSchemeMap
     * for kind 2.
     */
    public final Object payload;
    public final int requestCode;
    public final int kind;
    public final ActionCallback2 provider;

    public SwitchableInvoker(int requestCode, int changed, int changedBits, ActionCallback2 provider, Rule callbacks, StatsViewItem payload) {
        this.kind = 1;
        this.payload = payload;
        this.callbacks = callbacks;
        this.requestCode = requestCode;
        this.provider = provider;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Rule rule = (Rule) this.callbacks;
                // The lowest bit of changed is set before updateChangedFlags, so 6 becomes 7; kind
                // 2 does this to changedBits instead.
                int realChanged = ChangedParamHelper.updateChangedFlags(this.changed | 1);
                ComposeHelpers4.celebritySpotlight(
                        this.requestCode,
                        (CelebritySpotlightItem) this.payload,
                        this.provider,
                        rule,
                        ((Composer) composer),
                        realChanged,
                        this.changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Rule rule = (Rule) this.callbacks;
                int realChanged = ChangedParamHelper.updateChangedFlags(this.changed | 1);
                ComposeHelpers3.statsView(
                        ((StatsViewItem) this.payload),
                        rule,
                        this.requestCode,
                        this.provider,
                        ((Composer) composer),
                        realChanged,
                        this.changedBits);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onColorSelected = (Function1) this.callbacks;
                ((Integer) changedArg).intValue();
                int realChanged = ChangedParamHelper.updateChangedFlags(this.changedBits | 1);
                CalendarListUtils.colorPicker(
                    this.requestCode,
                    this.changed,
                    ((ColorSchemeMap) this.payload),
                    this.provider,
                    onColorSelected,
                    ((Composer) composer),
                    realChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * In kind 2, changed stores the second int and is passed as colorPicker's second argument,
     * while changedBits carries the flags.
     */
    public SwitchableInvoker(int requestCode, int changed, ColorSchemeMap paletteColors, ActionCallback2 provider, Function1 onColorSelected, int changedBits) {
        this.kind = 2;
        this.requestCode = requestCode;
        this.changed = changed;
        this.payload = paletteColors;
        this.provider = provider;
        this.callbacks = onColorSelected;
        this.changedBits = changedBits;
    }

    public SwitchableInvoker(int requestCode, CelebritySpotlightItem spotlightCelebrity, ActionCallback2 provider, Rule onActorClicked, int changed, int changedBits) {
        this.kind = 0;
        this.requestCode = requestCode;
        this.payload = spotlightCelebrity;
        this.provider = provider;
        this.callbacks = onActorClicked;
        this.changed = changed;
        this.changedBits = changedBits;
    }
}
