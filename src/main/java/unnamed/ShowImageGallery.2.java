package unnamed;

import java.util.List;

public final class ShowImageGallery implements GalleryEvent {
  public final List images;

  public final String firstImage;

  public ShowImageGallery(List images, String firstImage) {
    this.images = images;
    this.firstImage = firstImage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowImageGallery)) return false;
    ShowImageGallery that = (ShowImageGallery) o;
    if (!EqualityUtils.areEqual(this.images, that.images)) return false;
    if (!EqualityUtils.areEqual(this.firstImage, that.firstImage)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
    int result = this.images.hashCode() * 31;
    return this.firstImage.hashCode() + result;
  }

  @Override
  public String toString() {
    return "ShowImageGallery(images=" + this.images + ", firstImage=" + this.firstImage + ")";
  }
}
