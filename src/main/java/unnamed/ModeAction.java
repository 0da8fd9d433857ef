/*
 * Adapts a two-argument function to one argument with a fixed Long. Mode 0 calls target(arg,
 * other), and any other mode calls target(other, arg). The result is discarded and the unit value
 * returned.
 */
package unnamed;

public final class ModeAction implements UnaryFunction {
    public final int mode;
    public final BinaryFunction target;
    public final Long other;

    public ModeAction(BinaryFunction f, Long l, int i) {
        this.mode = i;
        this.target = f;
        this.other = l;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        UnitValue u = UnitValue.INSTANCE;
        Long l = this.other;
        BinaryFunction f = this.target;
        Long l1 = (Long) arg;
        switch(i) {
            case 0:
                f.invoke(l1,l);
                break;
            default:
                f.invoke(l,l1);
                break;
        }
        return u;
    }
}
