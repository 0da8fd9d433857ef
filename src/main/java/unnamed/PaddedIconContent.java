/*
 * Composable content that, when the composer lets it run, renders an element on the base modifier
 * sized to the stored width and height. Otherwise it skips to the end of its group, leaving
 * earlier output in place.
 */
package unnamed;

public final class PaddedIconContent implements BinaryFunction {

    public final float width;
    public final float height;

    public PaddedIconContent(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            RememberUtils.render(SizeModifiers.size(Modifier2.base, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
