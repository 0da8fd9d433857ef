/*
 * Pairs a ModelSource with an ImageLoaderSet as a value type whose equality compares both by
 * reference.
 */
package unnamed;

public final class ImageSource3 {
    public final ModelSource models;
    public final ImageLoaderSet imageLoaders;

    public ImageSource3(ModelSource modelSource, ImageLoaderSet imageLoaderSet) {
        this.models = modelSource;
        this.imageLoaders = imageLoaderSet;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageSource3)) {
            return false;
        }
        ImageSource3 other = (ImageSource3)object;
        // Uses == rather than equals, so two instances are equal only when they share the very
        // same model and loader objects.
        if (this.models != other.models) {
            return false;
        }
        return this.imageLoaders == other.imageLoaders;
    }

    @Override
    public final int hashCode() {
        // Gives models' hash times 31 plus imageLoaders' hash; both fields must be non-null.
        return this.imageLoaders.hashCode() + this.models.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Coil3ImageSource(models=" + this.models + ", imageLoaders=" + this.imageLoaders + ")";
    }
}
