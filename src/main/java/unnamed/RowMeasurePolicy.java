/*
 * Measures and places a list row built from five slot lists, read by position: headline, overline,
 * supporting text, leading and trailing. measure first estimates whether the row needs three
 * lines, to pick the vertical padding. It then measures the side slots and the text slots in
 * order, each against the space the earlier ones left, and settles the line count from what was
 * actually placed. Finally it hands sizes and paddings to RowLayout.layoutRow and RowPlacement.
 * The intrinsic methods apply the same slot rules without placing anything, through one height
 * helper and one width helper that take the min or max intrinsic function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy {

    // Measures the slots: leading and trailing at the sides, headline, overline and supporting text between them
    @Override
    public final MeasureResult measure(MeasureScope receiver, List measureables, long originalOuter) {
        ArrayList slots = (ArrayList) measureables;
        List headlineMeasurables = (List) slots.get(0);
        List overlineMeasurables = (List) slots.get(1);
        List supportingMeasurables = (List) slots.get(2);
        List leadingMeasurables = (List) slots.get(3);
        List trailingMeasurables = (List) slots.get(4);

        // Always measure with no minimum width or height
        long looseConstraints = Constraints.copy(originalOuter, 0, 0, 0, 0, 10);
        float spacing = RowLayout.SPACING;
        // These 32dp cover the 16dp start and end paddings applied at placement.
        int horizontalPadding = receiver.toPx(32.0F);

        Measurable leading = (Measurable) ListUtil.firstOrNull(leadingMeasurables);
        // Side widths come from the min intrinsic width at the outer max height; they are used
        // only to size the text area for the wrap test below.
        int leadingWidth = leading != null ? leading.minIntrinsicWidth(Constraints.maxHeight(originalOuter)) : 0;
        Measurable trailing = (Measurable) ListUtil.firstOrNull(trailingMeasurables);
        int trailingWidth = trailing != null ? trailing.minIntrinsicWidth(Constraints.maxHeight(originalOuter)) : 0;
        // For example, a max width of 400px with leading 40, trailing 24 and padding 32 leaves
        // 304px for the text; a negative result is clamped to 0.
        int contentWidth = ConstraintMath.subtractClampedAtZero(Constraints.maxWidth(looseConstraints), leadingWidth + trailingWidth + horizontalPadding);

        // Supporting text taller than the single-line threshold counts as wrapped
        Measurable supporting = (Measurable) ListUtil.firstOrNull(supportingMeasurables);
        boolean supportingWraps = (supporting != null ? supporting.maxIntrinsicHeight(contentWidth) : 0) > receiver.roundToPx(Dimensions.dp(30));
        boolean hasOverline = ListUtil.firstOrNull(overlineMeasurables) != null;
        boolean hasSupporting = ListUtil.firstOrNull(supportingMeasurables) != null;
        float verticalPadding = 8.0F;
        // Vertical padding is picked from the estimate before anything is measured: 12dp per side
        // when both overline and supporting exist or supporting wraps, else 8dp. The constraints
        // shrink by the horizontal padding and by twice that vertical padding.
        long paddedConstraints = ConstraintsFactory.offset(-horizontalPadding,
                -receiver.toPx((hasOverline && hasSupporting || supportingWraps ? 12.0F : 8.0F) * 2.0F), looseConstraints);

        Measurable leadingToPlace = (Measurable) ListUtil.firstOrNull(leadingMeasurables);
        // The slots are measured in this order so each gets the space left by the earlier ones:
        // leading takes the padded space, trailing loses the leading width, and the headline loses
        // both.
        Placeable leadingPlaceable = leadingToPlace != null ? leadingToPlace.measure(paddedConstraints) : null;
        int leadingPlaceableWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;

        Measurable trailingToPlace = (Measurable) ListUtil.firstOrNull(trailingMeasurables);
        Placeable trailingPlaceable = trailingToPlace != null
                ? trailingToPlace.measure(ConstraintsFactory.offsetAxis(-leadingPlaceableWidth, 0, 2, paddedConstraints))
                : null;
        int sideWidth = leadingPlaceableWidth + (trailingPlaceable != null ? trailingPlaceable.width : 0);

        Measurable headline = (Measurable) ListUtil.firstOrNull(headlineMeasurables);
        Placeable headlinePlaceable = headline != null
                ? headline.measure(ConstraintsFactory.offsetAxis(-sideWidth, 0, 2, paddedConstraints))
                : null;
        int headlineHeight = headlinePlaceable != null ? headlinePlaceable.height : 0;

        Measurable supportingToPlace = (Measurable) ListUtil.firstOrNull(supportingMeasurables);
        // Supporting text also loses the headline height, and the overline measured below loses
        // the headline plus supporting height.
        Placeable supportingPlaceable = supportingToPlace != null
                ? supportingToPlace.measure(ConstraintsFactory.offset(-sideWidth, -headlineHeight, paddedConstraints))
                : null;
        int usedHeight = headlineHeight + (supportingPlaceable != null ? supportingPlaceable.height : 0);
        // Differing first and last baselines mean the supporting text spans several lines
        boolean supportingMultiline = supportingPlaceable != null
                && supportingPlaceable.get(Baselines.FIRST) != supportingPlaceable.get(Baselines.LAST);

        Measurable overline = (Measurable) ListUtil.firstOrNull(overlineMeasurables);
        Placeable overlinePlaceable = overline != null
                ? overline.measure(ConstraintsFactory.offset(-sideWidth, -usedHeight, paddedConstraints))
                : null;

        boolean overlinePlaced = overlinePlaceable != null;
        boolean supportingPlaced = supportingPlaceable != null;
        int lineCount;
        // The final line count uses what was actually placed: three with both overline and
        // supporting, or with multiline supporting text; one with neither; two otherwise. For
        // example, a headline with only an overline gives two lines and 8dp of padding per side.
        if (overlinePlaced && supportingPlaced || supportingMultiline) {
            lineCount = 3;
        } else if (!overlinePlaced && !supportingPlaced) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // The padding used for the height and the top offset is recomputed from the final count,
        // so it can differ from the estimate used for the constraints above.
        if (lineCount == 3) {
            verticalPadding = 12.0F;
        }
        float verticalPaddingTotal = verticalPadding * 2.0F;

        int leadingPlacedWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;
        int trailingPlacedWidth = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int headlineWidth = headlinePlaceable != null ? headlinePlaceable.width : 0;
        int overlineWidth = overlinePlaceable != null ? overlinePlaceable.width : 0;
        int supportingWidth = supportingPlaceable != null ? supportingPlaceable.width : 0;
        // A fixed outer width is taken as is; otherwise the row wraps its content: the padding,
        // both sides and the widest of the three text slots.
        int width = Constraints.hasFixedWidth(originalOuter)
                ? Constraints.maxWidth(originalOuter)
                : horizontalPadding + leadingPlacedWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingPlacedWidth;
        // The total vertical padding in px is passed with the outer constraints to layoutRow,
        // which returns the row height.
        int height = RowLayout.layoutRow(receiver,
                leadingPlaceable != null ? leadingPlaceable.height : 0,
                trailingPlaceable != null ? trailingPlaceable.height : 0,
                headlinePlaceable != null ? headlinePlaceable.height : 0,
                overlinePlaceable != null ? overlinePlaceable.height : 0,
                supportingPlaceable != null ? supportingPlaceable.height : 0,
                lineCount, receiver.toPx(verticalPaddingTotal), originalOuter);

        boolean isThreeLine = lineCount == 3;
        int startPadding = receiver.toPx(16.0F);
        int endPadding = receiver.toPx(16.0F);
        int topPadding = receiver.toPx(verticalPadding);
        RowPlacement rowPlacement = new RowPlacement(leadingPlaceable, startPadding, isThreeLine, topPadding, headlinePlaceable,
                overlinePlaceable, supportingPlaceable, height, trailingPlaceable, width, endPadding);
        // No alignment lines are reported; the actual placing is done by RowPlacement when the
        // layout runs.
        return receiver.layout(width, height, EmptyMapHolder.EMPTY, rowPlacement);
    }

    /**
     * The max and min variants differ only in the intrinsic function applied to each slot.
     */
    @Override
    public final int maxIntrinsicHeight(DensityScope2 density, List measureables, int width) {
        IntrinsicHeightMax measure = IntrinsicHeightMax.INSTANCE;
        return intrinsicHeight(density, (ArrayList) measureables, width, measure);
    }

    @Override
    public final int minIntrinsicHeight(DensityScope2 density, List measureables, int width) {
        IntrinsicHeightMin measure = IntrinsicHeightMin.INSTANCE;
        return intrinsicHeight(density, (ArrayList) measureables, width, measure);
    }

    public static int intrinsicHeight(DensityScope2 density, ArrayList measureables, int width, BinaryFunction measure) {
        List headlineMeasurables = (List) measureables.get(0);
        List overlineMeasurables = (List) measureables.get(1);
        List supportingMeasurables = (List) measureables.get(2);
        List leadingMeasurables = (List) measureables.get(3);
        List trailingMeasurables = (List) measureables.get(4);

        float spacing = RowLayout.SPACING;
        // The width is reduced by 32dp of padding, then by each side slot's max intrinsic width
        // once that slot's height has been taken. So leading is measured with the widest space,
        // trailing after leading, and the text slots with what is left; every subtraction clamps
        // at 0.
        int remainingWidth = ConstraintMath.subtractClampedAtZero(width, density.toPx(32.0F));

        Measurable leading = (Measurable) ListUtil.firstOrNull(leadingMeasurables);
        int leadingHeight;
        if (leading != null) {
            leadingHeight = ((Number) measure.invoke(leading, remainingWidth)).intValue();
            remainingWidth = ConstraintMath.subtractClampedAtZero(remainingWidth, leading.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            leadingHeight = 0;
        }

        Measurable trailing = (Measurable) ListUtil.firstOrNull(trailingMeasurables);
        int trailingHeight;
        if (trailing != null) {
            trailingHeight = ((Number) measure.invoke(trailing, remainingWidth)).intValue();
            remainingWidth = ConstraintMath.subtractClampedAtZero(remainingWidth, trailing.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            trailingHeight = 0;
        }

        Measurable overline = (Measurable) ListUtil.firstOrNull(overlineMeasurables);
        int overlineHeight = overline != null ? ((Number) measure.invoke(overline, remainingWidth)).intValue() : 0;

        Measurable headline = (Measurable) ListUtil.firstOrNull(headlineMeasurables);
        int headlineHeight = headline != null ? ((Number) measure.invoke(headline, Integer.valueOf(remainingWidth))).intValue() : 0;

        Measurable supporting = (Measurable) ListUtil.firstOrNull(supportingMeasurables);
        int supportingHeight = supporting != null ? ((Number) measure.invoke(supporting, remainingWidth)).intValue() : 0;

        boolean supportingWraps = supportingHeight > density.roundToPx(Dimensions.dp(30));
        // Presence is judged by height here, so a slot measuring 0 tall counts as absent, whereas
        // measure judges by whether a placeable exists.
        boolean hasOverline = overlineHeight > 0;
        boolean hasSupporting = supportingHeight > 0;
        int lineCount;
        if (hasOverline && hasSupporting || supportingWraps) {
            lineCount = 3;
        } else if (!hasOverline && !hasSupporting) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // The padding follows the same rule of 12dp or 8dp per side; the constraints passed are
        // built from zeros rather than from any outer constraints.
        return RowLayout.layoutRow(density, leadingHeight, trailingHeight, headlineHeight, overlineHeight, supportingHeight, lineCount,
                density.toPx((lineCount == 3 ? 12.0F : 8.0F) * 2.0F), ConstraintsFactory.create(0, 0, 0, 0, 15));
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope2 density, List measureables, int height) {
        IntrinsicWidthMax measure = IntrinsicWidthMax.INSTANCE;
        return intrinsicWidth(density, (ArrayList) measureables, height, measure);
    }

    @Override
    public final int minIntrinsicWidth(DensityScope2 density, List measureables, int height) {
        IntrinsicWidthMin measure = IntrinsicWidthMin.INSTANCE;
        return intrinsicWidth(density, (ArrayList) measureables, height, measure);
    }

    /**
     * Each slot is measured at the given height, and the result is padding plus leading, the
     * widest text slot and trailing. For example, if toPx(32) gives 64, then leading 48, headline
     * 200, overline 120, supporting 180 and no trailing give 64 + 48 + 200 = 312.
     */
    public static int intrinsicWidth(DensityScope2 density, ArrayList measureables, int height, BinaryFunction measure) {
        List headlineMeasurables = (List) measureables.get(0);
        List overlineMeasurables = (List) measureables.get(1);
        List supportingMeasurables = (List) measureables.get(2);
        List leadingMeasurables = (List) measureables.get(3);
        List trailingMeasurables = (List) measureables.get(4);

        Measurable leading = (Measurable) ListUtil.firstOrNull(leadingMeasurables);
        int leadingWidth = leading != null ? ((Number) measure.invoke(leading, Integer.valueOf(height))).intValue() : 0;
        Measurable trailing = (Measurable) ListUtil.firstOrNull(trailingMeasurables);
        int trailingWidth = trailing != null ? ((Number) measure.invoke(trailing, Integer.valueOf(height))).intValue() : 0;
        Measurable headline = (Measurable) ListUtil.firstOrNull(headlineMeasurables);
        int headlineWidth = headline != null ? ((Number) measure.invoke(headline, Integer.valueOf(height))).intValue() : 0;
        Measurable overline = (Measurable) ListUtil.firstOrNull(overlineMeasurables);
        int overlineWidth = overline != null ? ((Number) measure.invoke(overline, Integer.valueOf(height))).intValue() : 0;
        Measurable supporting = (Measurable) ListUtil.firstOrNull(supportingMeasurables);
        int supportingWidth = supporting != null ? ((Number) measure.invoke(supporting, Integer.valueOf(height))).intValue() : 0;

        float spacing = RowLayout.SPACING;
        int horizontalPadding = density.toPx(32.0F);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        // Only when these constructed constraints report a fixed width is their max width returned
        // instead of the sum.
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.maxWidth(constraints);
        }
        return horizontalPadding + leadingWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingWidth;
    }
}
