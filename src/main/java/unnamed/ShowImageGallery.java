/*
 * Event carrying a gallery's image list and the image to show first; two events are equal only
 * when both the lists and the first images are equal.
 */
package unnamed;

import java.util.List;

public final class ShowImageGallery implements MediaNavigationEvent, GalleryEvent {
    public final List images;
    public final String firstImage;

    public ShowImageGallery(List images, String firstImage) {
        // Both arguments are null-checked here, so equals and hashCode can dereference the fields
        // directly.
        images.getClass();
        firstImage.getClass();
        this.images = images;
        this.firstImage = firstImage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowImageGallery)) {
            return false;
        } else {
            ShowImageGallery that = (ShowImageGallery)other;
            if (!ObjectsUtil.safeEquals(this.images, that.images)) {
                return false;
            } else if (!ObjectsUtil.safeEquals(this.firstImage, that.firstImage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int imagesHash = this.images.hashCode();
        // For example, a list hash of 1 and a first-image hash of 2 give 1 * 31 + 2 = 33.
        return imagesHash * 31 + this.firstImage.hashCode();
    }

    public String toString() {
        return "ShowImageGallery(images=" + this.images + ", firstImage=" + this.firstImage + ")";
    }
}
