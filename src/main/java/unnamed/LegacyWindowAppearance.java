/*
 * Controls two bits of a window decor view's system UI visibility. h reports whether bit 8192 is
 * set, j turns that bit on or off, and i does the same for bit 16.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyWindowAppearance extends ixa
{
    public final Window window;

    public LegacyWindowAppearance(Window window, qc7 insetsController)
    {
        this.window = window;
    }

    @Override
    public final boolean h()
    {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void i(boolean value)
    {
        Window window;
        if (value)
        {
            window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            window = this.window;
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        }

        else
        {
            this.clearSystemUiFlags(16);
        }
    }

    @Override
    public final void j(boolean value)
    {
        Window window;
        if (value)
        {
            window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window = this.window;
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(8192 | decorView.getSystemUiVisibility());
        }

        else
        {
            this.clearSystemUiFlags(8192);
        }
    }

    /**
     * Read-modify-write keeps the other bits: visibility 8208 with flags 16 becomes 8192.
     */
    public final void clearSystemUiFlags(int flags)
    {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }
}
