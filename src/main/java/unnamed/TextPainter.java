/*
 * Lays out, measures and draws a text label with margin, padding, an optional rotation angle and
 * an optional background painter. layout turns text and size limits into a layout result through
 * two cache lookups in the graphics context. measureTextBox wraps that result in a
 * margin-and-padding box rotated by the angle. paint places that box against an anchor point by
 * horizontal and vertical alignment, rotates the canvas about the box and draws the paragraphs.
 * paint stores its layout in the mutable textLayoutResult field and rereads it in later steps. In
 * the static helpers, set bits of the trailing int replace arguments with defaults.
 */
package unnamed;

import java.util.Arrays;

public final class TextPainter {
    /**
     * One shared key object tags both kinds of cache entry this class stores in the graphics
     * context.
     */
    public static final ApiMappers CACHE_KEY = new ApiMappers();

    /**
     * Written by paint and reread throughout it; null until paint first lays out non-blank text.
     */
    public PlayerState textLayoutResult;
    public final TextStyle2 style;
    public final int maxLines;
    public final int minLines;
    public final TElement padding;
    public final TElement margin;
    public final ShadowResult paintCallback;
    public final TransitionSpec transition;

    public TextPainter(TextStyle2 textStyle2, int i, int i2, TElement tElement, TElement tElement2, ShadowBackground shadowResult, TransitionSpec transitionSpec) {
        this.style = textStyle2;
        this.maxLines = i;
        this.minLines = i2;
        this.padding = tElement;
        this.margin = tElement2;
        this.paintCallback = shadowResult;
        this.transition = transitionSpec;
    }

