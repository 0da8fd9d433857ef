/*
 * Stateless singleton that returns the start and end fractions stored on the shelf layout
 * unchanged. All Stacked instances are equal, share one constant hash code and print as Stacked.
 */
package unnamed;

public final class Stacked implements FractionProvider {
    public static final Stacked INSTANCE = new Stacked();

    public boolean equals(Object other) {
        return this == other || (other instanceof Stacked);
    }

    public int hashCode() {
        return -1606409698;
    }

    public String toString() {
        return "Stacked";
    }

    @Override // unnamed.FractionProvider
    public double getEndFraction(ShelfLayout shelfLayout) {
        return shelfLayout.endFraction;
    }

    @Override // unnamed.FractionProvider
    public double getStartFraction(ShelfLayout shelfLayout) {
        return shelfLayout.startFraction;
    }
}
