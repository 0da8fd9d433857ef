/*
 * Builds three static tables, one each for VerticalPlacement, TickPlacement and LabelPlacement.
 * Each table maps a constant's ordinal to a fixed case number starting at 1, so switch statements
 * over these enums can branch on small ints. Every table is sized from values().length, and slots
 * for ordinals left unassigned stay 0.
 */
package unnamed;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$VerticalPlacement;
    public static final int[] $SwitchMap$unnamed$TickPlacement;
    public static final int[] $SwitchMap$unnamed$LabelPlacement;

    static {
        // The cases are numbered Top 1, Center 2, Bottom 3. If Center has ordinal 0, for example,
        // then is[0] becomes 2.
        int[] is = new int[VerticalPlacement.values().length];
        try {
            is[VerticalPlacement.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerticalPlacement.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerticalPlacement.Bottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VerticalPlacement = is;
        int[] is1 = new int[TickPlacement.values().length];
        try {
            is1[TickPlacement.Outside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TickPlacement.Inside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TickPlacement.Cross.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TickPlacement = is1;
        // Only two cases exist here, Outside 1 and Inside 2, so this table holds no 3.
        int[] is2 = new int[LabelPlacement.values().length];
        try {
            is2[LabelPlacement.Outside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[LabelPlacement.Inside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LabelPlacement = is2;
    }
}
