/*
 * Three cursor positions: at the beginning, in the middle, or after a dot.
 */
package unnamed;

public enum CursorPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
