/*
 * Immutable value describing a successful image load: the image, the request that produced it, its
 * data source, its memory and disk cache keys, and two flags. equals, hashCode and toString all
 * cover the same seven fields.
 */
package unnamed;

public final class SuccessResult2 implements SignatureHolder {
    public final Paintable image;
    public final LoadRequest request;
    public final LoadSource dataSource;
    public final NavKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult2(Paintable image, LoadRequest request, LoadSource dataSource, NavKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final Paintable getImage() {
        return this.image;
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult2)) {
            return false;
        }
        SuccessResult2 successResult = (SuccessResult2) other;
        // dataSource counts as equal only when it is the same instance, while the other references
        // go through safeEquals so that null cache keys compare cleanly.
        if (!ComposeUtils.safeEquals(this.image, successResult.image) || !ComposeUtils.safeEquals(this.request, successResult.request) || this.dataSource != successResult.dataSource || !ComposeUtils.safeEquals(this.memoryCacheKey, successResult.memoryCacheKey) || !ComposeUtils.safeEquals(this.diskCacheKey, successResult.diskCacheKey) || this.isSampled != successResult.isSampled || this.isPlaceholderCached != successResult.isPlaceholderCached) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource are hashed directly, so a null in any of them throws,
        // while a null cache key hashes to 0; using all seven fields keeps hashCode consistent
        // with equals.
        int result = this.image.hashCode();
        int result2 = ((((result * 31) + this.request.hashCode()) * 31) + this.dataSource.hashCode()) * 31;
        NavKey navKey = this.memoryCacheKey;
        int result3 = 0;
        int result4 = (result2 + (navKey == null ? 0 : navKey.hashCode())) * 31;
        String str = this.diskCacheKey;
        if (str != null) {
            result3 = str.hashCode();
        }
        return HashUtil.addBooleanHash((result4 + result3) * 31, 31, this.isSampled) + Boolean.hashCode(this.isPlaceholderCached);
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ")";
    }
}
