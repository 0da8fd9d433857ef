/*
 * Immutable report-level settings made of a global level, a migration level and an empty user map.
 * Equality covers all three fields.
 */
package unnamed;

import java.util.Map;

public final class NullabilitySettings {
    public final boolean allIgnore;
    public final ReportLevel global;
    public final ReportLevel migration;
    public final Map user;

    public NullabilitySettings(ReportLevel global, ReportLevel migration) {
        this.global = global;
        this.migration = migration;
        this.user = EmptyMapHolder.INSTANCE;
        ProviderLambda providerLambda = new ProviderLambda(9, this);
        new LazyValue(providerLambda);
        ReportLevel ignore = ReportLevel.IGNORE;
        // allIgnore is true only when both levels are IGNORE, so IGNORE paired with any other
        // migration level gives false.
        this.allIgnore = global == ignore && migration == ignore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilitySettings)) {
            return false;
        }
        NullabilitySettings nullabilitySettings = (NullabilitySettings) obj;
        return this.global == nullabilitySettings.global && this.migration == nullabilitySettings.migration && this.user.equals(nullabilitySettings.user);
    }

    public final int hashCode() {
        int globalHash = (this.global.hashCode() + 0) * 31;
        ReportLevel migrationLevel = this.migration;
        // A null migration adds 0. global must be non-null, since hashCode is called on it
        // directly.
        return this.user.hashCode() + ((globalHash + (migrationLevel == null ? 0 : migrationLevel.hashCode())) * 31);
    }

    public final String toString() {
        // The text form uses the label Jsr305Settings and longer field names, not the class and
        // field names.
        return "Jsr305Settings(globalLevel=" + this.global + ", migrationLevel=" + this.migration + ", userDefinedLevelForSpecificAnnotation=" + this.user + ")";
    }
}
