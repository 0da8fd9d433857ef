/*
 * Immutable value pairing a report level that applies before a version with one that applies after
 * it. equals, hashCode and toString all cover the three fields. The static instance d uses STRICT
 * on both sides with mask 6, and 6 & 2 = 2.
 */
package unnamed;

public final class JavaNullabilityAnnotationsStatus {

    public static final JavaNullabilityAnnotationsStatus d;
    public final b78 reportLevelBefore;
    public final qj5 sinceVersion;
    public final b78 reportLevelAfter;

    // Bit 2 of the mask selects the default since-version 1.0.0; the level is used before and after it.
    public JavaNullabilityAnnotationsStatus(b78 reportLevel, int mask) {
        this(reportLevel, (mask & 2) != 0 ? new qj5(1, 0, 0) : null, reportLevel);
    }

    static {
        b78 strict = b78.STRICT;
        d = new JavaNullabilityAnnotationsStatus(strict, 6);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JavaNullabilityAnnotationsStatus) {
                JavaNullabilityAnnotationsStatus that = (JavaNullabilityAnnotationsStatus)obj;
                // Report levels are compared by reference and the versions through a95.y.
                return this.reportLevelBefore == that.reportLevelBefore && a95.y(this.sinceVersion, that.sinceVersion) && this.reportLevelAfter == that.reportLevelAfter;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.reportLevelBefore.hashCode();
        // A null since-version adds 0. Otherwise the version's d field is mixed in, so versions
        // with equal d hash alike.
        result = result * 31 + (this.sinceVersion == null ? 0 : sinceVersion.d);
        result = result * 31 + this.reportLevelAfter.hashCode();
        return result;
    }

    public String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }

    /**
     * There are no null checks here. sinceVersion may be null, but a null report level makes
     * hashCode throw.
     */
    public JavaNullabilityAnnotationsStatus(b78 reportLevelBefore, qj5 sinceVersion, b78 reportLevelAfter) {
        super();
        this.sinceVersion = sinceVersion;
        this.reportLevelBefore = reportLevelBefore;
        this.reportLevelAfter = reportLevelAfter;
    }
}
