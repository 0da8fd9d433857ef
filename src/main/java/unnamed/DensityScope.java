/*
 * Drawing-context interface for density, font loader, layout direction, size and text measurer.
 * Its defaults scale values through the density and map Ltr to sign 1 and any other direction to
 * -1.
 */
package unnamed;

public interface DensityScope {
    az2 getDensity();

    ResultCallback2 getFontLoader();

    KeyedArgsCache getGraphicsContext();

    kk5 getLayoutDirection();

    long getSize();

    pz3 getTextMeasurer();

    default float toDp(float f) {
        return getDensity().c0(f);
    }

    default boolean isLtr() {
        return getLayoutDirection() == kk5.Ltr;
    }

    default int getDirectionSign() {
        return isLtr() ? 1 : -1;
    }
}
