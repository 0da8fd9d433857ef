/*
 * Immutable SeatFormEvent that carries one non-null String and compares, hashes and prints by that
 * value alone, printing as "ChangeSeat(value=...)".
 */
package unnamed;

public final class ChangeSeat implements SeatFormEvent {
    public final String value;

    public ChangeSeat(String str) {
        // getClass throws NullPointerException on a null argument, so value is never null and
        // hashCode can call value.hashCode() without a check.
        str.getClass();
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSeat)) {
            return false;
        }
        ChangeSeat changeSeat = (ChangeSeat) obj;
        if (!ObjectsUtil.safeEquals(this.value, changeSeat.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("ChangeSeat(value=", this.value, ")");
    }
}
