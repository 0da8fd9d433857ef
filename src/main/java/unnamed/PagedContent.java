/*
 * Stores the arguments of one of three drawing calls and replays them with a Composer as a
 * two-argument function. The constructor chosen fixes stateId. The ChartRange constructor sets 2
 * and calls showProgressIndicator. The Rule-first String constructor sets 0 and calls
 * showLabeledItem. The count-first String constructor sets 1 and calls IconActions.button.
 */
package unnamed;

public final class PagedContent implements BinaryFunction {
    public final int stateId;
    public final int count;
    public final ActionCallback2 action;
    public final Rule pattern;
    public final boolean flag;
    /**
     * Typed as Object so one field can hold either a String or a ChartRange. The casts in invoke
     * rely on stateId matching the constructor that stored it.
     */
    public final Object value;
    public final long durationId;
    public final int pageIndex;
    public final int pageSize;

    public PagedContent(int count, ActionCallback2 action, Rule rule, boolean flag, String value, long durationId, int pageIndex, int pageSize) {
        this.stateId = 1;
        this.count = count;
        this.action = action;
        this.pattern = rule;
        this.flag = flag;
        this.value = value;
        this.durationId = durationId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object storedValue = this.value;
        int index = this.pageIndex;
        switch (this.stateId) {
            case 0:
                String str = (String) storedValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // pageIndex is ORed with 1 before updateFlags, so 6 becomes 7 and 7 stays 7.
                int flags = ComposeKeys.updateFlags(index | 1);
                ComposeUtils4.showLabeledItem(this.count, flags, this.pageSize, this.durationId, this.action, composer, this.pattern, str, this.flag);
                return unitValue;
            case 1:
                String str2 = (String) storedValue;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposeKeys.updateFlags(index | 1);
                IconActions.button(this.count, flags2, this.pageSize, this.durationId, this.action, composer2, this.pattern, str2, this.flag);
                return unitValue;
            default:
                ChartRange chartRange = (ChartRange) storedValue;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = ComposeKeys.updateFlags(index | 1);
                // Each callee takes the stored fields in its own parameter order. Swapping
                // arguments here would hand same-typed values, such as count and pageSize, to the
                // wrong parameters without any compile error.
                ComposeUtils4.showProgressIndicator(this.pattern, this.action, this.durationId, chartRange, this.flag, this.count, composer3, flags3, this.pageSize);
                return unitValue;
        }
    }

    /**
     * Builds the mode-2 instance, which is the only constructor that stores a ChartRange.
     */
    public PagedContent(Rule rule, ActionCallback2 action, long durationId, ChartRange value, boolean flag, int count, int pageIndex, int pageSize) {
        this.stateId = 2;
        this.pattern = rule;
        this.action = action;
        this.durationId = durationId;
        this.value = value;
        this.flag = flag;
        this.count = count;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public PagedContent(Rule rule, ActionCallback2 action, long durationId, boolean flag, int count, String value, int pageIndex, int pageSize) {
        this.stateId = 0;
        this.pattern = rule;
        this.action = action;
        this.durationId = durationId;
        this.flag = flag;
        this.count = count;
        this.value = value;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
