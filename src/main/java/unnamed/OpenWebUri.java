/*
 * Value object that wraps a non-null Uri as an open target. Equality, hash code and text form all
 * come from the Uri alone.
 */
package unnamed;

import android.net.Uri;

public final class OpenWebUri implements OpenTarget {
    public final Uri uri;

    public OpenWebUri(Uri uri) {
        // A null Uri throws NullPointerException here, so hashCode and toString can rely on the
        // field being set.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenWebUri)) {
            return false;
        }
        OpenWebUri openWebUri = (OpenWebUri) other;
        return ComposeUtils.safeEquals(this.uri, openWebUri.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenWeb(uri=" + this.uri + ")";
    }
}
