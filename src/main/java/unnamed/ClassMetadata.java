/*
 * Holds the four parts that describe one class (a name resolver, the class proto, a metadata
 * version and a source element) as an immutable value. Equality, hashing and toString are all
 * built from those four fields.
 */
package unnamed;

public final class ClassMetadata {

    public final NameResolver nameResolver;

    public final ClassProto classProto;

    public final MetadataVersion metadataVersion;

    public final AnnotationSource sourceElement;

    public ClassMetadata(NameResolver nameResolver, ClassProto classProto, MetadataVersion metadataVersion, AnnotationSource sourceElement) {
        // Each getClass call throws NullPointerException on null. metadataVersion is not checked
        // here, yet equals and hashCode call methods on it directly, so it must be non-null too.
        nameResolver.getClass();
        classProto.getClass();
        sourceElement.getClass();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a ClassMetadata
        // whose four fields all match.
        if (this != obj) {
            return (obj instanceof ClassMetadata) && ComposeUtils.safeEquals(this.nameResolver, ((ClassMetadata) obj).nameResolver) && ComposeUtils.safeEquals(this.classProto, ((ClassMetadata) obj).classProto) && this.metadataVersion.equals(((ClassMetadata) obj).metadataVersion) && ComposeUtils.safeEquals(this.sourceElement, ((ClassMetadata) obj).sourceElement);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31 in field order. With hashes 1, 2, 3 and 4 this
        // gives (1*31+2)=33, 33*31+3=1026, 1026*31+4=31810.
        return ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31) + this.sourceElement.hashCode();
    }

    @Override
    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
