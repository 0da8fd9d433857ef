/*
 * Link annotation identified by a tag, with an optional resolved style. Equality compares both the
 * tag and the style, while toString shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends Lookup {
    public final String tag;
    public final Resolved style;

    public ClickableLinkAnnotation(String str, Resolved resolved) {
        this.tag = str;
        this.style = resolved;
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
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        if (!ObjectsUtil.safeEquals(this.tag, clickableLinkAnnotation.tag)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.style, clickableLinkAnnotation.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tagHash = this.tag.hashCode() * 31;
        Resolved resolved = this.style;
        // A null style adds 0, and the sum is multiplied by 31 once more: for example, a tag hash
        // of 5 with a null style gives (155 + 0) * 31 = 4805.
        return (tagHash + (resolved != null ? resolved.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return HashUtil.appendClosed(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
