package unnamed;

public abstract class PbSortOrderSwitchMap
{
    // Maps SortOrder ordinals to the case labels of switches over SortOrder
    public static final int[] $SwitchMap$unnamed$SortOrder;

    static {
        int[] ordinals = new int[SortOrder.values().length];
        try {
            ordinals[SortOrder.DESC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.ASC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortOrder = ordinals;
    }
}
