/*
 * Stores a media type, URL, PC mode flag and collection ids as one option value. equals and
 * hashCode both use all four fields, so equal options hash alike, and toString prints them under
 * the ShowParseBrowser label.
 */
package unnamed;

public final class ShowParseBrowser2 implements ShowParseOption {
    public final String url;
    public final boolean pcMode;
    public final MediaType type;
    public final String collectionIds;

    public ShowParseBrowser2(MediaType type, String url, String collectionIds, boolean pcMode) {
        this.url = url;
        this.pcMode = pcMode;
        this.type = type;
        this.collectionIds = collectionIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowParseBrowser2) {
                ShowParseBrowser2 browser = (ShowParseBrowser2) other;
                // url is compared with a95.y, but collectionIds uses its own equals, so it must be
                // non-null on this object. type is compared by identity, which holds for enum
                // constants.
                if (a95.y(url, browser.url) && pcMode == browser.pcMode && type == browser.type
                        && collectionIds.equals(browser.collectionIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing needs non-null url and collectionIds. The fields are folded in with multiplier
        // 31 in the order equals uses.
        int pcModeHash = dw6.b(url.hashCode() * 31, 31, this.pcMode);
        int typeHash = oo0.b(type, pcModeHash, 31);
        return collectionIds.hashCode() + typeHash;
    }

    @Override
    public final String toString() {
        return "ShowParseBrowser(url=" + url + ", pcMode=" + pcMode + ", type=" + type + ", collectionIds="
                + collectionIds + ")";
    }
}
