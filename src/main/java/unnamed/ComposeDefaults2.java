/*
 * Holds the EMPTY sentinel that remembered composer slots are compared against.
 */
package unnamed;

public final class ComposeDefaults2 {
    public static final ArrangementSpec EMPTY = new ArrangementSpec(14);
}
