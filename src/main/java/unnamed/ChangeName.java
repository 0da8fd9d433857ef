/*
 * Editor action that carries a new name string; equality, hashing and the text form all derive
 * from that one value, so two ChangeName instances with equal strings compare equal.
 */
package unnamed;

public final class ChangeName implements EditorAction {
    public final String value;

    public ChangeName(String value) {
        // getClass() throws NullPointerException on a null value, so value is never null
        // afterwards.
        value.getClass();
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeName)) {
            return false;
        } else {
            ChangeName that = (ChangeName)other;
            if (!ObjectsUtil.safeEquals(this.value, that.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return StringUtils.concatThreeWithBuilder("ChangeName(value=", this.value, ")");
    }
}
