/*
 * Draw-scope callback that applies the checked flag fixed at construction to the ContentDrawScope
 * it receives, then returns Unit.
 */
package unnamed;

public final class CheckedUpdateCallback implements Function1 {

    public final boolean checked;

    public CheckedUpdateCallback(boolean flag) {
        checked = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentdrawscope = (ContentDrawScope)obj;
        DrawUtilsKt.setChecked(contentdrawscope, checked);
        return UnitValue.INSTANCE;
    }
}
