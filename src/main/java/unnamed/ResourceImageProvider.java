/*
 * Holds an image's resource id; toString shows it, so resId 5 prints
 * AndroidResourceImageProvider(resId=5).
 */
package unnamed;

public final class ResourceImageProvider implements ImageProvider {
    public final int resId;

    public ResourceImageProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final String toString() {
        return "AndroidResourceImageProvider(resId=" + this.resId + ')';
    }
}
