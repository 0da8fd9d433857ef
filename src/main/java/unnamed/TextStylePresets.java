/*
 * Constant span styles for rich text; each sets a single attribute on an otherwise default
 * TextSpanStyle. Heading styles are taken from HeadingLevel.
 */
package unnamed;

public abstract class TextStylePresets {
    /**
     * These are declared before the styles that read them, since static fields initialize in
     * textual order; declared later, they would still be 0 when read.
     */
    public static final long CodeBackground = ColorValues.HIGHLIGHT;
    public static final long SmallFontSize = TextUnitHelpers.pack(0.8f, 8589934592L);

    // The last argument is the bit mask of the parameters left at their defaults.
    public static final TextSpanStyle BoldStyle = new TextSpanStyle(0L, 0L, FontWeightValue.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
    /**
     * Each mask is 65535 with the bit of the one given argument cleared. Bold's 65531 clears 4,
     * the third argument; 65527 clears 8, the fourth argument, the font style.
     */
    public static final TextSpanStyle ItalicStyle = new TextSpanStyle(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
    /**
     * 61439 clears 4096, the thirteenth argument, which holds the decoration.
     */
    public static final TextSpanStyle UnderlineStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.UNDERLINE, null, 61439);
    public static final TextSpanStyle LineThroughStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.LINE_THROUGH, null, 61439);
    /**
     * 65279 clears 256, the ninth argument, the baseline shift.
     */
    public static final TextSpanStyle SubscriptStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftValue(-0.5f), null, null, 0L, null, null, 65279);
    public static final TextSpanStyle SuperscriptStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftValue(0.5f), null, null, 0L, null, null, 65279);
    /**
     * 63487 clears 2048 for the twelfth argument, the background; 65533 below clears 2 for the
     * second argument, the font size.
     */
    public static final TextSpanStyle CodeStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, TextStylePresets.CodeBackground, null, null, 63487);
    public static final TextSpanStyle SmallStyle = new TextSpanStyle(0L, TextStylePresets.SmallFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533);

    public static final TextSpanStyle Heading1Style = HeadingLevel.H1.spanStyle();
    public static final TextSpanStyle Heading2Style = HeadingLevel.H2.spanStyle();
    public static final TextSpanStyle Heading3Style = HeadingLevel.H3.spanStyle();
    public static final TextSpanStyle Heading4Style = HeadingLevel.H4.spanStyle();
    public static final TextSpanStyle Heading5Style = HeadingLevel.H5.spanStyle();
    public static final TextSpanStyle Heading6Style = HeadingLevel.H6.spanStyle();
}
