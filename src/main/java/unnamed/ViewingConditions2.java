/*
 * Precomputed CAM16 viewing-condition constants. DEFAULT is derived once, at class load, from
 * ToggleRenderer's white point, background luminance and RGB matrix. The constructor only stores
 * the values and does no derivation, so instances built any other way must supply consistent
 * numbers.
 */
package unnamed;

public final class ViewingConditions2 {
    public static final ViewingConditions2 DEFAULT;
    public final float aw;
    public final float backgroundRatio;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    public ViewingConditions2(float backgroundRatio, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.backgroundRatio = backgroundRatio;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static {
        float[] whitePoint = ToggleRenderer.whitePoint;
        // Adapting luminance is the background luminance scaled by a fixed factor.
        float adaptingLuminance = (float) (ToggleRenderer.backgroundLuminance() * 63.66197723675813d / 100.0d);
        float[][] matrix = ToggleRenderer.rgbMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Each of rW, gW and bW is one matrix row dotted with the white point, giving the white's
        // response in that channel.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // Degree of adaptation, clamped to [0, 1].
        float degree = (1.0f - ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        if (degree > 1.0f) {
            degree = 1.0f;
        } else if (degree < 0.0f) {
            degree = 0.0f;
        }
        // Blends full adaptation (100 divided by the white's response) with none (1) by degree.
        // Degree 1 gives 100/rW for red; degree 0 gives 1 for every channel.
        float[] rgbD = {100.0f / rW * degree + 1.0f - degree, 100.0f / gW * degree + 1.0f - degree, 100.0f / bW * degree + 1.0f - degree};
        // k shrinks as adapting luminance grows. fl mixes a cube-root term weighted by (1 − k⁴)²
        // with the luminance itself weighted by k⁴.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + k4 * adaptingLuminance;
        // Background ratio feeds z and nbb. For example, a ratio of 0.2 gives z ≈ 0.447 + 1.48 =
        // 1.927 and nbb ≈ 0.725 / 0.7248 ≈ 1.0003.
        float backgroundRatio = ToggleRenderer.backgroundLuminance() / whitePoint[1];
        double ratio = backgroundRatio;
        float z = ((float) Math.sqrt(ratio)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(ratio, 0.2d));
        // Each adapted white response is raised to 0.42, then compressed by x·400/(x + 27.13) to
        // give rgbA.
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d), (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float[] rgbA = {rgbAFactors[0] * 400.0f / (rgbAFactors[0] + 27.13f), rgbAFactors[1] * 400.0f / (rgbAFactors[1] + 27.13f), 400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)};
        // aw is the white's achromatic response: (2R + G + 0.05B) scaled by nbb.
        float aw = (rgbA[2] * 0.05f + (rgbA[0] * 2.0f + rgbA[1])) * nbb;
        // ncb is set equal to nbb, c and nc are fixed, and flRoot is fl to the power 0.25.
        DEFAULT = new ViewingConditions2(backgroundRatio, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }
}
