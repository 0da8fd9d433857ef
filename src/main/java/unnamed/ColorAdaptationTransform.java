/*
 * Converts colors from one color space to another through a single 3x3 matrix built once in the
 * constructor and reused for every color. The matrix is the product of the two spaces' XYZ
 * matrices. Chromatic adaptation is added for any space whose white point differs from the
 * reference. transform unpacks a color, runs each channel through the source's forward curve,
 * applies the matrix, then runs the result through the target's inverse curve. It repacks the
 * result in the target space with the original alpha.
 */
package unnamed;

public final class ColorAdaptationTransform extends ColorConnector
{
    public final ColorSpaceInfo sourceSpace;
    public final ColorSpaceInfo targetSpace;
    public final float[] adaptationMatrix;

    public ColorAdaptationTransform(final ColorSpaceInfo sourceSpace, final ColorSpaceInfo targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.sourceSpace = sourceSpace;
        this.targetSpace = targetSpace;
        final float[] b = ChromaticAdaptation.DEFAULT.matrix;
        final Illuminant d = sourceSpace.whitePoint;
        final float[] i = sourceSpace.toXyz;
        final Illuminant d2 = targetSpace.whitePoint;
        final float[] j = targetSpace.fromXyz;
        float[] adaptationMatrix;
        // Equal white points need no adaptation, so the matrix is the target's fromXyz times the
        // source's toXyz.
        if (ColorMath.compare(d, d2)) {
            adaptationMatrix = ColorMath.multiply3x3(j, i);
        }
        else {
            final float[] a = d.toXyz();
            final float[] a2 = d2.toXyz();
            final Illuminant d3 = ModifierUtils.referenceWhite;
            float[] x = i;
            // Adapt each space to the D50 reference white when it uses another one.
            if (!ColorMath.compare(d, d3)) {
                x = ColorMath.multiply3x3(ColorMath.chromaticAdaptation(b, a, new float[] { 0.964212f, 1.0f, 0.825188f }), i);
            }
            // When the target's white differs from the reference, its adapted toXyz is inverted to
            // map back from XYZ. Otherwise the target's own fromXyz already fits.
            if (!ColorMath.compare(d2, d3)) {
                final float[] x2 = ColorMath.multiply3x3(ColorMath.chromaticAdaptation(b, a2, new float[] { 0.964212f, 1.0f, 0.825188f }), targetSpace.toXyz);
                adaptationMatrix = ColorMath.multiply3x3(ColorMath.invert3x3(x2), x);
            }
            else {
                adaptationMatrix = ColorMath.multiply3x3(j, x);
            }
        }
        this.adaptationMatrix = adaptationMatrix;
    }

    @Override
    public final long transform(final long n) {
        final float h = Color3.red(n);
        final float g = Color3.green(n);
        final float e = Color3.blue(n);
        final float d = Color3.alpha(n);
        final TransferCurve forward = this.sourceSpace.forward;
        final float n2 = (float)forward.apply((double)h);
        final float n3 = (float)forward.apply((double)g);
        final float n4 = (float)forward.apply((double)e);
        final float[] adaptationMatrix = this.adaptationMatrix;
        // The matrix is read column-major, so element c*3+r scales input channel c into output r.
        // The identity array {1,0,0,0,1,0,0,0,1} leaves all three values unchanged.
        final float n5 = adaptationMatrix[0] * n2 + adaptationMatrix[3] * n3 + adaptationMatrix[6] * n4;
        final float n6 = adaptationMatrix[1] * n2 + adaptationMatrix[4] * n3 + adaptationMatrix[7] * n4;
        final float n7 = adaptationMatrix[2] * n2 + adaptationMatrix[5] * n3 + adaptationMatrix[8] * n4;
        final ColorSpaceInfo targetSpace = this.targetSpace;
        final float n8 = (float)targetSpace.inverse.apply((double)n5);
        final TransferCurve inverse = targetSpace.inverse;
        return ColorFactory.toColor(n8, (float)inverse.apply((double)n6), (float)inverse.apply((double)n7), d, targetSpace);
    }
}