    public static void paint(TextPainter textPainter, TextDrawScope textDrawScope, CharSequence charSequence, float f, float f2, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment, int i, int i2, float f3, int i3) {
        // Bits of i3 pick defaults: 16 centers horizontally, 64 and 128 set the width and height
        // limits to 10000, and 256 sets the angle to zero.
        HorizontalAlignment position = (i3 & 16) != 0 ? HorizontalAlignment.Center : horizontalAlignment;
        if ((i3 & 64) != 0) {
            i = 10000;
        }
        if ((i3 & 128) != 0) {
            i2 = 10000;
        }
        if ((i3 & 256) != 0) {
            f3 = 0.0f;
        }
        TElement margin = textPainter.margin;
        TElement padding = textPainter.padding;
        float marginBottom = margin.bottom;
        float marginTop = margin.top;
        DensityScope density = textDrawScope.densityScope;
        // Blank text draws nothing and leaves any earlier textLayoutResult in place.
        if (StringUtils2.isBlank(charSequence)) {
            return;
        }
        PlayerState playerStateLayout = textPainter.textLayoutResult = textPainter.layout(textDrawScope, charSequence, i, i2, f3);
        // Any multiple of 360 counts as unrotated, for example 720 or -360, which skips both the
        // rotation correction and the canvas rotation.
        boolean z = f3 % 360.0f == 0.0f;
        // The high 32 bits of size hold the layout width; the low 32 bits, read further down, hold
        // the height.
        float f6 = (float) ((int) (playerStateLayout.size >> 32));
        float x;
        // For an anchor f of 100, a width of 40 and no insets, Start in left-to-right gives x =
        // 60, so the text ends at the anchor; End gives x = 100, and Center gives 80.
        // Right-to-left swaps the Start and End formulas.
        switch (position) {
            case Start:
                if (density.isLtr()) {
                    x = f - margin.endInset(textDrawScope) - padding.endInset(textDrawScope) - f6;
                } else {
                    x = margin.startInset(textDrawScope) + f + padding.startInset(textDrawScope);
                }
                break;
            case End:
                if (density.isLtr()) {
                    x = margin.startInset(textDrawScope) + f + padding.startInset(textDrawScope);
                } else {
                    x = f - margin.endInset(textDrawScope) - padding.endInset(textDrawScope) - f6;
                }
                break;
            case Center:
                x = f - f6 / 2.0f;
                break;
            default:
                Preconditions2.fail();
                return;
        }
        PlayerState playerState = textPainter.textLayoutResult;
        if (playerState == null) {
            ComposeUtils.requireNotNull("textLayoutResult");
            throw null;
        }
        float f7 = (float) ((int) (playerState.size & 4294967295L));
        float yOffset;
        // For an anchor f2 of 50, a height of 20 and no insets, Top gives y = 30, so the text sits
        // above the anchor; Bottom gives 50 and Center gives 40. Top and Bottom also step past the
        // margin and padding on the side facing the anchor.
        switch (verticalAlignment) {
            case Top:
                yOffset = -f7 - density.toDp(marginBottom) - density.toDp(padding.bottom);
                break;
            case Bottom:
                yOffset = density.toDp(marginTop) + density.toDp(padding.top);
                break;
            case Center:
                yOffset = -(f7 / 2.0f);
                break;
            default:
                Preconditions2.fail();
                return;
        }
        float y = f2 + yOffset;
        // The save here is paired with the restore after drawing, so the translations and rotation
        // below do not carry over to later drawing on this canvas.
        textDrawScope.canvas.save();
        ConstraintsRef canvas = textDrawScope.canvas;
        PlayerState playerState2 = textPainter.textLayoutResult;
        if (playerState2 == null) {
            ComposeUtils.requireNotNull("textLayoutResult");
            throw null;
        }
        long j = playerState2.size;
        float width = (float) ((int) (j >> 32));
        float height = (float) ((int) (j & 4294967295L));
        float startInset = margin.startInset(textDrawScope);
        float endInset = margin.endInset(textDrawScope);
        PlayerState playerState3 = textPainter.textLayoutResult;
        if (playerState3 == null) {
            ComposeUtils.requireNotNull("textLayoutResult");
            throw null;
        }
        float fComputeTextOffset = textPainter.computeTextOffset(textDrawScope, playerState3);
        // The box is centered on half the layout width and spans the offset width plus the start
        // and end insets. With width 40, an offset width of 50 and insets of 4, left = 20 - 25 - 4
        // = -9 and right = 49. Vertically it spans from minus the top margin to the height plus
        // the bottom margin.
        float centerY = (height - 0.0f) / 2.0f + 0.0f;
        float halfTextWidth = fComputeTextOffset / 2.0f;
        float centerX = (width - 0.0f) / 2.0f + 0.0f;
        long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
        float left = Float.intBitsToFloat((int) (center >> 32)) - halfTextWidth - startInset;
        float top = 0.0f - density.toDp(marginTop);
        float right = Float.intBitsToFloat((int) (center >> 32)) + halfTextWidth + endInset;
        float bottom = density.toDp(marginBottom) + height;
        FrameSample frameSample = new FrameSample(left, top, right, bottom);
        float xCorrection;
        float yCorrection;
        if (!z) {
            // Keeps the rotated box's edge at the anchor for the chosen alignment.
            FrameSample rotated = RectUtils.rotate(frameSample, f3);
            // heightDiff and widthDiff are how much the rotated box is smaller than the unrotated
            // one, and are negative when it grows. Start moves by half the width difference and
            // End by minus half, times the layout direction multiplier; Top and Bottom do the same
            // vertically, and Center does not move.
            float heightDiff = bottom - top - (rotated.bottom - rotated.top);
            float widthDiff = right - left - (rotated.right - rotated.left);
            float horizontalShift;
            switch (position) {
                case Start:
                    horizontalShift = widthDiff / 2.0f;
                    break;
                case End:
                    horizontalShift = -(widthDiff / 2.0f);
                    break;
                default:
                    horizontalShift = 0.0f;
                    break;
            }
            xCorrection = horizontalShift * density.getLayoutDirectionMultiplier();
            switch (verticalAlignment) {
                case Top:
                    yCorrection = heightDiff / 2.0f;
                    break;
                case Bottom:
                    yCorrection = -(heightDiff / 2.0f);
                    break;
                default:
                    yCorrection = 0.0f;
                    break;
            }
        } else {
            xCorrection = 0.0f;
            yCorrection = 0.0f;
        }
        // Moves the box from its local position to the anchored position plus the rotation
        // correction.
        FrameSample frameSampleOffset = frameSample.offset(x + xCorrection, y + yCorrection);
        if (!z) {
            float centerOfBoxX = Float.intBitsToFloat((int) (frameSampleOffset.center() >> 32));
            float centerOfBoxY = Float.intBitsToFloat((int) (frameSampleOffset.center() & 4294967295L));
            if (f3 != 0.0f) {
                // Translating to the box center, rotating, then translating back turns the drawing
                // about the box center instead of the canvas origin.
                canvas.translate(centerOfBoxX, centerOfBoxY);
                canvas.rotate(f3);
                canvas.translate(-centerOfBoxX, -centerOfBoxY);
            }
        }
        ShadowResult shadowResult = textPainter.paintCallback;
        // The background painter gets the final box before the text is drawn, so its output lies
        // beneath the text.
        if (shadowResult != null) {
            shadowResult.paint(textDrawScope, frameSampleOffset.left, frameSampleOffset.top, frameSampleOffset.right, frameSampleOffset.bottom);
        }
        // The text starts one start margin inside the box's left edge.
        float textX = frameSampleOffset.left + startInset;
        int textAlign = textPainter.style.paragraphStyle.textAlign;
        PlayerState playerState4 = textPainter.textLayoutResult;
        if (playerState4 == null) {
            ComposeUtils.requireNotNull("textLayoutResult");
            throw null;
        }
        // Left and right alignment swap for right-to-left text.
        if (playerState4.multiParagraph.directionAt(0) != TextFlowDirection.Ltr) {
            if (textAlign == 1) {
                textAlign = 2;
            } else if (textAlign == 2) {
                textAlign = 1;
            }
        }
        float alignOffset;
        // Codes 6 and 2 shift the text by the whole gap between the offset width and the layout
        // width, code 3 by half of it, and other codes not at all. For an offset width of 50 and a
        // layout width of 40, that is a shift of 10, 5 or 0.
        if (textAlign == 6 || textAlign == 2) {
            PlayerState playerState5 = textPainter.textLayoutResult;
            if (playerState5 == null) {
                ComposeUtils.requireNotNull("textLayoutResult");
                throw null;
            }
            alignOffset = fComputeTextOffset - (int) (playerState5.size >> 32);
        } else if (textAlign == 3) {
            PlayerState playerState5 = textPainter.textLayoutResult;
            if (playerState5 == null) {
                ComposeUtils.requireNotNull("textLayoutResult");
                throw null;
            }
            alignOffset = (fComputeTextOffset - (int) (playerState5.size >> 32)) / 2.0f;
        } else {
            alignOffset = 0.0f;
        }
        float boxTop = frameSampleOffset.top;
        // Moves the canvas origin to the text's top-left corner, which is below the box top by the
        // top margin.
        canvas.translate(textX + alignOffset, density.toDp(marginTop) + boxTop);
        PlayerState playerState6 = textPainter.textLayoutResult;
        if (playerState6 == null) {
            ComposeUtils.requireNotNull("textLayoutResult");
            throw null;
        }
        // Draws the laid-out paragraphs at the translated origin; the restore that follows undoes
        // this method's translations and rotation.
        TextPaintUtils.paintLayout$default(playerState6.multiParagraph, textDrawScope.canvas, 0L, null, null, null, 62);
        textDrawScope.canvas.restore();
    }

