/*
 * Immutable value pairing an image source with image options as a sub-sampling spec; equality,
 * hashing and printing are derived from exactly these two fields.
 */
package unnamed;

public final class SubSamplingDelegate implements SubSamplingSpec {
    public final ImageSource source;
    public final ImageOptions imageOptions;

    public SubSamplingDelegate(ImageSource source, ImageOptions imageOptions) {
        this.source = source;
        this.imageOptions = imageOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubSamplingDelegate)) {
            return false;
        }
        SubSamplingDelegate otherImpl = (SubSamplingDelegate) other;
        return this.source.equals(otherImpl.source) && this.imageOptions.equals(otherImpl.imageOptions);
    }

    @Override
    public int hashCode() {
        // Source hash times 31 plus the options hash, matching equals over the same two fields;
        // both must be non-null, here and in equals, or a NullPointerException is thrown.
        int hash = this.source.hashCode() * 31;
        return hash + this.imageOptions.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubSamplingDelegate(source=");
        sb.append(this.source);
        sb.append(", imageOptions=");
        sb.append(this.imageOptions);
        sb.append(")");
        return sb.toString();
    }
}
