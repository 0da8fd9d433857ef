/*
 * Three constants whose toString returns their presentation text rather than the constant name.
 */
package unnamed;

public enum Direction3 {
    IN("in"),
    OUT("out"),
    INV("");

    private final String presentation;

    Direction3(String presentation) {
        this.presentation = presentation;
    }

    public final String toString() {
        return this.presentation;
    }
}