    /**
     * Bit 4 of i2 sets the width limit to 10000. The height limit is always 10000, the angle is
     * zero and no blank lines are added.
     */
    public static FrameSample measureDefault(TextPainter textPainter, TextDrawScope textDrawScope, CharSequence charSequence, int i, int i2) {
        if ((i2 & 4) != 0) {
            i = 10000;
        }
        return textPainter.measureTextBox(textDrawScope, charSequence, i, 10000, 0.0f, false);
    }

    /**
     * Bit 2 drops the text, bit 4 sets the width limit to 10000 and bit 16 sets the angle to zero.
     * Blank lines up to maxLines are added unless bit 32 is set and text is non-null. Returns the
     * box height, including margins, padding and rotation.
     */
    public static float measureHeight(TextPainter textPainter, TextMeasureScope textMeasureScope, CharSequence charSequence, int i, float f, int i2) {
        if ((i2 & 2) != 0) {
            charSequence = null;
        }
        if ((i2 & 4) != 0) {
            i = 10000;
        }
        if ((i2 & 16) != 0) {
            f = 0.0f;
        }
        boolean z = (i2 & 32) == 0 || charSequence == null;
        FrameSample frameSample = textPainter.measureTextBox(textMeasureScope, charSequence, i, 10000, f, z);
        return frameSample.bottom - frameSample.top;
    }

