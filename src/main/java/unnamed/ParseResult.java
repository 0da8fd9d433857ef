package unnamed;

/**
 * endIndex is the index just past the last digit read.
 */
public final class ParseResult {
    public final long value;
    public final int endIndex;

    public ParseResult(int endIndex, long value) {
        this.value = value;
        this.endIndex = endIndex;
    }

    // Reads decimal digits from start up to end; null if none were read or the value exceeds Integer.MAX_VALUE.
    public static ParseResult parse(final String input, final int start, final int end) {
        int index = start;
        if (index >= end) {
            return null;
        }
        long result = 0;
        while (index < end) {
            char c = input.charAt(index);
            if (c < '0' || c > '9') break;
            result = result * 10 + (c - '0');
            // Checking after each digit stops the value before it can overflow a long; 2147483648
            // returns null.
            if (result > Integer.MAX_VALUE) return null;
            index++;
        }
        // Null when the first character is not a digit.
        if (index == start) return null;
        return new ParseResult(index, result);
    }
}
