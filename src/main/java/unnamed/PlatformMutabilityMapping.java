/*
 * Immutable value holding three class ids: a Java class and its Kotlin read-only and mutable
 * counterparts. Equality, hashing and the text form are all built from the three ids.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinReadOnly;
    public final ClassId kotlinMutable;

    public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // The same reference is equal at once; otherwise the other object must be this type with
        // all three ids equal.
        if (this != obj) {
            if (obj instanceof PlatformMutabilityMapping) {
                PlatformMutabilityMapping mapping = (PlatformMutabilityMapping) obj;
                if (this.javaClass.equals(mapping.javaClass)
                        && this.kotlinReadOnly.equals(mapping.kotlinReadOnly)
                        && this.kotlinMutable.equals(mapping.kotlinMutable)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = this.javaClass.hashCode();
        // Folds the ids in the order javaClass, kotlinReadOnly, kotlinMutable with multiplier 31;
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.kotlinMutable.hashCode() + (this.kotlinReadOnly.hashCode() + (result * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}
