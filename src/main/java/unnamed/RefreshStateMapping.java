/*
 * Builds the lookup table once, at class load, indexed by AccessState ordinal.
 */
package unnamed;

// Maps AccessState constants to the case numbers used by switch statements.
public abstract class RefreshStateMapping {
    public static final int[] $SwitchMap$unnamed$AccessState;

    static {
        // Slots for constants that are not listed stay 0. A constant missing at run time throws
        // NoSuchFieldError, which is caught so the remaining entries are still filled in.
        int[] mapping = new int[AccessState.values().length];
        try {
            mapping[AccessState.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessState.NeedLogin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessState.NeedVip.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessState.Success.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AccessState = mapping;
    }
}
