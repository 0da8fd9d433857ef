/*
 * Image input backed by a non-null Uri, with equality, hashing and text form based on that Uri.
 */
package unnamed;

import android.net.Uri;

public final class UploadImage implements ImageInput {
    public final Uri uri;

    public UploadImage(Uri uri) {
        // A null uri throws NullPointerException here, before the field is set.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadImage)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.uri, ((UploadImage) obj).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadImage(uri=" + this.uri + ")";
    }
}
