/*
 * Precomputes a 101-entry table of a cubic curve's output at inputs 0, 0.01, up to 1, once at
 * class load. createEasing then only reads the table and interpolates linearly between
 * neighbouring samples.
 */
package unnamed;

public abstract class CubicBezierTable {
    public static final float[] SAMPLES = new float[101];

    // Solves the curve by bisection at 100 evenly spaced points.
    static {
        float[] inverseSamples = new float[101];
        // low is not reset between targets, so each bisection starts from the previous root
        // instead of from 0.
        float low = 0.0f;
        float inverseLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cubed;
            while (true) {
                t = (high - low) / 2.0f + low;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cubed = t * t * t;
                float x = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cubed;
                // The loop stops once the x polynomial is within 1e-05 of the target i/100, and t
                // then holds the matching parameter.
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // Each table entry is the y polynomial evaluated at the solved parameter.
            SAMPLES[i] = (oneMinusT * 0.5f + t) * weight + cubed;
            float inverseHigh = 1.0f;
            float s;
            float oneMinusS;
            float inverseWeight;
            float inverseCubed;
            // The second bisection swaps the two polynomials: it solves y for the target and
            // evaluates x.
            while (true) {
                s = (inverseHigh - inverseLow) / 2.0f + inverseLow;
                oneMinusS = 1.0f - s;
                inverseWeight = s * 3.0f * oneMinusS;
                inverseCubed = s * s * s;
                float y = (oneMinusS * 0.5f + s) * inverseWeight + inverseCubed;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    inverseHigh = s;
                    continue;
                }
                inverseLow = s;
            }
            inverseSamples[i] = (s * 0.35000002f + oneMinusS * 0.175f) * inverseWeight + inverseCubed;
        }
        inverseSamples[100] = 1.0f;
        // The last entry is set directly to 1 rather than solved, so the table ends exactly at 1.
        SAMPLES[100] = 1.0f;
    }

    public static Easing createEasing(float f) {
        float slope = 0.0f;
        float value = 1.0f;
        float clamp = UiHelpers.clamp(f, 0.0f, 1.0f);
        // Truncation picks the segment. For f = 0.257, i = 25, the segment spans 0.25 to 0.26, and
        // slope is (SAMPLES[26] - SAMPLES[25]) / 0.01.
        int i = (int) (100.0f * clamp);
        // At f of 1 or more the index is 100 and there is no next sample, so the easing keeps
        // value 1 and slope 0.
        if (i < 100) {
            float start = i / 100.0f;
            int next = i + 1;
            float[] samples = SAMPLES;
            float startValue = samples[i];
            slope = (samples[next] - startValue) / (next / 100.0f - start);
            value = BundleFactory2.lerpScaled(clamp, start, slope, startValue);
        }
        return new Easing(value, slope);
    }
}
