/*
 * Value object carrying one non-null string. Equality and the hash depend only on that string, and
 * toString renders it inside DeleteTag(value=...).
 */
package unnamed;

public final class DeleteTag2 implements Action3 {

    public final String value;
    public DeleteTag2(String value) {
        // A null value throws NullPointerException from getClass before the field is assigned.
        if (value == null) {
            value.getClass();
        }
        this.value = value;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteTag2)) {
            return false;
        } else {
            DeleteTag2 otherTag = (DeleteTag2)other;
            if (!ObjectsUtil.safeEquals(value, otherTag.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return StringUtils.concatThreeWithBuilder("DeleteTag(value=", value, ")");
    }
}
