/*
 * A list item that cannot be dismissed: canDismiss returns false and onDismiss does nothing.
 */
package unnamed;

public final class DismissibleItem extends ListItemBase {
    public PendingTask pendingTask;

    @Override
    public boolean canDismiss() {
        return false;
    }

    @Override
    public void onDismiss() {
    }
}
