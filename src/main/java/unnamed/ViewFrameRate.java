/*
 * Passes the frame rate straight to the view's setRequestedFrameRate, with no checks or
 * conversion.
 */
package unnamed;

import android.view.View;

public abstract class ViewFrameRate
{
    public static final void setFrameRate(View $this$setFrameRate, float frameRate)
    {
        $this$setFrameRate.setRequestedFrameRate(frameRate);
    }
}
