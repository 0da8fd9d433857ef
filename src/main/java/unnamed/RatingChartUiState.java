/*
 * Chart UI state that pairs a model producer with a label list key. Equality, hash and text all
 * come from those two fields. The only constructor creates both fields fresh.
 */
package unnamed;

public final class RatingChartUiState {
    public final ModelProducer modelProducer;
    public final ApiMappers labelListKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RatingChartUiState)) {
            return false;
        } else {
            RatingChartUiState that = (RatingChartUiState) other;
            if (!EqualityUtil.areEqual(this.modelProducer, that.modelProducer)) {
                return false;
            } else {
                return EqualityUtil.areEqual(this.labelListKey, that.labelListKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes the usual way: modelProducer's hash times 31, plus
        // labelListKey's hash.
        int result = this.modelProducer.hashCode();
        result = result * 31 + this.labelListKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "RatingChartUiState(modelProducer=" + this.modelProducer + ", labelListKey=" + this.labelListKey + ")";
    }

    /**
     * Each instance gets its own new ModelProducer and ApiMappers. Two separately built states are
     * equal only if those types compare equal beyond identity.
     */
    public RatingChartUiState() {
        super();
        ModelProducer producer = new ModelProducer();
        ApiMappers mappers = new ApiMappers();
        this.modelProducer = producer;
        this.labelListKey = mappers;
    }
}
