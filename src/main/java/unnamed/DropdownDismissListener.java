/*
 * When the dropdown closes, marks the owner's popup state dirty, stores the dismissal time from
 * the uptime clock and unchecks the end icon.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconDelegate owner;

    public DropdownDismissListener(DropdownIconDelegate delegate) {
        this.owner = delegate;
    }

    @Override
    public final void onDismiss() {
        DropdownIconDelegate delegate = this.owner;
        delegate.popupDirty = true;
        delegate.popupActivatedAt = SystemClock.uptimeMillis();
        delegate.setEndIconChecked(false);
    }
}
