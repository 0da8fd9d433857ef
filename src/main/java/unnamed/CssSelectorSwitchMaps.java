/*
 * Builds two lookup arrays, indexed by enum ordinal, that turn PseudoClass and AttribOperator
 * constants into small fixed case numbers for switch statements. Each array is sized to its enum's
 * constant count at runtime, and each listed constant gets its number in its own guarded
 * assignment. Case numbers are tied to constant names rather than positions, so reordering an enum
 * keeps a switch on these arrays correct.
 */
package unnamed;

public abstract class CssSelectorSwitchMaps {
    /**
     * Entries for PseudoClass constants not assigned below stay 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$unnamed$PseudoClass = new int[PseudoClass.values().length];
    public static final int[] $SwitchMap$unnamed$AttribOperator;

    static {
        // If the runtime enum lacks a constant, the field access throws NoSuchFieldError; catching
        // it leaves that slot at 0 and lets the remaining assignments still run.
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.first_child.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.last_child.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.only_child.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.first_of_type.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.last_of_type.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.only_of_type.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.root.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.empty.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.nth_child.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.nth_last_child.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.nth_of_type.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.nth_last_of_type.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbers are dense and follow this listing order, 1 through 24, whatever ordinals the
            // constants have.
            $SwitchMap$unnamed$PseudoClass[PseudoClass.not.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.target.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.lang.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.link.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.visited.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.hover.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.active.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.focus.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.enabled.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.disabled.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.checked.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PseudoClass[PseudoClass.indeterminate.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        // Allocated only after the PseudoClass entries, inside the same static block, so both
        // arrays are filled before the class finishes initializing.
        $SwitchMap$unnamed$AttribOperator = new int[AttribOperator.values().length];
        try {
            // AttribOperator entries get 1 to 3 in the order EQUALS, INCLUDES, DASHMATCH; any
            // other operator stays 0.
            $SwitchMap$unnamed$AttribOperator[AttribOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttribOperator[AttribOperator.INCLUDES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttribOperator[AttribOperator.DASHMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
