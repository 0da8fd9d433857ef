/*
 * Immutable pair of an int total and a required date-range state, with equality, hashing and text
 * form built from both fields.
 */
package unnamed;

public final class ContributeLogUiState {
    public final int totals;
    public final DateRangeState items;

    public ContributeLogUiState(int i, DateRangeState dateRangeState) {
        // Throws NullPointerException for a null state, which lets hashCode call items.hashCode()
        // without a null check.
        dateRangeState.getClass();
        this.totals = i;
        this.items = dateRangeState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContributeLogUiState)) {
            return false;
        }
        ContributeLogUiState contributeLogUiState = (ContributeLogUiState) obj;
        if (this.totals != contributeLogUiState.totals) {
            return false;
        }
        return ObjectsUtil.safeEquals(this.items, contributeLogUiState.items);
    }

    public final int hashCode() {
        // Example: totals 2 contributes 2 * 31 = 62, added to the state's hash.
        return this.items.hashCode() + (Integer.hashCode(this.totals) * 31);
    }

    public final String toString() {
        return "ContributeLogUiState(totals=" + this.totals + ", items=" + this.items + ")";
    }
}
