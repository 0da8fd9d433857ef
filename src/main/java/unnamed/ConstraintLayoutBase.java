/*
 * Abstract ConstraintLayout subclass that passes null context and attributes to its parent and
 * exposes a zero default-flags constant.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutBase extends ConstraintLayout implements LayoutCallback {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected ConstraintLayoutBase() {
        super(null, null);
    }
}
