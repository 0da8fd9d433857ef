/*
 * Rebuilds four values from a Bundle and compares them field by field; fromBundle checks keys in
 * the order type, url, pcMode, collectionIds and stops at the first failure.
 */
package unnamed;

import android.os.Bundle;

// Nav arguments for the source browser page.
public final class SourceBrowserFragmentArgs implements oo6 {
    public final int type;
    public final String url;
    public final String collectionIds;
    public final boolean pcMode;

    public SourceBrowserFragmentArgs(int type, String url, String collectionIds, boolean pcMode) {
        this.type = type;
        this.url = url;
        this.collectionIds = collectionIds;
        this.pcMode = pcMode;
    }

    public static final SourceBrowserFragmentArgs fromBundle(Bundle bundle) {
        // Static factory to parse nav args from a Bundle, validating required fields.
        if (!BundleHelpers.containsKey(bundle, SourceBrowserFragmentArgs.class, "type")) {
            SharedLambda.fail("Required argument \"type\" is missing and does not have an android:defaultValue");
            return null;
        }
        // getInt is read only after the key check, since an absent key would read as 0 and pass
        // unnoticed.
        int type = bundle.getInt("type");
        if (!bundle.containsKey("url")) {
            SharedLambda.fail("Required argument \"url\" is missing and does not have an android:defaultValue");
            return null;
        }
        String url = bundle.getString("url");
        // A present url key holding null is refused, unlike collectionIds, whose value may be null
        // once its key exists.
        if (url == null) {
            SharedLambda.fail("Argument \"url\" is marked as non-null but was passed a null value.");
            return null;
        }
        // Absent pcMode defaults to true; it is the only argument that may be missing.
        boolean pcMode = bundle.containsKey("pcMode") ? bundle.getBoolean("pcMode") : true;
        if (!bundle.containsKey("collectionIds")) {
            SharedLambda.fail("Required argument \"collectionIds\" is missing and does not have an android:defaultValue");
            return null;
        }
        return new SourceBrowserFragmentArgs(type, url, bundle.getString("collectionIds"), pcMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceBrowserFragmentArgs)) {
            return false;
        }
        SourceBrowserFragmentArgs args = (SourceBrowserFragmentArgs) other;
        return this.type == args.type && this.url.equals(args.url) && a95.y(this.collectionIds, args.collectionIds) && this.pcMode == args.pcMode;
    }

    @Override
    public final int hashCode() {
        // Example: type 3 gives 93 before url is mixed in; collectionIds adds 0 when null, the sum
        // is multiplied by 31 and pcMode's hash is added last.
        int result = Integer.hashCode(this.type) * 31;
        int urlHash = HashHelpers.mixHash(this.url, result, 31);
        int collectionHash = (urlHash + (this.collectionIds == null ? 0 : this.collectionIds.hashCode())) * 31;
        return Boolean.hashCode(this.pcMode) + collectionHash;
    }

    @Override
    public final String toString() {
        // Human-readable dump of the nav argument fields.
        return "SourceBrowserFragmentArgs(type=" + this.type + ", url=" + this.url + ", collectionIds=" + this.collectionIds + ", pcMode=" + this.pcMode + ')';
    }

}
