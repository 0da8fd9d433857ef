/*
 * KeyListener wrapper that first offers two key codes to handleKeyDelete. Every other call, and
 * any key that handleKeyDelete leaves unhandled, is forwarded unchanged to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DeleteKeyListener implements KeyListener {
  public final KeyListener delegate;

  public DeleteKeyListener(KeyListener keyListener) {
    this.delegate = keyListener;
  }

  @Override
  public final void clearMetaKeyState(View view, Editable editable, int i) {
    this.delegate.clearMetaKeyState(view, editable, i);
  }

  @Override
  public final int getInputType() {
    return this.delegate.getInputType();
  }

  @Override
  public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
    boolean zHandleKeyDelete;
    // Code 67 calls handleKeyDelete with false and code 112 with true; any other code skips it and
    // goes straight to the delegate.
    if (i != 67) {
      zHandleKeyDelete = i != 112 ? false : ComposeLocalsKt.handleKeyDelete(editable, keyEvent, true);
    } else {
      zHandleKeyDelete = ComposeLocalsKt.handleKeyDelete(editable, keyEvent, false);
    }
    if (zHandleKeyDelete) {
      // A key handled here never reaches the delegate, so the meta state is adjusted for the
      // finished keypress here before reporting it as consumed.
      MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
      return true;
    }
    if (this.delegate.onKeyDown(view, editable, i, keyEvent)) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
    return this.delegate.onKeyOther(view, editable, keyEvent);
  }

  @Override
  public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
    return this.delegate.onKeyUp(view, editable, i, keyEvent);
  }
}
