/*
 * Value object pairing a nullability qualifier with the collection of types it applies to and a
 * definitelyNotNull flag. The two-argument constructor derives the flag from the qualifier's
 * level. equals, hashCode and toString all use all three fields.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;
    public final Collection qualifierApplicabilityTypes;
    public final NullabilityInfo nullabilityQualifier;

    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier2, Collection collection, boolean z) {
        // A null collection throws NullPointerException here.
        collection.getClass();
        this.nullabilityQualifier = nullabilityQualifier2;
        this.qualifierApplicabilityTypes = collection;
        this.definitelyNotNull = z;
    }

    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier2, Collection collection) {
        // The flag is true only when the qualifier's level is NOT_NULL; a null qualifier throws
        // here.
        this(nullabilityQualifier2, collection, nullabilityQualifier2.level == NullabilityLevel.NOT_NULL);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }

        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        // Qualifier and collection are compared with safeEquals, then the flag with ==.
        if (!ComposeUtils.safeEquals(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes)) {
            return false;
        }
        if (this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull) {
            z2 = true;
        } else {
            z2 = false;
        }
        return z2;

    }

    @Override
    public final int hashCode() {
        // For example, qualifier hash 2 and collection hash 5 give (2*31+5)*31 = 2077. Adding 1
        // when definitelyNotNull is true gives 2078.
        int hashCode = (((this.nullabilityQualifier.hashCode() * 31) + this.qualifierApplicabilityTypes.hashCode()) * 31);
        int b = this.definitelyNotNull ? 1 : 0;
        return hashCode + b;

    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ")";

    }
}
