/*
 * Value pair of a Uri and a boolean flag, with equality and hashing over both. Note that the
 * constructor takes the flag first.
 */
package unnamed;

import android.net.Uri;

public final class UriWithFlag {
    public final Uri uri;
    public final boolean flag;

    public UriWithFlag(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For a null argument the class is null, and for any other class it differs; both cases
        // return false.
        Class cls = obj != null ? obj.getClass() : null;
        if (!UriWithFlag.class.equals(cls)) {
            return false;
        }
        // uri must be non-null, because both this comparison and hashCode call its methods
        // directly.
        if (!this.uri.equals(((UriWithFlag) obj).uri)) {
            return false;
        }
        if (this.flag != ((UriWithFlag) obj).flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. A uri hashing to 0 therefore
        // yields 1231 with the flag set and 1237 without it.
        return (this.uri.hashCode() * 31) + Boolean.hashCode(this.flag);
    }
}
