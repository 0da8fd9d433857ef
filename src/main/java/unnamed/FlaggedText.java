/*
 * Holds a text value with a boolean flag, both fixed at construction.
 */
package unnamed;

public final class FlaggedText {
    public final String text;
    public final boolean flagged;

    public FlaggedText(String str, boolean z) {
        this.text = str;
        this.flagged = z;
    }
}
