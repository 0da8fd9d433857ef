/*
 * Composable lambda that draws a progress indicator from a stored width, shape and start and end
 * content providers. It ignores the incoming change flags and always returns unit.
 */
package unnamed;

public final class ProgressContent extends LambdaBase implements BinaryFunction {
    public final float width;
    public final Modifier3 shape;
    public final ContentProvider start;
    public final ContentProvider end;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        ContentProvider end = this.end;
        EntityInsertionAdapter.drawProgress(width, shape, start, end, composer, 1);
        return UnitValue.INSTANCE;
    }

    public ProgressContent(float width, Modifier3 shape, ContentProvider start, ContentProvider end, int flags) {
        super(2);
        this.width = width;
        this.shape = shape;
        this.start = start;
        this.end = end;
    }
}
