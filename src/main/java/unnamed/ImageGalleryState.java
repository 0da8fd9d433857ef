/*
 * Immutable gallery state: a show flag, the list of images and the first image. Equality, hash and
 * text form cover all three fields.
 */
package unnamed;

import java.util.List;

public final class ImageGalleryState {

    public final boolean show;
    public final List images;
    public final String firstImage;

    public ImageGalleryState(boolean show, List images, String firstImage) {
        // Both the list and the first image must be non-null; getClass throws NullPointerException
        // otherwise.
        images.getClass();
        firstImage.getClass();
        this.show = show;
        this.images = images;
        this.firstImage = firstImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageGalleryState)) return false;
        ImageGalleryState that = (ImageGalleryState) other;
        if (show != that.show) return false;
        if (!ComposeUtils.safeEquals(images, that.images)) return false;
        if (!ComposeUtils.safeEquals(firstImage, that.firstImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the boolean's hash times 31, folds the list in through hashStep, then adds
        // the string's hash.
        int result = Boolean.hashCode(show) * 31;
        result = DataClassSupport.hashStep(images, result, 31);
        return firstImage.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageGalleryState(show=");
        builder.append(show).append(", images=").append(images).append(", firstImage=");
        return StringUtils.appendTwoToString(builder, firstImage, ")");
    }
}
