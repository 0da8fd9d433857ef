/*
 * Animates a label inside a TextInputLayout between an expanded and a collapsed state,
 * interpolating position, text size, letter spacing, color and shadow by expandFraction (0
 * expanded, 1 collapsed). recalculate derives the collapsed and expanded draw origins from the two
 * bounds rectangles and gravities, laying the text out at fraction 1 and then at 0, and calculate
 * blends between those origins for the current fraction. calculateLayout rebuilds textLayout only
 * when the target size, spacing, typeface, width, line limit or the boundsChanged flag differ from
 * the current* values it caches. Setters for color, typeface and fraction end in recalculate or
 * calculate.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are public; the current* fields are the cache that calculateLayout compares against,
 * so writing them from outside can suppress or force a layout rebuild.
 */
public final class CollapsingTextHelper {

    public CharSequence text;
    /**
     * Text held by the last built layout; while it is null, calculateLayout rebuilds on every call
     * that gets past the null-text check.
     */
    public CharSequence textToDraw;
    public boolean isRtl;
    /**
     * Ratio of the interpolated text size to expandedFontSize; any value other than 1 turns on
     * linear text in expandedPaint, and a multi-line collapsed layout is built at its width times
     * this ratio.
     */
    public float scale;
    public float currentTextSize;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public int currentMaxLines;
    public int[] stateColors;
    /**
     * Forces one rebuild in calculateLayout and is cleared there whenever the available width is
     * positive, whether or not a rebuild was otherwise needed.
     */
    public boolean boundsChanged;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator textSizeInterpolator;
    public float collapsedShadowRadius;
    public float collapsedShadowDx;
    public float collapsedShadowDy;
    public ColorStateList collapsedShadowColor;
    public float collapsedLetterSpacing;
    public float expandedLetterSpacing;
    public float currentLetterSpacing;
    public StaticLayout textLayout;
    /**
     * Width of textToDrawCollapsed measured with expandedPaint as calculateLayout(1, ...) left it;
     * 0 when there is no collapsed text.
     */
    public float collapsedTextWidth;
    /**
     * Kept within 0 to 1 by setExpansionFraction; each interpolation maps 0 to the expanded value
     * and 1 to the collapsed one.
     */
    public float expandFraction;
    public float collapsedTextBlend;
    public float expandedTextBlend;
    public CharSequence textToDrawCollapsed;
    public ColorStateList expandedColor;
    public ColorStateList collapsedColor;
    /**
     * With bottom expanded gravity, moves the expanded text down by the paint's descent.
     */
    public boolean alignBottomToDescent;
    public int expandedLineCount;
    public float expandedDrawY;
    public float collapsedDrawY;
    public float expandedDrawX;
    public float collapsedDrawX;
    public float currentLeft;
    public float currentTop;
    /**
     * For each state, the *Default typeface is the one supplied, *Bold is
     * ComposeUtils2.adjustFontWeight of it for the current configuration, and the plain field
     * holds *Bold when that is non-null, otherwise *Default.
     */
    public Typeface collapsedTypeface;
    public Typeface collapsedTypefaceBold;
    public Typeface collapsedTypefaceDefault;
    public Typeface expandedTypeface;
    public Typeface expandedTypefaceBold;
    public Typeface expandedTypefaceDefault;
    public Typeface currentTypeface;
    /**
     * Marked dirty on every call to setExpandedTypefaceInternal, even when the typeface is
     * unchanged.
     */
    public FontStateHelper fontStateHelper;
    public int expandedGravity = 16;
    public int collapsedGravity = 16;
    public float expandedFontSize = 15.0F;
    public float collapsedFontSize = 15.0F;
    public final TextUtils.TruncateAt textEllipsize = TextUtils.TruncateAt.END;
    /**
     * Final and true, so isTextRtl always uses the first-strong heuristic rather than the view's
     * layout direction alone.
     */
    public final boolean isRtlDefault;
    public int expandedMaxLines;
    public int collapsedMaxLines;
    public final float lineSpacingMultiplier;
    public final int hyphenationFrequency;
    /**
     * -1 means no override; getExpandedTextAscent returns any other value as is.
     */
    public int ascentOverride;
    public int descentOverride;
    public final TextInputLayout textInputLayout;
    /**
     * Paint used to build layouts, measure text and carry the animated color, spacing and shadow.
     */
    public final TextPaint expandedPaint;
    /**
     * Separate paint used only to measure collapsed ascent and descent, so those measurements do
     * not disturb expandedPaint's animated state.
     */
    public final TextPaint collapsedPaint;
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public final RectF drawBounds;

