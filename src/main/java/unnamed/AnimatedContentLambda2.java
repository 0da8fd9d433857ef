/*
 * Saves the arguments of one Indicator call on a CircularProgressDefaults so that the call can be
 * made later as a two-argument function. invoke takes a Composer and an Integer, then passes the
 * saved transition, enabled flag, modifier, start and end times and alpha to Indicator with that
 * composer.
 */
package unnamed;

public final class AnimatedContentLambda2 implements BinaryFunction {
    public final CircularProgressDefaults content;
    public final SharedDefaults3 transition;
    public final boolean enabled;
    public final Rule modifier;
    public final long startTime;
    public final long endTime;
    public final float alpha;

    /**
     * The trailing flags parameter is not stored, so nothing in this class reads it.
     */
    public AnimatedContentLambda2(CircularProgressDefaults circularProgressDefaults, SharedDefaults3 sharedDefaults3, boolean enabled, Rule modifier, long startTime, long endTime, float alpha, int flags) {
        this.content = circularProgressDefaults;
        this.transition = sharedDefaults3;
        this.enabled = enabled;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value comes from a fixed constant, not from the caller's Integer. That
        // Integer is only cast, so a null throws NullPointerException and a non-Integer throws
        // ClassCastException.
        int changed = ComposeKeys.changedFlags(1572865);
        this.content.Indicator(this.transition, this.enabled, this.modifier, this.startTime, this.endTime, this.alpha, composer, changed);
        return UnitValue.INSTANCE;
    }
}
