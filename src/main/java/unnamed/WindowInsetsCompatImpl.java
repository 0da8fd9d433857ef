package unnamed;

import android.view.WindowInsets;

/**
 * Subclass of WindowInsetsImplApi30 that adds only two constructors, one taking platform
 * WindowInsets and one taking another instance of this class; both forward to super.
 */
public class WindowInsetsCompatImpl extends WindowInsetsImplApi30 {

    public WindowInsetsCompatImpl(WindowInsetsCompat parent, WindowInsets window) {
        super(parent, window);
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat parent, WindowInsetsCompatImpl other) {
        super(parent, other);
    }
}
