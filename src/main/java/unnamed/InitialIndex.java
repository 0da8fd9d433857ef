/*
 * Value object that carries a starting index as an IndexState. equals and hashCode depend only on
 * startIndex, so two instances with the same index are interchangeable as keys.
 */
package unnamed;

public final class InitialIndex implements IndexState {
    public final int startIndex;

    public InitialIndex(int i) {
        this.startIndex = i;
    }

    @Override 
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof InitialIndex)) {
            return false;
        }
        else {
            return (this.startIndex == ((InitialIndex)other).startIndex);
        }
    }

    @Override 
    public final int hashCode() {
        return Integer.hashCode(this.startIndex);
    }

    @Override 
    public final String toString() {
        return HashUtil.buildString("Initial(startIndex=", startIndex, ")");
    }
}
