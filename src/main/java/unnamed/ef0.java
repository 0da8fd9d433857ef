/*
 * Wraps a Bitmap; a returns an et4 holding it in an ff0, with false and iq2.MEMORY.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ef0 implements gs3 {
    public final Bitmap a;

    public ef0(Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public final Object a(pi3 continuation) {
        return new et4(new ff0(a), false, iq2.MEMORY);
    }
}
