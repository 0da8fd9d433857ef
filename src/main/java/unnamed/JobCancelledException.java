/*
 * Cancellation exception that carries the job it belongs to and compares, hashes and prints by
 * message, job and cause. A null job is replaced by JobPlaceholder.NONE in every one of these, so
 * a null job and the placeholder behave alike. Stack trace capture is replaced by an empty trace.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    /**
     * Marked transient, so the job is not written if the exception is serialized.
     */
    public final transient JobHandle job;

    public JobCancelledException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        // The cause is attached only when present, since initCause can be called at most once per
        // throwable.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancelledException)) {
            return false;
        }
        JobCancelledException other = (JobCancelledException) obj;
        // Messages are compared null-tolerantly here, although hashCode requires a non-null
        // message.
        if (!ObjectsUtil.safeEquals(other.getMessage(), getMessage())) {
            return false;
        }
        Object otherJob = other.job;
        if (otherJob == null) {
            otherJob = JobPlaceholder.NONE;
        }
        Object ownJob = this.job;
        return ObjectsUtil.safeEquals(otherJob, ownJob == null ? JobPlaceholder.NONE : ownJob) && ObjectsUtil.safeEquals(other.getCause(), getCause());
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Sets an empty trace and does not call the superclass, so getStackTrace returns zero
        // frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // A null message throws NullPointerException here.
        Objects.requireNonNull(message);
        int messageHash = message.hashCode() * 31;
        Object jobOrPlaceholder = this.job;
        if (jobOrPlaceholder == null) {
            jobOrPlaceholder = JobPlaceholder.NONE;
        }
        // Result is (messageHash*31 + jobHash)*31 + causeHash, with causeHash 0 when there is no
        // cause.
        int combinedHash = (messageHash + jobOrPlaceholder.hashCode()) * 31;
        Throwable cause = getCause();
        return combinedHash + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable, java.lang.Object
    public final String toString() {
        Object jobOrPlaceholder = this.job;
        if (jobOrPlaceholder == null) {
            jobOrPlaceholder = JobPlaceholder.NONE;
        }
        return super.toString() + "; job=" + jobOrPlaceholder;
    }
}
