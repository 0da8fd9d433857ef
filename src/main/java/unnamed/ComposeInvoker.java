/*
 * Mode 0 passes the captured target to ImageContent.WeekMonthPoster and any other mode passes it
 * to ImageContent.WeekMonthPosterImage. Both calls take the composer cast from obj and flags run
 * through ChangedFlags.update. The Integer in obj2 is unboxed, but its value is not used.
 */
package unnamed;

/** Re-invokes a poster composable with the captured state and changed flags. */
public final class ComposeInvoker implements BinaryFunction {
    public final int mode;
    public final WeekMonthPosterUiState target;
    public final int flags;

    public ComposeInvoker(WeekMonthPosterUiState target, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                x54 composer = (x54) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets the lowest bit before the update, so flags 6 becomes 7.
                ImageContent.WeekMonthPoster(target, composer, ChangedFlags.update(flags | 1));
                return UnitValue.INSTANCE;
            default:
                x54 composer2 = (x54) obj;
                ((Integer) obj2).intValue();
                ImageContent.WeekMonthPosterImage(target, composer2, ChangedFlags.update(flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
