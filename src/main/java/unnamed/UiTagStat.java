/*
 * Immutable tag statistic pairing a non-null name with a weight, compared by value.
 */
package unnamed;

public final class UiTagStat {

	public final String name;
	public final float normalizedWeight;

	public UiTagStat(String str, float f) {
		str.getClass();
		this.name = str;
		this.normalizedWeight = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UiTagStat)) {
			return false;
		}
		UiTagStat uiTagStat = (UiTagStat) obj;
		if (!ComposeUtils.safeEquals(this.name, uiTagStat.name)) {
			return false;
		}
		// Float.compare makes NaN weights equal and separates 0.0 from -0.0.
		return Float.compare(this.normalizedWeight, uiTagStat.normalizedWeight) == 0;
	}

	@Override
	public final int hashCode() {
		// The name hash times 31 plus the weight's hash, for example 0 × 31 + Float.hashCode(1.0f)
		// for an empty name.
		return Float.hashCode(this.normalizedWeight) + (this.name.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "UiTagStat(name=" + this.name + ", normalizedWeight=" + this.normalizedWeight + ")";
	}
}
