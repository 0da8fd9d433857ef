/*
 * Two-argument callback with three constructors, each fixing kind and storing its arguments in
 * shared fields. On invoke the first argument is cast to a Composer, and the second is read only
 * as a Number and then dropped. The branch for kind then calls Preferences.save,
 * SlotUtilsKt.renderSlot or ComposableSpacers.drawSpacer with the stored values and defaults.
 */
package unnamed;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Modifier2 scope;
    public final Object first, second, third;
    public final boolean enabled;
    public final int number, defaults;

    /**
     * Kind 2, handled by the default branch. Here number is a flag value that gets bit 0 set
     * before use.
     */
    public ScreenLambda(Modifier2 scope, ItemRecycler first, ModelProducer second, boolean enabled, SliderController third, int number, int defaults) {
        this.kind = 2;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.number = number;
        this.defaults = defaults;
    }

    /**
     * Kind 1. first holds the text, second a Function2 and third an action.
     */
    public ScreenLambda(Modifier2 scope, boolean enabled, String first, int number, ComposeAction third, Function2 second, int changed, int defaults) {
        this.kind = 1;
        this.scope = scope;
        this.enabled = enabled;
        this.first = first;
        this.number = number;
        this.third = third;
        this.second = second;
        this.defaults = defaults;
    }

    /**
     * Kind 0. first and second hold strings, and third holds an action.
     */
    public ScreenLambda(String first, String second, int number, Modifier2 scope, boolean enabled, ComposeAction third, int changed, int defaults) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.number = number;
        this.scope = scope;
        this.enabled = enabled;
        this.third = third;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        Composer composerValue;

        switch (this.kind) {
            case 0:
                composerValue = (Composer) composer;
                ((Number) revision).intValue();
                // Kinds 0 and 1 pass the fixed value 7 to updateChangedFlags rather than a stored
                // flag.
                int key = ChangedUtils.updateChangedFlags(7);
                Preferences.save((String) this.first, (String) this.second, this.number, this.scope, this.enabled, (ComposeAction) this.third, composerValue, key, this.defaults);
                break; 
            case 1:
                String text = (String) this.first;
                composerValue = (Composer) composer;
                ((Number) revision).intValue();
                int slotIndex = ChangedUtils.updateChangedFlags(7);
                SlotUtilsKt.renderSlot(this.scope, this.enabled, text, this.number, (ComposeAction) this.third, (Function2) this.second, composerValue, slotIndex, this.defaults);
                break;
            default:
                composerValue = (Composer) composer;
                ((Number) revision).intValue();
                // Sets bit 0 before the call, so number 4 becomes 5.
                int changedFlags = ChangedUtils.updateChangedFlags(this.number | 1);
                ComposableSpacers.drawSpacer(this.scope, (ItemRecycler) this.first, (ModelProducer) this.second, this.enabled, (SliderController) this.third, composerValue, changedFlags, this.defaults);
        }
        
        return UnitValue.INSTANCE;
    }
}
