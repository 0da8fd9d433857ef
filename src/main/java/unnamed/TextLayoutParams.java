package unnamed;

public final class TextLayoutParams {
    public final FontFamilyResolver fontFamilyResolver;
    public final Density density;
    public final LayoutDirection layoutDirection;

    public TextLayoutParams(FontFamilyResolver fontFamilyResolver, Density density, LayoutDirection layoutDirection) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    // Bits 128, 256 and 512 of the mask select this instance's layout direction, density and resolver.
    public static PlayerState layout(TextLayoutParams easingParams, AnnotatedText annotatedString, TextStyle2 textStyle, int maxLines, int overflow, long constraints, LayoutDirection layoutDirection, Density density, FontFamilyResolver resolver, int constraintSet) {
        CollectionsHolder collectionsHolder;
        Frame players;
        TextStyle2 animatableDelegate$ui_text_release;
        int intRange;
        ParagraphInfo paragraphInfo;
        if ((constraintSet & 128) != 0) {
            layoutDirection = easingParams.layoutDirection;
        }
        LayoutDirection layoutDirection2 = layoutDirection;
        if ((constraintSet & 256) != 0) {
            density = easingParams.density;
        }
        Density density2 = density;
        if ((constraintSet & 512) != 0) {
            resolver = easingParams.fontFamilyResolver;
        }
        FontFamilyResolver fontFamilyResolver = resolver;
        collectionsHolder = CollectionsHolder.INSTANCE;
        players = new Frame(annotatedString, textStyle, collectionsHolder, overflow, true, maxLines, density2, layoutDirection2, fontFamilyResolver, constraints);
        animatableDelegate$ui_text_release = Checks.applyLayoutDirection(textStyle, layoutDirection2);
        TextIntrinsics paragraphHeightSolver = new TextIntrinsics(annotatedString, animatableDelegate$ui_text_release, collectionsHolder, density2, fontFamilyResolver);
        int minWidth = Constraints.getMinWidth(constraints);
        int maxWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        if (minWidth != maxWidth) {
            float min = (float) Math.ceil(paragraphHeightSolver.getWidth());
            intRange = maxWidth;
            maxWidth = LayoutUtilsKt.coerceIn((int) min, minWidth, intRange);
        }
        long l2 = DpUtils.createConstraints(0, maxWidth, 0, Constraints.getMaxHeight(constraints));
        paragraphInfo = new ParagraphInfo(paragraphHeightSolver, l2, overflow, maxLines);
        int i3 = (int) (float) Math.ceil(paragraphInfo.width);
        long l4 = (long) i3;
        long l5 = (long) ((int) (float) Math.ceil(paragraphInfo.height));
        return new PlayerState(players, paragraphInfo, SizeUtils.constrain(constraints, l4 << 32 | (l5 & 4294967295L)));
    }
}
