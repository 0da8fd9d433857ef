package unnamed;

public final class FailureResult extends WorkResult {
    public final ByteString2 mOutputData;

    public FailureResult(ByteString2 outputData) {
        this.mOutputData = outputData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Exact class match, so subclasses never compare equal.
            if (other == null || FailureResult.class != other.getClass()) {
                return false;
            }
            if (!this.mOutputData.equals(((FailureResult) other).mOutputData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixing in the class name keeps this hash apart from other results holding the same
        // output data.
        return this.mOutputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }
}
