/*
 * Records where one paragraph sits inside a larger text: its character range, its line range and
 * its vertical span from top to bottom. The helpers convert between whole-text coordinates and
 * this paragraph's own: character offsets are shifted by startIndex, and samples are shifted
 * vertically by top.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraphIntrinsics, int i, int i2, int i3, int i4, float topOffset, float endOffset) {
        this.paragraph = paragraphIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
        this.startLineIndex = i3;
        this.endLineIndex = i4;
        this.top = topOffset;
        this.bottom = endOffset;
    }

    public final FrameSample applyTopOffset(FrameSample sample) {
        // Packs 0 into the high 32 bits and the raw float bits of top into the low 32 bits, so the
        // sample moves down by top. applyNegativeTopOffset applies the same offset with -top to
        // undo it.
        long offset = (Float.floatToRawIntBits(this.top) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        return sample.offset(offset);
    }

    public final long shiftRange(long range, boolean dropPadding) {
        // With dropPadding set, a ZERO range is returned as it is, so an empty range stays at 0
        // instead of moving to startIndex.
        if (dropPadding && PackedRange.equalsRange(range, PackedRange.ZERO)) {
            return PackedRange.ZERO;
        }
        int i = PackedRange.MARKER;
        // Shifts both packed ends, start in the high half and end in the low half, by startIndex.
        // The range (2, 5) with startIndex 10 becomes (12, 15).
        return LayoutUtilsKt.packRange(((int) (range >> 32)) + this.startIndex, ((int) (range & 4294967295L)) + this.startIndex);
    }

    public final FrameSample applyNegativeTopOffset(FrameSample sample) {
        float f = -this.top;
        return sample.offset((Float.floatToRawIntBits(f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32));
    }

    public final int toParagraphIndex(int index) {
        int i = this.startIndex;
        // Clamps to this paragraph's range, then makes the result relative to it. With startIndex
        // 10 and endIndex 20, index 25 gives 10, index 15 gives 5 and index 3 gives 0.
        return RangeUtils.coerceIn(index, i, this.endIndex) - i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // The paragraph is compared by identity, not by equals.
        if (this.paragraph != paragraphInfo.paragraph || this.startIndex != paragraphInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo.endIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0) {
            return Float.compare(this.bottom, paragraphInfo.bottom) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains paragraph, startIndex, endIndex, startLineIndex, endLineIndex and top with
        // multiplier 31, then adds the hash of bottom.
        return Float.hashCode(this.bottom) + StringUtils.mixFloat(StringUtils.mixInt(this.endLineIndex, StringUtils.mixInt(this.startLineIndex, StringUtils.mixInt(this.endIndex, StringUtils.mixInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), this.top, 31);
    }

    @Override
    public final String toString() {
        return SdkHelpers.appendFloatChar(new StringBuilder("ParagraphInfo(paragraph=").append(this.paragraph)
                .append(", startIndex=").append(this.startIndex).append(", endIndex=").append(this.endIndex)
                .append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=")
                .append(this.endLineIndex).append(", top=").append(this.top).append(", bottom="), this.bottom, ')');
    }
}
