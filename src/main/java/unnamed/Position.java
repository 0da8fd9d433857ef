/*
 * Three positions, Start, Middle and End, in that ordinal order.
 */
package unnamed;

public enum Position {
    Start,
    Middle,
    End;

    Position() {
    }
}
