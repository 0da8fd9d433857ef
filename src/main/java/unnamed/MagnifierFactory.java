/*
 * Supplies magnifiers built on android.widget.Magnifier in two shared variants. Variant 0 reports
 * itself unsupported and wraps the magnifier in LegacyMagnifier; any other variant reports support
 * and wraps it in ModernMagnifier.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory UNSUPPORTED = new MagnifierFactory(0);
    public static final MagnifierFactory SUPPORTED = new MagnifierFactory(1);
    public final int variant;

    public MagnifierFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isSupported() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final MagnifierHandle createMagnifier(View view, SuspendResumeState suspendResumeState) {
        switch (this.variant) {
            case 0:
                // A magnifier is still created even though this variant reports itself
                // unsupported.
                return new LegacyMagnifier(new Magnifier(view));
            default:
                return new ModernMagnifier(new Magnifier(view));
        }
    }
}
