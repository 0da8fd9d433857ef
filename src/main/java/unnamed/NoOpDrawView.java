/*
 * View built on DrawViewBase whose dispatchDraw and dispatchGetDisplayList overrides have empty
 * bodies, so it draws nothing through either path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends DrawViewBase {
    public NoOpDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
