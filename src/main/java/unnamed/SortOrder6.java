/*
 * Two sort directions, ASCENDING and DESCENDING, with an empty constructor.
 */
package unnamed;

public enum SortOrder6 {
    ASCENDING,
    DESCENDING;

    SortOrder6() {
    }
}