    /**
     * Bit 8 sets the height limit to 10000, while the width limit is always 10000. Returns the
     * width of the rotated and padded box.
     */
    public static float measureWidth(TextPainter textPainter, TextMeasureScope textMeasureScope, CharSequence charSequence, int i, float f, int i2) {
        if ((i2 & 8) != 0) {
            i = 10000;
        }
        boolean z = (i2 & 32) == 0 || charSequence == null;
        FrameSample frameSample = textPainter.measureTextBox(textMeasureScope, charSequence, 10000, i, f, z);
        return frameSample.right - frameSample.left;
    }

    /**
     * Raises the layout width to the transition's minWidth less the horizontal margins, then caps
     * it at the intrinsic width. The cap applies last, so it wins: width 40, minWidth 60 and
     * margins 10 give 50, and an intrinsic width of 45 then gives 45.
     */
    public final float computeTextOffset(DensityScope densityScope, PlayerState playerState) {
        float width = (float) ((int) (playerState.size >> 32));
        float dp = densityScope.toDp(this.transition.minWidth);
        float minWidth = dp - densityScope.toDp(this.margin.start + this.margin.end);
        if (width < minWidth) {
            width = minWidth;
        }
        float maxWidth = MathUtils.extractWidth(playerState.layoutInfo.intrinsicWidth);
        if (width > maxWidth) {
            return maxWidth;
        }
        return width;
    }

