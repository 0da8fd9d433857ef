/*
 * Three variance kinds, with an entry list built once from values() in declaration order.
 */
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntryList entries = new EnumEntryListImpl(values());

    Variance() {
    }
}
