/*
 * A link annotation value holding a URL and an optional Resolved style. getStyle exposes the
 * style, and equals compares both fields through ComposeUtils.safeEquals.
 */
package unnamed;

public final class LinkAnnotationUrl extends Lookup {
    public final Resolved style;
    public final String url;

    public LinkAnnotationUrl(String url, Resolved style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final Resolved getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkAnnotationUrl)) {
            return false;
        }
        LinkAnnotationUrl linkAnnotationUrl = (LinkAnnotationUrl) obj;
        if (ComposeUtils.safeEquals(this.url, linkAnnotationUrl.url) && ComposeUtils.safeEquals(this.style, linkAnnotationUrl.style)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        Resolved resolved = this.style;
        // A null style contributes 0, while url is dereferenced directly. For example, url "a"
        // (hash 97) with a null style gives (97 * 31 + 0) * 31 + 0 = 93217. toString omits the
        // style.
        return ((hashCode + (resolved != null ? resolved.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        return HashUtil.appendClosed(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
