/*
 * Holds the parameters of a submit action: an episode range from firstEp to lastEp and two flags.
 * equals compares all four fields, hashCode folds them together with multiplier 31, and toString
 * prints every field in a Submit(...) form.
 */
package unnamed;

public final class SubmitRequest implements GestureParams {

    public final int firstEp;
    public final int lastEp;
    public final boolean reset;
    public final boolean refactoringEpNumByIndex;

    public SubmitRequest(int firstEp, int lastEp, boolean reset, boolean refactoringEpNumByIndex) {
        this.firstEp = firstEp;
        this.lastEp = lastEp;
        this.reset = reset;
        this.refactoringEpNumByIndex = refactoringEpNumByIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitRequest)) return false;
        SubmitRequest param = (SubmitRequest) other;
        return this.firstEp == param.firstEp && this.lastEp == param.lastEp && this.reset == param.reset && this.refactoringEpNumByIndex == param.refactoringEpNumByIndex;
    }

    @Override
    public final int hashCode() {
        // Starts from firstEp's hash times 31, folds in lastEp and then reset through the helpers,
        // and adds refactoringEpNumByIndex's hash last, so every field affects the result.
        return Boolean.hashCode(this.refactoringEpNumByIndex) + HashUtil.mixBoolean(IntHashUtil.mixInt(this.lastEp, Integer.hashCode(this.firstEp) * 31, 31), 31, this.reset);
    }

    @Override
    public final String toString() {
        return IntHashUtil.builderWithTwoInts(this.firstEp, this.lastEp, "Submit(firstEp=", ", lastEp=", ", reset=")
                + this.reset + ", refactoringEpNumByIndex=" + this.refactoringEpNumByIndex + ")";
    }
}
