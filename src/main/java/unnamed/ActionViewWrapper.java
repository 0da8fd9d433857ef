/*
 * Wraps a view that must also be a CollapsibleActionView in a frame layout built from the view's
 * context; the cast throws ClassCastException for any other view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements CollapsibleActionHost {
  public final CollapsibleActionView actionView;

  public ActionViewWrapper(View view) {
    super(view.getContext());
    this.actionView = (CollapsibleActionView) view;
    addView(view);
  }
}
