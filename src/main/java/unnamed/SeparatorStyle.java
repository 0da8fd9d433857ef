/*
 * Three joiner styles that put a space, a colon or a comma between exactly two parts. The style
 * number selects the character in both getSeparator and join, and any value other than 0 or 1
 * behaves as the comma style. The part count, maximum parts and joinability are the same constants
 * for every style.
 */
package unnamed;

public final class SeparatorStyle extends PartJoiner {

    public static final SeparatorStyle SPACE = new SeparatorStyle(0);

    public static final SeparatorStyle COLON = new SeparatorStyle(1);

    public static final SeparatorStyle COMMA = new SeparatorStyle(2);
    public final int style;

    @Override
    public final int getPartCount() {
        int i = style;
        return 1;
    }
    @Override
    public final boolean isJoinable() {
        int i = style;
        return true;
    }
    @Override
    public final java.lang.String getSeparator() {
        int i = style;
        switch (i) {
            case 0:
                return " ";
            case 1:
                return ":";
            default:
                return ",";
        }
    }
    @Override
    public final int getMaxParts() {
        int i = style;
        return 2;
    }
    @Override
    public final java.lang.String join(java.lang.String[] parts) {
        int i = style;
        switch (i) {
            case 0:
                return new StringBuffer().append(parts[0]).append(" ").append(parts[1]).toString();
            case 1:
                return new StringBuffer().append(parts[0]).append(":").append(parts[1]).toString();
            default:
                return new StringBuffer().append(parts[0]).append(",").append(parts[1]).toString();
        }
    }

    public SeparatorStyle(int style) {
        this.style = style;
        super();
    }
}
