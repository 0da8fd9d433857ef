/*
 * Wraps an RE2/J pattern behind the PatternBase type. Compile failures become PatternException,
 * and matcher hands out Re2Matcher wrappers around RE2/J matchers.
 */
package unnamed;

import java.util.regex.Pattern;

public final class Re2Pattern extends PatternBase {
    public final com.google.re2j.Pattern nativePattern;
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public Re2Pattern(com.google.re2j.Pattern pattern) {
        // The superclass only gets an empty java.util.regex pattern; all matching goes through
        // nativePattern.
        super(EMPTY_PATTERN);
        this.nativePattern = pattern;
    }

    public static Re2Pattern compile(String regex) {
        try {
            com.google.re2j.Pattern pattern = com.google.re2j.Pattern.compile(regex);
            return new Re2Pattern(pattern);
        } catch (RuntimeException e) {
            throw new PatternException("Pattern syntax error: " + e.getMessage());
        } catch (OutOfMemoryError | StackOverflowError e) {
            throw new PatternException("Pattern complexity error");
        }
    }

    @Override
    public final MatcherBase matcher(String input) {
        com.google.re2j.Matcher matcher = this.nativePattern.matcher(input);
        return new Re2Matcher(matcher);
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
