/*
 * Always returns 0 whatever loadFraction is, after getClass null checks on its three object
 * arguments.
 */
package unnamed;

public final class ZeroFractionProvider implements FractionProvider
{
    @Override
    public final float fraction(MeasureScope $this$fraction, LayoutInfo foundPage, FrameSample layoutSize, float loadFraction)
    {
        $this$fraction.getClass();
        foundPage.getClass();
        layoutSize.getClass();
        return 0.0f;
    }
}
