/*
 * Tracks the timing of a fade and maps a timestamp to a progress value through progressAt. The
 * start time, both durations, the fade-out start and its weight are public fields that callers set
 * before sampling.
 */
package unnamed;

public final class FadeAnimation {
    public int fadeInDuration;
    public int mode;
    public float startValue;
    public float endValue;
    public long startTime;
    public long lastFrameTime;
    public long fadeOutStartTime;
    public float fadeOutWeight;
    public int fadeOutDuration;

    // Fade-in rises to 0.5; once fade-out has started, the curve is rescaled by fadeOutWeight.
    public final float progressAt(long time) {
        long startTime = this.startTime;
        if (time < startTime) {
            return 0.0F;
        }
        long fadeOutStartTime = this.fadeOutStartTime;
        // A negative fadeOutStartTime turns the fade-out branch off. With weight 0.5, a time
        // halfway through the fade-out gives 0.5*0.5 + 0.5 = 0.75, and the end of the fade-out
        // gives 1.0.
        if (fadeOutStartTime >= 0L && time >= fadeOutStartTime) {
            float weight = this.fadeOutWeight;
            return MathUtils.clamp((float) (time - fadeOutStartTime) / fadeOutDuration, 0.0F, 1.0F) * weight + (1.0F - weight);
        }
        // The clamped fraction is halved, so the fade-in alone tops out at 0.5. For example, a
        // time halfway through the fade-in yields 0.25.
        return MathUtils.clamp((float) (time - startTime) / fadeInDuration, 0.0F, 1.0F) * 0.5F;
    }
}
