/*
 * Converts a packed color value between two color models by passing through XYZ. The
 * three-argument constructor adapts both models with convertToXyz and may precompute a per-channel
 * white-point scale. transform reads the color's channels and turns them into XYZ through the
 * model in target. It then applies the scale if one is present and rebuilds a packed color through
 * connectionSpace, with source as the result's model.
 */
package unnamed;

public class ColorConnector {
    public final ColorSpaceModel source;
    public final ColorSpaceModel target;
    public final ColorSpaceModel connectionSpace;
    public final float[] whitePointScale;

    public ColorConnector(ColorSpaceModel source, ColorSpaceModel target, ColorSpaceModel connectionSpace, float[] whitePointScale) {
        this.source = source;
        this.target = target;
        this.connectionSpace = connectionSpace;
        this.whitePointScale = whitePointScale;
    }

    /**
     * A model equal to the packed value compared below is replaced by ComposeLambdaFactory.adapt's
     * result; every other model is returned unchanged.
     */
    private static ColorSpaceModel convertToXyz(ColorSpaceModel color) {
        // 12884901888L is the packed RGB color model
        if (BooleanStateCheck.sameModel(color.model, 12884901888L)) {
            return ComposeLambdaFactory.adapt(color);
        }
        return color;
    }

    private static float[] whitePointScaleFor(ColorSpaceModel from, ColorSpaceModel to, int renderIntent) {
        // only the absolute rendering intent scales by white point
        if (renderIntent != 3) {
            return null;
        }
        boolean fromIsRgb = BooleanStateCheck.sameModel(from.model, 12884901888L);
        boolean toIsRgb = BooleanStateCheck.sameModel(to.model, 12884901888L);
        // A scale is needed only when exactly one side matches; both or neither yields null, and
        // transform then skips scaling.
        if ((fromIsRgb && toIsRgb) || (!fromIsRgb && !toIsRgb)) {
            return null;
        }
        // Whichever side matched is cast to RgbSpace to read its white point.
        WhitePointData whitePoint = ((RgbSpace) (!fromIsRgb ? to : from)).whitePoint;
        float[] toXyz = ModifierUtils.D50_XYZ;
        float[] fromXyz;
        if (fromIsRgb) {
            fromXyz = whitePoint.toXyz();
        } else {
            fromXyz = toXyz;
        }
        if (toIsRgb) {
            toXyz = whitePoint.toXyz();
        }
        // Per-channel ratio of source reference to destination reference. When from matches, toXyz
        // stays D50_XYZ, so each entry is the white point component over the D50 component; when
        // to matches, D50 is divided by the white point.
        return new float[]{fromXyz[0] / toXyz[0], fromXyz[1] / toXyz[1], fromXyz[2] / toXyz[2]};
    }

    public long transform(long color) {
        float f = Color2.red(color);
        float f2 = Color2.green(color);
        float f3 = Color2.blue(color);
        float a = Color2.alpha(color);
        ColorSpaceModel target = this.target;
        // toXy packs x into the high 32 bits and y into the low 32 bits as float bits, and the
        // next two lines unpack them.
        long xy = target.toXy(f, f2, f3);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = target.toZ(f, f2, f3);
        float[] scale = this.whitePointScale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return this.connectionSpace.fromXyz(x, y, z, a, this.source);
    }

    public ColorConnector(ColorSpaceModel from, ColorSpaceModel to, int renderIntent) {
        // Argument order matters: to becomes source, the adapted from becomes target, and the
        // adapted to becomes connectionSpace.
        this(to, convertToXyz(from), convertToXyz(to), ColorConnector.whitePointScaleFor(from, to, renderIntent));
    }
}
