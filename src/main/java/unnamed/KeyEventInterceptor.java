/*
 * Passes key-down and key-up events, each wrapped, to optional callbacks whose Boolean result is
 * returned as the handled flag; a missing callback reports the event as not handled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventInterceptor extends AbstractMapperBase implements KeyEventListener {
    public UnaryFunction keyDownCallback;
    public UnaryFunction keyUpCallback;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        UnaryFunction callback = this.keyDownCallback;
        return callback != null && (Boolean) callback.invoke(new KeyEventWrapper(event));
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        UnaryFunction callback = this.keyUpCallback;
        return callback != null && (Boolean) callback.invoke(new KeyEventWrapper(event));
    }
}
