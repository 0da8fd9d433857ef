/*
 * Selects one of three output modes: pretty, debug or none.
 */
package unnamed;

public enum OutputMode {
    PRETTY,
    DEBUG,
    NONE
}
