/*
 * Immutable pair of a DescriptorName and a signature string, compared and hashed on both fields so
 * it can serve as a hash map or set key.
 */
package unnamed;

public final class NameAndSignature {
    public final DescriptorName name;
    public final String signature;

    public NameAndSignature(DescriptorName name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature it = (NameAndSignature) that;
        // Both fields are dereferenced, so a null name or signature makes equals and hashCode
        // throw NullPointerException.
        if (!this.name.equals(it.name) || !this.signature.equals(it.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the name's hash plus the signature's hash, which stays
        // consistent with equals.
        return (this.name.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NameAndSignature(name=").append(this.name).append(", signature=");
        return HashUtil.appendAndClose(builder, this.signature, ')');
    }
}
