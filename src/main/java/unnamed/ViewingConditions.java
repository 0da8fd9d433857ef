/*
 * Holds the parameters of a color-appearance viewing environment and builds one shared DEFAULT
 * instance in a static block. The block maps the reference white through a 3x3 matrix and derives
 * a clamped degree of adaptation and per-channel factors. It also derives a luminance-level
 * factor, a background ratio, and induction and exponent values. Last, it compresses the adapted
 * white to get its achromatic response.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float aw;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    static {
        float[] white = SquareSheet.referenceWhite;
        float adaptingLuminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] matrix = SquareSheet.conversionMatrix;
        // white point converted through the matrix, row by row
        float whiteX = white[0];
        float[] firstRow = matrix[0];
        float firstPartial = firstRow[0] * whiteX;
        float whiteY = white[1];
        float firstSum = firstRow[1] * whiteY + firstPartial;
        float whiteZ = white[2];
        float rgbWhiteR = firstRow[2] * whiteZ + firstSum;
        float[] secondRow = matrix[1];
        float secondPartial = secondRow[0] * whiteX;
        float secondSum = secondRow[1] * whiteY + secondPartial;
        float rgbWhiteG = secondRow[2] * whiteZ + secondSum;
        float[] thirdRow = matrix[2];
        float thirdPartial = whiteX * thirdRow[0];
        float thirdSum = whiteY * thirdRow[1] + thirdPartial;
        float rgbWhiteB = whiteZ * thirdRow[2] + thirdSum;
        // Degree of adaptation, kept within [0, 1] by the checks below; for a luminance of 0 it
        // would be 1 - e^(-42/92)*0.2778, about 0.824.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends full adaptation (100 over the white channel) with none (1) by degree;
        // at degree 1 factorR is exactly 100 / rgbWhiteR.
        float factorR = 100.0F / rgbWhiteR * degree + 1.0F - degree;
        float factorG = 100.0F / rgbWhiteG * degree + 1.0F - degree;
        float factorB = 100.0F / rgbWhiteB * degree + 1.0F - degree;
        float[] rgbFactors = {factorR, factorG, factorB};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        // k falls toward 0 as luminance grows, shifting weight from the k4 term to the cube-root
        // term.
        float luminanceFactor = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float backgroundRatio = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / white[1];
        double backgroundRatioValue = backgroundRatio;
        // For a background ratio of 0.2, exponentBase is about 0.447 + 1.48 = 1.927 and
        // inductionFactor about 0.725 / 0.2^0.2, roughly 1.00.
        float exponentBase = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        float inductionFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.20000000298023224);
        float[] adapted = {(float) Math.pow(rgbFactors[0] * luminanceFactor * rgbWhiteR / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbFactors[1] * luminanceFactor * rgbWhiteG / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbFactors[2] * luminanceFactor * rgbWhiteB / 100.0F, 0.41999998688697815)};
        float adaptedR = adapted[0];
        float adaptedG = adapted[1];
        float adaptedB = adapted[2];
        // Each adapted channel a becomes 400*a / (a + 27.13), so a = 27.13 gives 200 and any
        // positive a stays below 400.
        float[] compressed = {adaptedR * 400.0F / (adaptedR + 27.13F), adaptedG * 400.0F / (adaptedG + 27.13F), 400.0F * adaptedB / (adaptedB + 27.13F)};
        float weighted = compressed[0] * 2.0F + compressed[1];
        float achromatic = (compressed[2] * 0.05F + weighted) * inductionFactor;
        // The same inductionFactor fills both nbb and ncb, and flRoot is the fourth root of fl.
        // The constructor stores rgbFactors as this same array, not a copy.
        DEFAULT = new ViewingConditions(achromatic, inductionFactor, inductionFactor, 1.0F, 0.69000006F, backgroundRatio, rgbFactors, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), exponentBase);
    }

    public ViewingConditions(float aw, float nbb, float ncb, float nc, float c, float n, float[] rgbD, float fl, float flRoot, float z) {
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.nc = nc;
        this.c = c;
        this.n = n;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
