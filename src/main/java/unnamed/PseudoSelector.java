/*
 * A text filter for element nodes in two forms. One form tests whether the node's own text, once
 * normalized, contains a normalized string. The other tests whether a regex finds a match in that
 * text. The kind field picks the form for test, getPriority and toString.
 */
package unnamed;

public final class PseudoSelector extends PredicateFilter {
    public final int kind;
    public final Object value;

    public PseudoSelector(RegexPattern pattern) {
        super();
        this.kind = 1;
        this.value = pattern;
    }

    public PseudoSelector(String text) {
        super();
        this.kind = 0;
        StringBuilder builder = StringHelper.obtainBuilder();
        StringHelper.appendNormalized(text, builder, false);
        // The needle goes through the same BitPacking.normalize as the element text in test, so
        // both sides are compared in one form.
        this.value = BitPacking.normalize(StringHelper.releaseBuilder(builder));
    }

    @Override
    public final boolean test(ElementNode element) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return BitPacking.normalize(element.ownText()).contains((String) value);
            default:
                // find() accepts a match anywhere in the text, not only a match of the whole text.
                return ((RegexPattern) value).matcher(element.ownText()).find();
        }
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                // The text form reports priority 6 and the regex form 8.
                return 6;
            default:
                return 8;
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return StringUtils.concat(":contains(", (String) value, ")");
            default:
                return String.format(":matches(%s)", (RegexPattern) value);
        }
    }
}
