/*
 * Parse-screen event asking to open a browser on a URL, with a pcMode flag and a media type;
 * equality and hashing cover all three fields.
 */
package unnamed;

public final class ShowParseBrowser implements ParseScreenEvent {
    public final String url;
    public final boolean pcMode;
    public final MediaType type;

    public ShowParseBrowser(String url, boolean pcMode, MediaType type) {
        this.url = url;
        this.pcMode = pcMode;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowParseBrowser)) {
            return false;
        }
        ShowParseBrowser other = (ShowParseBrowser) obj;
        return a95.y(this.url, other.url) && this.pcMode == other.pcMode && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the URL hash, folds in pcMode, then adds the type hash; a null url
        // or type throws here.
        return this.type.hashCode() + HashUtil.addBooleanHash(this.url.hashCode() * 31, 31, this.pcMode);
    }

    @Override
    public final String toString() {
        return "ShowParseBrowser(url=" + this.url + ", pcMode=" + this.pcMode + ", type=" + this.type + ")";
    }
}