    /**
     * Null text is measured as empty. When z is set, newlines are appended until the text counts
     * maxLines lines, so the box reserves room for the full line count; with maxLines 3, two-line
     * text gains one newline.
     */
    public final FrameSample measureTextBox(DensityScope densityScope, CharSequence charSequence, int i, int i2, float f, boolean z) {
        int i3 = 0;
        CharSequence text = charSequence == null ? "" : charSequence;
        if (z) {
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            // AnnotatedText input is appended whole, so its annotations survive into the built
            // text.
            if (charSequence instanceof AnnotatedText) {
                annotatedBuilder.append((AnnotatedText) charSequence);
            } else {
                annotatedBuilder.text.append(text);
            }
            int iMax = this.maxLines - StringUtils2.splitLines(text).size();
            // Text that already exceeds maxLines gets no newlines, not a negative count.
            if (iMax < 0) {
                iMax = 0;
            }
            while (i3 < iMax) {
                annotatedBuilder.text.append('\n');
                i3++;
            }
            text = annotatedBuilder.build();
        }
        PlayerState playerStateLayout = layout(densityScope, text, i, i2, f);
        float fComputeTextOffset = computeTextOffset(densityScope, playerStateLayout);
        TElement margin = this.margin;
        float dp = densityScope.toDp(margin.start + margin.end) + fComputeTextOffset;
        float height = (float) ((int) (playerStateLayout.size & 4294967295L));
        float dp2 = densityScope.toDp(margin.top + margin.bottom) + height;
        // The unrotated box is the offset width plus the horizontal margins by the height plus the
        // vertical margins; it is then rotated by f.
        FrameSample rotated = RectUtils.rotate(new FrameSample(0.0f, 0.0f, dp, dp2), f);
        TElement padding = this.padding;
        float horizontalPadding = densityScope.toDp(padding.start + padding.end);
        float verticalPadding = densityScope.toDp(padding.top + padding.bottom);
        // Padding extends only the right and bottom edges; left and top stay those of the rotated
        // box.
        return new FrameSample(rotated.left - 0.0f, rotated.top - 0.0f, rotated.right + horizontalPadding, rotated.bottom + verticalPadding);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextPainter) {
                TextPainter textPainter = (TextPainter) obj;
                // padding and paintCallback go through ComposeUtils.areEqual; the other fields use
                // equals on this object's values.
                if (this.style.equals(textPainter.style) && this.maxLines == textPainter.maxLines && this.minLines == textPainter.minLines && ComposeUtils.areEqual(this.padding, textPainter.padding) && this.margin.equals(textPainter.margin) && ComposeUtils.areEqual(this.paintCallback, textPainter.paintCallback) && this.transition.equals(textPainter.transition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final PlayerState layout(DensityScope densityScope, CharSequence charSequence, int i, int i2, float f) {
        // The first cache lookup, keyed by text measurer, density and layout direction, reuses
        // TextLayoutParams and creates and stores them on a miss.
        KeyedArgsCache graphicsContext = densityScope.getGraphicsContext();
        Object[] objArr = {densityScope.getTextMeasurer(), densityScope.getDensity(), densityScope.getLayoutDirection()};
        ApiMappers apiMappers = CACHE_KEY;
        TextLayoutParams textLayoutParams = (TextLayoutParams) graphicsContext.get(apiMappers, Arrays.copyOf(objArr, 3));
        if (textLayoutParams == null) {
            textLayoutParams = new TextLayoutParams(densityScope.getTextMeasurer(), densityScope.getDensity(), densityScope.getLayoutDirection());
            graphicsContext.put(apiMappers, Arrays.copyOf(objArr, 3), textLayoutParams);
        }
        // The width and height left for the text are the limits less the horizontal and vertical
        // padding.
        int dp = i - ((int) densityScope.toDp(this.padding.start + this.padding.end));
        int dp2 = i2 - ((int) densityScope.toDp(this.padding.top + this.padding.bottom));
        TextStyle2 textStyle2 = this.style;
        TElement tElement = this.margin;
        int i3 = this.maxLines;
        // For angles that are not multiples of 180, multiples of 90 swap in the height limit as
        // the width; other angles compute a width below.
        if (f % 180.0f != 0.0f) {
            if (f % 90.0f == 0.0f) {
                dp = dp2;
            } else {
                // Largest width whose rotated text box still fits the available space.
                int textHeight = ((int) (ReviewListContent2.createTextLayout(textLayoutParams, charSequence, textStyle2, this.minLines, this.maxLines, i, i2).size & 4294967295L)) * i3 + (int) densityScope.toDp(tElement.top + tElement.bottom);
                double radians = Float.valueOf(f).doubleValue() * 3.141592653589793d / 180.0d;
                double sin = Math.abs(Math.sin(radians));
                double cos = Math.abs(Math.cos(radians));
                double boxHeight = textHeight;
                // With sin and cos of the angle and h the box height, the width is min((W -
                // h·sin)/cos, (H - h·cos)/sin). For 45°, W = H = 200 and h = 40, that gives (200 -
                // 28.28)/0.707, about 242.85, so 242. h is one layout's height times maxLines plus
                // the vertical margins.
                dp = (int) Math.min((dp - boxHeight * sin) / cos, (dp2 - cos * boxHeight) / sin);
            }
        }
        // Subtracts the horizontal margins and clamps at zero, so the text width is never
        // negative.
        int dp3 = dp - ((int) densityScope.toDp(tElement.start + tElement.end));
        if (dp3 < 0) {
            dp3 = 0;
        }
        KeyedArgsCache graphicsContext2 = densityScope.getGraphicsContext();
        // The second cache is keyed by text, style, minimum and maximum lines, the final width and
        // the raw height limit i2. On a miss, TextLayoutAction runs and its result is stored.
        Object[] objArr2 = {charSequence, textStyle2, new LineCount(this.minLines), Integer.valueOf(i3), Integer.valueOf(dp3), Integer.valueOf(i2)};
        TextLayoutAction textLayoutAction = new TextLayoutAction(textLayoutParams, charSequence, this, dp3, i2);
        PlayerState playerState = (PlayerState) graphicsContext2.get(apiMappers, Arrays.copyOf(objArr2, objArr2.length));
        if (playerState != null) {
            return playerState;
        }
        PlayerState playerState2 = (PlayerState) textLayoutAction.invoke();
        graphicsContext2.put(apiMappers, Arrays.copyOf(objArr2, objArr2.length), playerState2);
        return playerState2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, and a null paintCallback contributes
        // 0. transition contributes only its minWidth.
        int i = (this.style.hashCode() * 31 + this.maxLines) * 31;
        int combined = IntHashUtil.combineInt(this.minLines, i, 31);
        int i1 = (this.padding.hashCode() + combined) * 31;
        int i2 = (this.margin.hashCode() + i1) * 31;
        ShadowResult shadowResult = this.paintCallback;
        int i3 = (i2 + (shadowResult != null ? shadowResult.hashCode() : 0)) * 31;
        return Float.hashCode(this.transition.minWidth) + i3;
    }
}
