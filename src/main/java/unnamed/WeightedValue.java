/*
 * Pairs a weighted entry with its float weight; both fields are final.
 */
package unnamed;

public final class WeightedValue
{
    public final WeightedEntry value;
    public final float weight;
    
    public WeightedValue(final WeightedEntry value, final float weight) {
        this.value = value;
        this.weight = weight;
    }
}
