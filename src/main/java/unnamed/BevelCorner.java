/*
 * Scales radius by interpolation and resets the path with that size and the angles 180 and 90. It
 * then draws a line to (size, 0): radius 8 at 0.5 gives a line to (4, 0).
 */
package unnamed;

public final class BevelCorner extends CornerTreatmentBase {
    @Override
    public final void drawCorner(PathBuilder path, float interpolation, float radius) {
        float size = radius * interpolation;
        path.reset(size, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double d = size;
        path.lineTo((float) (sin * d), (float) (Math.sin(Math.toRadians(0.0)) * d));
    }
}
