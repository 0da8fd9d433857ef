/*
 * Adapts a platform WindowInsetsAnimation to l1c, forwarding alpha, duration, interpolated
 * fraction, type mask and fraction updates to it.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class k1c extends l1c {
    public final WindowInsetsAnimation e;

    public k1c(WindowInsetsAnimation e) {
        // The getters read the wrapped animation, not the values passed to super here.
        super(0, null, 0L);
        this.e = e;
    }

    @Override
    public final float a() {
        return this.e.getAlpha();
    }

    @Override
    public final long b() {
        return this.e.getDurationMillis();
    }

    @Override
    public final float c() {
        return this.e.getInterpolatedFraction();
    }

    @Override
    public final int d() {
        return this.e.getTypeMask();
    }

    @Override
    public final void e(float f) {
        this.e.setFraction(f);
    }
}
