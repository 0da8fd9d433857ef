/*
 * Places two or three keyed children in a layout and offsets them by scroll state. A horizontal
 * shift comes from the primary ScrollMetrics, and a vertical shift from the gap between primary
 * and secondary offsets. Both shifts are zero when the state they need is null or scale is 0.
 */
package unnamed;

public final class LayoutDrawModifier implements h44 {

	public final long size;
	public final mm6 primaryState;
	public final m76 measureScope;
	public final float weight;
	public final float scale;
	public final mm6 secondaryState;
	public final int padding;
	public final Key firstKey;
	public final int firstOffset;
	public final Key secondKey;
	public final int secondOffset;
	public final Key thirdKey;
	public final int gap;

	public LayoutDrawModifier(long j, mm6 mutableState, m76 measureScope, float f, float f2, mm6 mutableState2, int i, Key key, int i2, Key key2, int i3, Key key3, int i4) {
		this.size = j;
		this.primaryState = mutableState;
		this.measureScope = measureScope;
		this.weight = f;
		this.scale = f2;
		this.secondaryState = mutableState2;
		this.padding = i;
		this.firstKey = key;
		this.firstOffset = i2;
		this.secondKey = key2;
		this.secondOffset = i3;
		this.thirdKey = key3;
		this.gap = i4;
	}

	@Override
	public final Object i(Object renderer) {
		Renderer scope = (Renderer) renderer;
		int i = 0;
		int intValue = scope.toPx(Dimens.OFFSET_DP);
		mm6 mutableState = this.primaryState;
		ScrollMetrics scrollMetrics = (ScrollMetrics) mutableState.getValue();
		kk5 layoutDirection = this.measureScope.getLayoutDirection();
		long j = this.size;
		float f = this.scale;
		int i2 = 0;
		if (scrollMetrics != null && f != 0.0f) {
			// Direction 0 and left-to-right layout give a positive shift; each opposite case flips
			// the sign.
			int i3 = scrollMetrics.direction == 0 ? 1 : -1;
			int i4 = layoutDirection == kk5.Ltr ? 1 : -1;
			float f2 = IntSizeUtils.width(j) * 0.05f;
			// Uses 5% of the width minus the offset, scaled by (1 - weight) and scale. For
			// example, width 400, offset 8, weight 0.5 and scale 1 give (20 - 8) × 0.5 = 6 before
			// the signs.
			i2 = ModifierPadding.roundFloatToInt((f2 - intValue) * (1 - this.weight) * f * i3 * i4);
		}
		ScrollMetrics scrollMetrics2 = (ScrollMetrics) mutableState.getValue();
		ScrollMetrics scrollMetrics3 = (ScrollMetrics) this.secondaryState.getValue();
		int px = scope.toPx(Dimens.PADDING_DP);
		if (!(scrollMetrics3 == null || scrollMetrics2 == null || f == 0.0f)) {
			// The vertical limit is half the height left after padding, minus the offset, and
			// never below 0. For example, height 100, padding 40 and offset 8 give 22, capped by
			// the PADDING_DP size.
			int max = Math.max(0, ((IntSizeUtils.height(j) - this.padding) / 2) - intValue);
			int px3 = Math.min(max, px);
			float f3 = scrollMetrics2.offset - scrollMetrics3.offset;
			float height = Math.abs(f3);
			float signum = Math.signum(f3);
			// The size of the offset difference is bounded by 0 and px3, and its sign is applied
			// afterwards, so the shift can go either way.
			float coerceIn = ImageComponent.clampedValue(0, height, px3);
			i = ModifierPadding.roundFloatToInt(coerceIn * f * signum);
		}
		int firstY = this.firstOffset + i;
		Renderer.placeKey(scope, this.firstKey, i2, firstY);

		int secondY = i + this.secondOffset;
		Key secondKey = this.secondKey;
		Renderer.placeKey(scope, secondKey, i2, secondY);
		Key key3 = this.thirdKey;
		if (key3 != null) {
			// The third key sits below the second by the second's height plus gap, sharing the
			// same shifts.
			int thirdY = secondY + secondKey.height + this.gap;
			Renderer.placeKey(scope, key3, i2, thirdY);
		}
		return nra.a;
	}
}
