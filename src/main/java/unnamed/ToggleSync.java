/*
 * Immutable boolean holder whose equality, hash and text depend only on value: two instances with
 * the same flag are equal and hash alike, and ToggleSync(true) prints as ToggleSync(value=true).
 */
package unnamed;

public final class ToggleSync implements SyncValue {
    public final boolean value;

    public ToggleSync(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleSync) {
                if (this.value == ((ToggleSync) obj).value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "ToggleSync(value=" + this.value + ")";
    }
}
