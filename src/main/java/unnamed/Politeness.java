/*
 * Wraps an int code with value equality, hashing and a name: 0 prints Polite and 1 prints
 * Assertive.
 */
package unnamed;

public final class Politeness {
    public final int value;
    public Politeness(int value){
        this.value = value;
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof Politeness && this.value == ((Politeness) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Any other code, for example 2, prints Unknown but still compares by its number.
        return this.value == 0 ? "Polite" : (this.value == 1 ? "Assertive" : "Unknown");
    }
}
