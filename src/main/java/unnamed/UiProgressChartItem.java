/*
 * Immutable row for a progress chart: label, fractional percent, its display text, a count string
 * and a long colour value.
 */
package unnamed;

public final class UiProgressChartItem {

	public final String label;
	public final float percent;
	public final String percentDisplay;
	public final String count;
	public final long color;

	public UiProgressChartItem(String str, float f, String str2, String str3, long j) {
		this.label = str;
		this.percent = f;
		this.percentDisplay = str2;
		this.count = str3;
		this.color = j;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof UiProgressChartItem) {
				UiProgressChartItem uiProgressChartItem = (UiProgressChartItem) obj;
				// Because label, percentDisplay and count are called directly, they must be
				// non-null for equals and hashCode.
				if (!this.label.equals(uiProgressChartItem.label) || Float.compare(this.percent, uiProgressChartItem.percent) != 0 || !this.percentDisplay.equals(uiProgressChartItem.percentDisplay) || !this.count.equals(uiProgressChartItem.count) || this.color != uiProgressChartItem.color) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The label hash times 31 starts the chain; the float, the two strings and the colour are
		// folded in after it.
		int hash = IntHashUtil.combineFloatHash(this.label.hashCode() * 31, this.percent, 31);
		int hash2 = HashUtil.combineHash(this.percentDisplay, hash, 31);
		int hash3 = HashUtil.combineHash(this.count, hash2, 31);
		return Long.hashCode(this.color) + hash3;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("UiProgressChartItem(label=");
		sb.append(this.label);
		sb.append(", percent=");
		sb.append(this.percent);
		sb.append(", percentDisplay=");
		StringUtils.appendFourStrings(sb, this.percentDisplay, ", count=", this.count, ", color=");
		// The colour is printed as its long value.
		return HashUtil.appendLongAndFinish(this.color, ")", sb);
	}
}
