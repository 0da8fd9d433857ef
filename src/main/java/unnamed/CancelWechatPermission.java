/*
 * Wraps a permission callback as an immutable WechatPermissionAction value. Equality, hash and
 * text form all come from that one callback.
 */
package unnamed;

public final class CancelWechatPermission implements WechatPermissionAction {
    public final PermissionCallback callback;

    public CancelWechatPermission(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelWechatPermission)) {
            return false;
        }
        CancelWechatPermission that = (CancelWechatPermission) other;
        // Compares by reference, so two distinct callbacks that are themselves equal still make
        // unequal actions.
        return this.callback == that.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final String toString() {
        return "CancelWechatPermission(callback=" + this.callback + ')';
    }
}
