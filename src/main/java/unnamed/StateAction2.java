/*
 * Deferred call that passes either the stored Argument or its value field to the stored h44
 * callback when invoked, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateAction2 implements ActionCallback2 {

    public final h44 $block;
    public final Argument $arg;
    public StateAction2(h44 block, Argument arg, int selector) {
        this.$rect_name = selector;
        this.$block = block;
        this.$arg = arg;
    }
    public final Object invoke() {
        // Selectors 0 to 2 pass the Argument object itself. Selectors 3 and 4, and every other
        // value including negatives, pass $arg.value instead.
        switch (this.$rect_name) {
            case 0:
                this.$block.i(this.$arg);
                return UnitValue.INSTANCE;
            case 1:
                this.$block.i(this.$arg);
                return UnitValue.INSTANCE;
            case 2:
                this.$block.i(this.$arg);
                return UnitValue.INSTANCE;
            case 3:
                this.$block.i(this.$arg.value);
                return UnitValue.INSTANCE;
            case 4:
                this.$block.i(this.$arg.value);
                return UnitValue.INSTANCE;
            default:
                this.$block.i(this.$arg.value);
                return UnitValue.INSTANCE;
        }
    }
    public final int $rect_name;


}
