/*
 * Two retention levels, SOURCE and BINARY, as named enum constants.
 */
package unnamed;

public enum RetentionLevel {
    SOURCE,
    BINARY
}
