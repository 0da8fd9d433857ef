/*
 * Lazy value over a MonthlyStatsStore. Kind 0 yields 5% of the layout size along the orientation
 * the layout info reports, and any other kind yields that orientation itself.
 */
package unnamed;

public final class SizeLazyValue extends LambdaBase implements ActionCallback2 {
    public final int kind;
    public final MonthlyStatsStore state;

    public SizeLazyValue(MonthlyStatsStore state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 0:
                gr5 layoutInfo = this.state.j();
                e07 orientation = layoutInfo.j();
                int size;
                switch (orientation) {
                    case Vertical:
                        // Vertical takes the low 32 bits of m() and Horizontal the high 32, both
                        // read as plain ints, so a size of 800 gives 40.0.
                        size = (int) (layoutInfo.m() & 4294967295L);
                        break;
                    case Horizontal:
                        size = (int) (layoutInfo.m() >> 32);
                        break;
                    default:
                        // Any other orientation calls Preconditions2.o and returns null.
                        Preconditions2.o();
                        return null;
                }

                return (float) size * 0.05F;
            default:
                return this.state.j().j();
        }
    }
}
