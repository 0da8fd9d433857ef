/*
 * Scales linearly from 0.4 at progress 0 to 1.0 at 1; progress 0.5 gives 0.7.
 */
package unnamed;

public final class ScaleInterpolator extends TextLayoutHelper {
    @Override
    public final float getScale(float progress) {
        return MathHelper.lerp(0.4F, 1.0F, progress);
    }

    public ScaleInterpolator(int value) {
        super(value);
    }
}
