/*
 * Steps backward through a character sequence, one code point per call, returning each code
 * point's bidirectional class and moving position down by one or two.
 */
package unnamed;

public final class BidiReverseScanner {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    static {
        for (int c = 0; c < 1792; c++) {
            DIRECTIONALITY_TABLE[c] = Character.getDirectionality(c);
        }
    }

    public final CharSequence text;
    public final int length;
    /**
     * Index just past the next unit to read; it must be above 0 before each call, since
     * charAt(position - 1) is read first.
     */
    public int position;

    public char current = 0;

    public BidiReverseScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    public final byte previousDirectionality() {
        this.current = this.text.charAt(this.position - 1);
        if (Character.isLowSurrogate(this.current)) {
            // codePointBefore joins a preceding high surrogate into one code point, so position
            // drops by two; a lone low surrogate drops it by only one.
            int codePointBefore = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.position--;
        char c = this.current;
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
