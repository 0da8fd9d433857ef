package unnamed;

/**
 * UI effect carrying an id, a URL and a PC-mode flag; its type is always MediaType.VIDEO. equals,
 * hashCode and toString use all four fields.
 */
public final class ShowResetBrowser implements UiEffect {
    public final long id;
    public final String url;
    public final boolean pcMode;
    public final MediaType type;

    public ShowResetBrowser(long id, String url, boolean pcMode) {
        MediaType type = MediaType.VIDEO;
        // getClass throws NullPointerException for a null url, so url is never null.
        url.getClass();
        type.getClass();
        this.id = id;
        this.url = url;
        this.pcMode = pcMode;
        this.type = type;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ShowResetBrowser)) {
            return false;
        }
        if(this.id != ((ShowResetBrowser)other).id) {
            return false;
        }
        if(!ComposeUtils.safeEquals(this.url, ((ShowResetBrowser)other).url)) {
            return false;
        }
        if(this.pcMode != ((ShowResetBrowser)other).pcMode) {
            return false;
        }
        // Enum constants are singletons, so comparing type by reference is enough.
        return this.type == ((ShowResetBrowser)other).type;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Folds the id hash times 31 with the url and then the pcMode flag, and adds the type hash
        // last without a further multiply.
        return this.type.hashCode() + (HashUtil.addBooleanHash(HashUtil.addStringHash(this.url, Long.hashCode(this.id) * 0x1F, 0x1F), 0x1F, this.pcMode));
    }

    @Override  // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowResetBrowser(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", pcMode=");
        sb.append(this.pcMode);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