    public CollapsingTextHelper(TextInputLayout view) {
        isRtlDefault = true;
        expandedMaxLines = 1;
        collapsedMaxLines = 1;
        lineSpacingMultiplier = 1.0F;
        hyphenationFrequency = 1;
        ascentOverride = -1;
        descentOverride = -1;
        this.textInputLayout = view;
        expandedPaint = new TextPaint(129);
        collapsedPaint = new TextPaint(expandedPaint);
        collapsedBounds = new Rect();
        expandedBounds = new Rect();
        drawBounds = new RectF();
        // Runs last because, on API 31 and above, it calls recalculate(true), which reads the
        // paints and bounds created above; text is still null then, so calculateLayout returns
        // without building a layout.
        onConfigurationChanged(view.getContext().getResources().getConfiguration());
    }

    /**
     * Blends each ARGB channel separately with weights 1 - ratio and ratio, rounding to the
     * nearest integer; for example opaque black and opaque white at 0.5 give 127.5 per color
     * channel, rounded to 128, so the result is 0xFF808080.
     */
    public static int blendColors(int c1, float ratio, int c2) {
        float inv = 1.0f - ratio;
        float a = Color.alpha(c1) * inv + Color.alpha(c2) * ratio;
        float r = Color.red(c1) * inv + Color.red(c2) * ratio;
        float g = Color.green(c1) * inv + Color.green(c2) * ratio;
        float b = Color.blue(c1) * inv + Color.blue(c2) * ratio;
        return Color.argb(Math.round(a), Math.round(r), Math.round(g), Math.round(b));
    }

    /**
     * A null interpolator leaves t unchanged; otherwise the interpolator reshapes t before
     * MotionConstants.lerp is applied.
     */
    public static float lerp(float start, float end, float t, TimeInterpolator interpolator) {
        float factor = interpolator != null ? interpolator.getInterpolation(t) : t;
        return MotionConstants.lerp(start, end, factor);
    }

    /**
     * Recomputes every per-frame value from expandFraction without touching the draw origins,
     * which only recalculate assigns; recalculate has to run first whenever bounds, gravity, text
     * or fonts change.
     */
    public final void calculate() {
        float progress = this.expandFraction;
        Rect expanded = this.expandedBounds;
        Rect collapsed = this.collapsedBounds;

        RectF textRect = this.drawBounds;
        textRect.left = lerp(expanded.left, collapsed.left, progress, positionInterpolator);
        // The top edge interpolates the computed draw Y values, while left, right and bottom come
        // straight from the bounds rectangles.
        textRect.top = lerp(expandedDrawY, collapsedDrawY, progress, positionInterpolator);
        textRect.right = lerp(expanded.right, collapsed.right, progress, positionInterpolator);
        textRect.bottom = lerp(expanded.bottom, collapsed.bottom, progress, positionInterpolator);

        // Interpolate current positions
        this.currentLeft = lerp(expandedDrawX, collapsedDrawX, progress, positionInterpolator);
        this.currentTop = lerp(expandedDrawY, collapsedDrawY, progress, positionInterpolator);

        // Runs before the paint updates below; a rebuild inside it sets the cached spacing on
        // expandedPaint, which the next lines then replace with the interpolated spacing.
        calculateLayout(progress, false);

        View view = this.textInputLayout;
        view.postInvalidateOnAnimation();

        float collapsedSpacing = this.collapsedLetterSpacing;
        float expandedSpacing = this.expandedLetterSpacing;
        Paint paint = this.expandedPaint;
        if (collapsedSpacing != expandedSpacing) {
            paint.setLetterSpacing(lerp(expandedSpacing, collapsedSpacing, progress, MotionConstants.DEFAULT_INTERPOLATOR));
        } else {
            paint.setLetterSpacing(collapsedSpacing);
        }

        // Cross-fade blend values for collapsed and expanded text
        this.collapsedTextBlend = 1.0F - lerp(0.0F, 1.0F, 1.0F - progress, MotionConstants.DEFAULT_INTERPOLATOR);
        view.postInvalidateOnAnimation();
        this.expandedTextBlend = lerp(1.0F, 0.0F, progress, MotionConstants.DEFAULT_INTERPOLATOR);
        view.postInvalidateOnAnimation();

        // Update colors
        ColorStateList collapsedStates = this.collapsedColor;
        ColorStateList expandedStates = this.expandedColor;
        // The test compares references, so two distinct ColorStateList objects with equal colors
        // still go through blendColors; fraction 0 yields the expanded color and 1 the collapsed
        // one.
        if (collapsedStates != expandedStates) {
            paint.setColor(blendColors(getColorForStates(expandedStates), progress, getColorForStates(this.collapsedColor)));
        } else {
            paint.setColor(getColorForStates(collapsedStates));
        }

        // Update shadow properties
        this.shadowRadius = MotionConstants.lerp(0.0F, collapsedShadowRadius, progress);
        this.shadowDx = MotionConstants.lerp(0.0F, collapsedShadowDx, progress);
        this.shadowDy = MotionConstants.lerp(0.0F, collapsedShadowDy, progress);
        // The color is blended from 0, a fully transparent value, so an opaque collapsed shadow
        // color reaches alpha 128 at fraction 0.5 (255 * 0.5 = 127.5, rounded up).
        int color = this.shadowColor = blendColors(0, progress, getColorForStates(collapsedShadowColor));
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);

