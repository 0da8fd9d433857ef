/*
 * Wraps an Android Uri so that instances compare, hash and print by that Uri.
 */
package unnamed;

import android.net.Uri;

public final class ContentUri {
    public final Uri uri;

    public ContentUri(Uri uri) {
        // The Uri is not checked for null here; with a null uri, hashCode and equals against a
        // different ContentUri throw NullPointerException.
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        // flag starts true to cover the same-object case. It is cleared when obj is not a
        // ContentUri or holds a different Uri.
        boolean flag = true;
        if (this != obj) {
            if (obj instanceof ContentUri) {
                if (this.uri.equals(((ContentUri) obj).uri)) {
                    return flag;
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContentUri(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
