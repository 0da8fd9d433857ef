/*
 * Author result holding a name and a URL, both required to be non-null, with value equality over
 * the pair.
 */
package unnamed;

public final class GotoBrowser implements AuthorResult {
    public final String name;
    public final String url;

    public GotoBrowser(String name, String url) {
        // getClass() throws NullPointerException for a null argument, so hashCode can dereference
        // both fields without a check.
        name.getClass();
        url.getClass();
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GotoBrowser)) {
            return false;
        } else {
            final GotoBrowser browser = (GotoBrowser) other;
            if (!ComposeUtils.safeEquals(this.name, browser.name)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.url, browser.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Usual 31-multiplier combine: a name hash of 1 and a url hash of 2 give 1 * 31 + 2 = 33.
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return HashUtil.concatStrings("GotoBrowser(name=", this.name, ", url=", this.url, ")");
    }
}
