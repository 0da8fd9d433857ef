/*
 * Carries text layout settings in one of two shapes. One shape is a font resolver, density and
 * layout direction for the static layout function. The other is a platform TextPaint with a text
 * direction, break strategy and hyphenation frequency. Each constructor fills one shape and leaves
 * the other fields null or 0. equals, hashCode and toString dereference paint, so they apply to
 * instances built from a paint or from PrecomputedText.Params.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final FontFamilyResolver fontFamilyResolver;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Layout-side constructor: the paint-side fields are left null and 0.
     */
    public TextLayoutParams(FontFamilyResolver fontFamilyResolver, Density density, LayoutDirection layoutDirection) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.paint = null;
        this.textDirection = null;
        this.breakStrategy = 0;
        this.hyphenationFrequency = 0;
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
        // The same collections holder instance is given to both the Frame and the TextIntrinsics.
        collectionsHolder = CollectionsHolder.INSTANCE;
        players = new Frame(annotatedString, textStyle, collectionsHolder, overflow, true, maxLines, density2, layoutDirection2, fontFamilyResolver, constraints);
        // The Frame keeps the original style, while the intrinsics measure with the style that has
        // the layout direction applied.
        animatableDelegate$ui_text_release = Checks.applyLayoutDirection(textStyle, layoutDirection2);
        TextIntrinsics paragraphHeightSolver = new TextIntrinsics(annotatedString, animatableDelegate$ui_text_release, collectionsHolder, density2, fontFamilyResolver);
        int minWidth = Constraints.getMinWidth(constraints);
        // An unbounded maximum becomes Integer.MAX_VALUE so the clamp below always has an upper
        // bound.
        int maxWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        // With differing bounds the width becomes the intrinsic width rounded up and clamped into
        // the bounds: intrinsic 120.3 with bounds 0 to 100 gives 100, and with 0 to 200 gives 121.
        // With equal bounds that fixed width is kept.
        if (minWidth != maxWidth) {
            float min = (float) Math.ceil(paragraphHeightSolver.getWidth());
            intRange = maxWidth;
            maxWidth = LayoutUtilsKt.coerceIn((int) min, minWidth, intRange);
        }
        // Paragraph constraints allow widths from 0 to the chosen width and heights from 0 to the
        // incoming maximum height.
        long l2 = DpUtils.createConstraints(0, maxWidth, 0, Constraints.getMaxHeight(constraints));
        paragraphInfo = new ParagraphInfo(paragraphHeightSolver, l2, overflow, maxLines);
        // The measured width and height are each rounded up to whole pixels.
        int i3 = (int) (float) Math.ceil(paragraphInfo.width);
        long l4 = (long) i3;
        long l5 = (long) ((int) (float) Math.ceil(paragraphInfo.height));
        // Width goes in the high 32 bits and height in the low 32, so 121 by 40 packs to (121 <<
        // 32) | 40; that size is then constrained to the incoming constraints.
        return new PlayerState(players, paragraphInfo, SizeUtils.constrain(constraints, l4 << 32 | (l5 & 4294967295L)));
    }

    /**
     * Paint-side constructor: the resolver, density and layout direction stay null.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int i, int i2) {
        // On API 29+ the platform params are built once; the result is not kept.
        if (Build.VERSION.SDK_INT >= 29) {
            ParamsCompat.build(ParamsCompat.newBuilder(textPaint).setBreakStrategy(i).setHyphenationFrequency(i2).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = i;
        this.hyphenationFrequency = i2;
        this.fontFamilyResolver = null;
        this.density = null;
        this.layoutDirection = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextLayoutParams) {
            TextLayoutParams other = (TextLayoutParams) obj;
            // Break strategy and hyphenation frequency are checked first, then the paint metrics,
            // flags, locales, typeface and text direction; the first mismatch returns false.
            if (this.breakStrategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency) {
                Paint textPaint = this.paint;
                Paint textPaint2 = other.paint;
                // Size, scale, skew and letter spacing are compared with float ==, and font
                // feature settings with TextUtils.equals, which treats two nulls as equal.
                if (textPaint.getTextSize() == textPaint2.getTextSize() && textPaint.getTextScaleX() == textPaint2.getTextScaleX() && textPaint.getTextSkewX() == textPaint2.getTextSkewX() && textPaint.getLetterSpacing() == textPaint2.getLetterSpacing() && TextUtils.equals(textPaint.getFontFeatureSettings(), textPaint2.getFontFeatureSettings())) {
                    if (textPaint.getFlags() == textPaint2.getFlags() && textPaint.getTextLocales().equals(textPaint2.getTextLocales())) {
                        // Typefaces match when both are null or when equals accepts them.
                        if (textPaint.getTypeface() == null) {
                            if (textPaint2.getTypeface() != null) {
                                return false;
                            }
                        } else if (!textPaint.getTypeface().equals(textPaint2.getTypeface())) {
                            return false;
                        }
                        // Text direction heuristics are compared by reference.
                        return this.textDirection == other.textDirection;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Font feature settings are compared in equals but are not part of the hash.
        return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Output lists the paint attributes, including variation settings, then the direction,
        // break strategy and hyphenation frequency, inside braces.
        StringBuilder sb = new StringBuilder("{");
        StringBuilder append = sb.append("textSize=").append(this.paint.getTextSize());
        append.append(", textScaleX=").append(this.paint.getTextScaleX());
        append.append(", textSkewX=").append(this.paint.getTextSkewX());
        append.append(", letterSpacing=").append(this.paint.getLetterSpacing());
        append.append(", elegantTextHeight=").append(this.paint.isElegantTextHeight());
        append.append(", textLocale=").append(this.paint.getTextLocales());
        append.append(", typeface=").append(this.paint.getTypeface());
        append.append(", variationSettings=").append(this.paint.getFontVariationSettings());
        append.append(", textDir=").append(this.textDirection);
        append.append(", breakStrategy=").append(this.breakStrategy);
        append.append(", hyphenationFrequency=").append(this.hyphenationFrequency);
        append.append("}");
        return sb.toString();
    }

    /**
     * Copies the four values out of existing platform params; the resolver, density and layout
     * direction stay null.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        paint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
        this.fontFamilyResolver = null;
        this.density = null;
        this.layoutDirection = null;
    }
}
