/*
 * Pairs a string prefix with another value; toString joins the two with one space.
 */
package unnamed;

public final class LabeledValue extends CloneableBase {
    public final String prefix;
    public final CloneableBase suffix;

    public LabeledValue(String prefix, CloneableBase suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        return this.prefix + " " + this.suffix;
    }
}
