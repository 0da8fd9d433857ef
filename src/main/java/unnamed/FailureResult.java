/*
 * Work result that holds either output data or a throwable cause, chosen by the constructor used;
 * the other field stays null.
 */
package unnamed;

public final class FailureResult extends WorkResult {
    public final ByteString2 mOutputData;
   public final Throwable cause;

    public FailureResult(ByteString2 outputData) {
        this.mOutputData = outputData;
        this.cause = null;
    }

    public FailureResult(Throwable cause) {
        this.cause = cause;
        this.mOutputData = null;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode depend only on the class and mOutputData, so two instances with
        // null output but different causes compare equal.
        if (this != other) {
            if (other == null || FailureResult.class != other.getClass()) {
                return false;
            }
            if (!java.util.Objects.equals(this.mOutputData, ((FailureResult) other).mOutputData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.mOutputData) + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        // When a cause is present, toString returns the cause's own text instead of the
        // output-data form.
        if (this.cause != null) {
            return causeToString();
        }
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }

   // toString of FailureResult.2 (the result that wraps a failure cause).
   public final String causeToString() {
       return this.cause.toString();
    }
}
