/*
 * Captures two ChapterLists, two flags, a Rule and five UnaryFunction slots. On invoke it forwards
 * them, together with the UiComposer, to ChannelFactory.screenContent and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ScreenContentLambda5 implements BinaryFunction {
    public final ChapterList primaryArg;
    public final ChapterList secondaryArg;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Rule config;
    public final UnaryFunction slotF;
    public final UnaryFunction slotG;
    public final UnaryFunction slotH;
    public final UnaryFunction slotI;
    public final UnaryFunction slotJ;

    public ScreenContentLambda5(ChapterList primaryArg, ChapterList secondaryArg, boolean flagOne,
                        boolean flagTwo, Rule config, UnaryFunction slotF, UnaryFunction slotG, UnaryFunction slotH,
                        UnaryFunction slotI, UnaryFunction slotJ, int i) {
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.config = config;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        UiComposer composer = (UiComposer) obj1;
        Integer num = (Integer) obj2;
        // This only forces a NullPointerException for a null second argument; the Integer's value
        // does not affect the call.
        num.getClass();
        // The flag word is always the constant 73 passed through ComposeKeys.mergeFlags, whatever
        // the instance captured.
        int extended = ComposeKeys.mergeFlags(73);
        ChannelFactory.screenContent(this.primaryArg, this.secondaryArg, this.flagOne, this.flagTwo, this.config, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, composer, extended);
        return UnitValue.INSTANCE;
    }
}