        view.postInvalidateOnAnimation();
    }

    /**
     * The view's layout direction, where 1 means right to left, only selects which first-strong
     * heuristic is used as the fallback; text must be non-null since its length is read.
     */
    public final boolean isTextRtl(CharSequence text) {
        TextInputLayout view = this.textInputLayout;
        boolean defaultRtl = view.getLayoutDirection() == 1;
        if (isRtlDefault) {
            TextDirectionHeuristicCompat heuristic = defaultRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            return heuristic.isRtl(text, text.length());
        } else {
            return defaultRtl;
        }
    }

    /**
     * Chooses the target size, spacing, typeface and width for a fraction, then rebuilds
     * textLayout and textToDraw only when one of them, the line limit or boundsChanged differs
     * from the cached values, or when nothing has been built yet. forceRecalculate only disables
     * the width cap for fractions short of 1.
     */
    public final void calculateLayout(float fraction, boolean forceRecalculate) {
        if (text == null) return;

        float collapsedWidth = collapsedBounds.width();
        float availableWidth = expandedBounds.width();
        float unscaled = 1.0F;
        float newTextSize;
        float newLetterSpacing;
        Typeface newTypeface;
        // Within 1e-05 of 1 counts as fully collapsed. A single-line collapsed label takes the
        // collapsed size, spacing and width with scale 1; a multi-line one keeps the expanded
        // size, spacing and width and is scaled instead. Both take collapsedTypeface.
        if (Math.abs(fraction - 1.0F) < 1e-05F) {
            if (isSingleLineCollapsed()) {
                newTextSize = collapsedFontSize;
            } else {
                newTextSize = expandedFontSize;
            }
            if (isSingleLineCollapsed()) {
                newLetterSpacing = collapsedLetterSpacing;
            } else {
                newLetterSpacing = expandedLetterSpacing;
            }
            scale = isSingleLineCollapsed() ? 1.0F : lerp(expandedFontSize, collapsedFontSize, fraction, textSizeInterpolator) / expandedFontSize;
            availableWidth = !isSingleLineCollapsed() ? availableWidth : collapsedWidth;
            newTypeface = collapsedTypeface;
        } else {
            newTextSize = expandedFontSize;
            newLetterSpacing = expandedLetterSpacing;
            newTypeface = expandedTypeface;
            // Only a fraction within 1e-05 of 0 sets scale to exactly 1; intermediate fractions
            // scale from the expanded size.
            if (Math.abs(fraction - 0.0F) < 1e-05F) {
                scale = 1.0F;
            } else {
                scale = lerp(expandedFontSize, collapsedFontSize, fraction, textSizeInterpolator) / expandedFontSize;
            }
            float textSizeRatio = collapsedFontSize / expandedFontSize;
            // Keep the expanded text from growing wider than the collapsed bounds allow
            if (!forceRecalculate && availableWidth * textSizeRatio > collapsedWidth && isSingleLineCollapsed()) {
                // Example: expanded width 300, collapsed width 200 and sizes 20 and 15 give a
                // ratio of 0.75; 300 * 0.75 = 225 exceeds 200, so the width becomes min(200 /
                // 0.75, 300), about 266.7, which scaled to the collapsed size fits 200.
                availableWidth = Math.min(collapsedWidth / textSizeRatio, availableWidth);
            }
        }

        int maxLines;
        // The line limit switches at the midpoint: below 0.5 the expanded limit applies, from 0.5
        // on the collapsed one.
        if (fraction < 0.5F) {
            maxLines = this.expandedMaxLines;
        } else {
            maxLines = collapsedMaxLines;
        }

        TextPaint paint = expandedPaint;
        boolean updateDrawText = false;
        // With no positive width the cached values stay as they are, and only a null textToDraw
        // leads to a build.
        if (availableWidth > 0.0F) {
            boolean textSizeChanged = currentTextSize != newTextSize;
            boolean letterSpacingChanged = currentLetterSpacing != newLetterSpacing;
            boolean typefaceChanged = currentTypeface != newTypeface;
            Layout layout = textLayout;
            boolean widthChanged = layout != null && availableWidth != layout.getWidth();
            boolean maxLinesChanged = currentMaxLines != maxLines;
            boolean changed = textSizeChanged || letterSpacingChanged || widthChanged || typefaceChanged || maxLinesChanged || boundsChanged;
            currentTextSize = newTextSize;
            currentLetterSpacing = newLetterSpacing;
            currentTypeface = newTypeface;
            // Cleared whenever this block runs, so one bounds change triggers at most one rebuild.
            boundsChanged = false;
            currentMaxLines = maxLines;
            paint.setLinearText(scale != 1.0F);
            updateDrawText = changed;
        }

        if (textToDraw == null || updateDrawText) {
            paint.setTextSize(currentTextSize);
            paint.setTypeface(currentTypeface);
            paint.setLetterSpacing(currentLetterSpacing);
            boolean rtl = isRtl = isTextRtl(text);
            // One line is forced when both limits are at most 1 or the text is right to left; the
            // width is multiplied by scale only for a multi-line collapsed label.
            textLayout = buildStaticLayout(this.expandedMaxLines <= 1 && collapsedMaxLines <= 1 || rtl ? 1 : maxLines, paint, text,
                    availableWidth * (!isSingleLineCollapsed() ? scale : unscaled), isRtl);
            // Later measuring and drawing use this text, taken from the layout just built.
            textToDraw = textLayout.getText();
        }
    }

    /**
     * Single-line layouts always use ALIGN_NORMAL; multi-line ones derive alignment from
     * expandedGravity resolved with the isRtl field, while the builder receives the textIsRtl
     * argument. The width is truncated to an int, so 266.7 becomes 266.
     */
    public final StaticLayout buildStaticLayout(int maxLines, TextPaint paint, CharSequence text, float width, boolean textIsRtl) {
        Layout.Alignment alignment;
        if (maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
            // After resolving, 1 (center) gives ALIGN_CENTER; 5 (right) gives ALIGN_OPPOSITE for
            // left-to-right text and ALIGN_NORMAL for right-to-left; any other value maps the
            // other way round.
            int alignMode = Gravity.getAbsoluteGravity(expandedGravity, isRtl ? 1 : 0) & 7;
            if (alignMode != 1) {
                boolean rtl = isRtl;
                if (alignMode != 5) {
                    alignment = rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                } else {
                    alignment = rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        }
        StaticLayoutBuilder builder = new StaticLayoutBuilder(text, paint, (int) width);
        builder.ellipsize = textEllipsize;
        builder.isRtl = textIsRtl;
        builder.alignment = alignment;
        builder.includePad = false;
        builder.maxLines = maxLines;
        builder.lineSpacingExtra = 0.0f;
        builder.lineSpacingMultiplier = lineSpacingMultiplier;
        builder.hyphenationFrequency = hyphenationFrequency;
        builder.textDirection = null;
        StaticLayout staticLayout = builder.build();
        staticLayout.getClass();
        return staticLayout;
    }

    /**
     * Reconfigures collapsedPaint with the collapsed size, typeface and spacing and returns the
     * negated ascent, a positive height since Paint.ascent is negative.
     */
    public final float getExpandedTextAscent() {
        int ascentOverride = this.ascentOverride;

        if (ascentOverride != -1) {
            return ascentOverride;
        }

        float textSize = this.collapsedFontSize;
        Paint paint = this.collapsedPaint;

        paint.setTextSize(textSize);
        paint.setTypeface(collapsedTypeface);
        paint.setLetterSpacing(collapsedLetterSpacing);

        float ascent = paint.ascent();
        return -ascent;
    }

    /**
     * A null list gives 0; with stateColors set, the color for those states is returned, or 0 when
     * no state matches; otherwise the list's default color.
     */
    public final int getColorForStates(ColorStateList states) {
        if (states == null) return 0;

        int defaultColor;
        if (stateColors != null) {
            defaultColor = states.getColorForState(stateColors, 0);
        } else {
            defaultColor = states.getDefaultColor();
        }
        return defaultColor;
    }

    /**
     * Only API 31 and above do anything: bold variants are rebuilt from the new configuration for
     * whichever default typefaces are set, the plain fields are re-picked, and recalculate(true)
     * runs even if the view has no size yet.
     */
    public final void onConfigurationChanged(Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= 31) {
            Typeface collapsedDefault = collapsedTypefaceDefault;
            if (collapsedDefault != null) {
                this.collapsedTypefaceBold = ComposeUtils2.adjustFontWeight(newConfig, collapsedDefault);
            }

            Typeface expandedDefault = expandedTypefaceDefault;
            if (expandedDefault != null) {
                this.expandedTypefaceBold = ComposeUtils2.adjustFontWeight(newConfig, expandedDefault);
            }

            Typeface collapsedBold = this.collapsedTypefaceBold;
            collapsedTypeface = collapsedBold == null ? this.collapsedTypefaceDefault : collapsedBold;
            Typeface expandedBold = this.expandedTypefaceBold;
            expandedTypeface = expandedBold == null ? this.expandedTypefaceDefault : expandedBold;

            recalculate(true);
        }
    }

    /**
     * Order matters: each calculateLayout call replaces textLayout and textToDraw, and the
     * measurements after it read them. The text is laid out at fraction 1 to place the collapsed
     * text, at 0 to place the expanded text, then at expandFraction before calculate updates the
     * current frame.
     */
    public final void recalculate(boolean fromBounds) {
        View view = this.textInputLayout;
        // Without fromBounds, nothing happens until the view has a positive width and height.
        if (view.getHeight() > 0 && view.getWidth() > 0 || fromBounds) {
            calculateLayout(1.0f, fromBounds);

            TextPaint paint = this.expandedPaint;
            if (textToDraw != null && textLayout != null) {
                boolean singleLine = isSingleLineCollapsed();
                CharSequence source = textToDraw;
                // A single-line collapsed label is ellipsized at the end to the layout's width; a
                // multi-line one is kept whole.
                this.textToDrawCollapsed = singleLine ? TextUtils.ellipsize(source, paint, textLayout.getWidth(), textEllipsize) : source;
            }

            CharSequence textToMeasure = this.textToDrawCollapsed;
            if (textToMeasure != null) {
                collapsedTextWidth = paint.measureText(textToMeasure, 0, textToMeasure.length());
            } else {
                collapsedTextWidth = 0.0F;
            }

            int absGravity = Gravity.getAbsoluteGravity(collapsedGravity, isRtl ? 1 : 0);

            // Vertical position of the collapsed text
            int verticalGravity = absGravity & 0x70;
            Rect rect = collapsedBounds;
            // After resolving gravity, 48 (top) aligns the text top with the bounds; 80 (bottom)
            // puts it at bottom plus ascent, for example 100 + (-12) = 88; anything else centers
            // the ascent-to-descent height on centerY.
            if (verticalGravity != 48) {
                if (verticalGravity != 80) {
                    float middle = (paint.descent() - paint.ascent()) / 2.0f;
                    this.collapsedDrawY = rect.centerY() - middle;
                } else {
                    float bottom = rect.bottom;
                    this.collapsedDrawY = paint.ascent() + bottom;
                }
            } else {
                this.collapsedDrawY = rect.top;
            }

            // Horizontal position of the collapsed text
            int horizontalGravity = absGravity & 0x800007;
            // 1 centers the measured width, 5 aligns it to the right edge, any other value to the
            // left edge.
            if (horizontalGravity != 1) {
                if (horizontalGravity != 5) {
                    this.collapsedDrawX = rect.left;
                } else {
                    this.collapsedDrawX = rect.right - collapsedTextWidth;
                }
            } else {
                this.collapsedDrawX = rect.centerX() - collapsedTextWidth / 2.0f;
            }

            // Keep the collapsed text inside its bounds when it fits
            if (collapsedTextWidth <= rect.width()) {
                // When the text fits, it is shifted right if it starts before rect.left, then left
                // if it ends past rect.right: with left 10, right 110 and width 80, an x of 50
                // stays 50 after the first step and becomes 50 + (110 - 130) = 30 after the
                // second.
                float left = this.collapsedDrawX;
                float shifted = Math.max(0.0f, rect.left - left) + left;
                this.collapsedDrawX = shifted;
                this.collapsedDrawX = Math.min(0.0f, rect.right - (collapsedTextWidth + shifted)) + shifted;
            }

            float collapsedTextSize = this.collapsedFontSize;
            Paint activePaint = this.collapsedPaint;
            activePaint.setTextSize(collapsedTextSize);
            activePaint.setTypeface(collapsedTypeface);
            activePaint.setLetterSpacing(collapsedLetterSpacing);
            float top = -activePaint.ascent();
            // Applies only when the collapsed line height, ascent plus descent of collapsedPaint,
            // fits the bounds height; the bottom check uses getExpandedTextAscent, which honors
            // ascentOverride.
            if (activePaint.descent() + top <= rect.height()) {
                float drawY = this.collapsedDrawY;
                float shifted = Math.max(0.0f, rect.top - drawY) + drawY;
                this.collapsedDrawY = shifted;
                this.collapsedDrawY = Math.min(0.0f, rect.bottom - (getExpandedTextAscent() + shifted)) + shifted;
            }

            // Laying out at 0 leaves textLayout holding the expanded text, whose height and width
            // the following lines use.
            calculateLayout(0.0f, fromBounds);

            Layout layout = textLayout;
            float layoutHeight;
            if (layout != null) {
                layoutHeight = layout.getHeight();
            } else {
                layoutHeight = 0.0f;
            }

            Layout finalLayout = textLayout;
            float finalWidth;
            // Multi-line expanded text is positioned by the layout's width; single-line text by
            // its measured width.
            if (finalLayout != null && expandedMaxLines > 1) {
                finalWidth = finalLayout.getWidth();
            } else {
                CharSequence displayText = this.textToDraw;
                if (displayText != null) {
                    finalWidth = paint.measureText(displayText, 0, displayText.length());
                } else {
                    finalWidth = 0.0f;
                }
            }

            StaticLayout layoutRef = textLayout;
            this.expandedLineCount = layoutRef != null ? layoutRef.getLineCount() : 0;

            int absolute2 = Gravity.getAbsoluteGravity(this.expandedGravity, isRtl ? 1 : 0);

            // Vertical position of the expanded text
            int verticalFlags = absolute2 & 0x70;
            Rect bounds2 = expandedBounds;
            if (verticalFlags != 48) {
                if (verticalFlags != 80) {
                    this.expandedDrawY = bounds2.centerY() - layoutHeight / 2.0f;
                } else {
                    // With bottom gravity the whole layout sits on the bounds bottom, shifted down
                    // by descent when alignBottomToDescent is set.
                    this.expandedDrawY = bounds2.bottom - layoutHeight + (alignBottomToDescent ? paint.descent() : 0.0f);
                }
            } else {
                this.expandedDrawY = bounds2.top;
            }

            // Horizontal position of the expanded text
            int horizontalGravity2 = absolute2 & 0x800007;
            if (horizontalGravity2 != 1) {
                if (horizontalGravity2 != 5) {
                    this.expandedDrawX = bounds2.left;
                } else {
                    this.expandedDrawX = bounds2.right - finalWidth;
                }
            } else {
                this.expandedDrawX = bounds2.centerX() - finalWidth / 2.0f;
            }

            // Restores the layout for the current fraction, since the calls above left the
            // expanded one in place.
            calculateLayout(expandFraction, false);

            view.postInvalidateOnAnimation();
            calculate();
        }
    }

    /**
     * Sets the expanded and collapsed colors together; recalculate runs when either differed by
     * reference, but it does nothing while the view has no size, leaving the stored colors for the
     * next calculate.
     */
    public final void setExpandedTextColor(ColorStateList colors) {
        ColorStateList expandedColor = this.expandedColor;

        ColorStateList collapsedColor = this.collapsedColor;

        if (expandedColor != colors || collapsedColor != colors) {
            this.collapsedColor = colors;
            this.expandedColor = colors;
            recalculate(false);
        }
    }

    /**
     * Sets the collapsed typeface fields from one supplied typeface and returns true only when it
     * differs, by reference, from collapsedTypefaceDefault; the caller decides whether to
     * recalculate.
     */
    public final boolean setExpandedTypefaceInternal(Typeface typeface) {
        FontStateHelper helper = this.fontStateHelper;
        if (helper != null) {
            helper.dirty = true;
        }

        Typeface current = this.collapsedTypefaceDefault;
        if (current == typeface) {
            return false;
        }

        collapsedTypefaceDefault = typeface;
        TextInputLayout layout = this.textInputLayout;
        Configuration config = layout.getContext().getResources().getConfiguration();
        // The configuration is read at call time; onConfigurationChanged rebuilds this bold
        // variant later on API 31 and above.
        Typeface adjusted = ComposeUtils2.adjustFontWeight(config, typeface);
        collapsedTypefaceBold = adjusted;
        Typeface newTypeface;
        if (adjusted != null) {
            newTypeface = adjusted;
        } else {
            newTypeface = collapsedTypefaceDefault;
        }
        collapsedTypeface = newTypeface;
        return true;
    }

    /**
     * Equal values after clamping skip calculate, so repeated calls with the same fraction do no
     * work.
     */
    public final void setExpansionFraction(float fraction) {
        float clamped = Painter.clamp(fraction, 0.0f, 1.0f);
        float current = this.expandFraction;

        if (clamped != current) {
            this.expandFraction = clamped;
            calculate();
        }
    }

    /**
     * Applies one typeface to both the collapsed fields, through setExpandedTypefaceInternal, and
     * the expanded fields, then recalculates at most once if either changed.
     */
    public final void setCollapsedTypeface(Typeface typeface) {
        boolean changed = setExpandedTypefaceInternal(typeface);

        boolean typefaceChanged;
        if (this.expandedTypefaceDefault != typeface) {
            this.expandedTypefaceDefault = typeface;
            Configuration config = this.textInputLayout.getContext().getResources().getConfiguration();
            Typeface adjustedTypeface = ComposeUtils2.adjustFontWeight(config, typeface);
            this.expandedTypefaceBold = adjustedTypeface;
            this.expandedTypeface = adjustedTypeface == null ? this.expandedTypefaceDefault : adjustedTypeface;
            typefaceChanged = true;
        } else {
            typefaceChanged = false;
        }

        // Recalculate if either changed
        if (!changed && !typefaceChanged) {
            return;
        }
        recalculate(false);
    }

    /**
     * Drives the single- versus multi-line choices in calculateLayout and recalculate; only a
     * limit of exactly 1 counts.
     */
    public final boolean isSingleLineCollapsed() {
        return this.collapsedMaxLines == 1;
    }
}
