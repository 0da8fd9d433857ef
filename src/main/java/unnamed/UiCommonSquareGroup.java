/*
 * Immutable display model for a square group: a parent id plus cover URL, title, title description
 * and subtitle, with value equality and a matching hash over all five.
 */
package unnamed;

public final class UiCommonSquareGroup {
    public final long parentId;
    public final String coverUrl;
    public final String title;
    public final String titleDesc;
    public final String subtitle;

    /**
     * parentId is the last constructor argument, though it comes first in equals, hashCode and
     * toString.
     */
    public UiCommonSquareGroup(String coverUrl, String title, String titleDesc, String subtitle, long parentId) {
        // coverUrl, title and subtitle go through requireNonNulls; equals and hashCode dereference
        // titleDesc directly, so a non-null titleDesc is required as well.
        HashUtil.requireNonNulls(coverUrl, title, subtitle);
        this.parentId = parentId;
        this.coverUrl = coverUrl;
        this.title = title;
        this.titleDesc = titleDesc;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UiCommonSquareGroup) {
                final UiCommonSquareGroup group = (UiCommonSquareGroup) other;
                // The cheap id comparison runs first, and the strings are compared only when the
                // ids match.
                return this.parentId == group.parentId
                        && ComposeUtils.safeEquals(this.coverUrl, group.coverUrl)
                        && ComposeUtils.safeEquals(this.title, group.title)
                        && this.titleDesc.equals(group.titleDesc)
                        && ComposeUtils.safeEquals(this.subtitle, group.subtitle);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.parentId) * 31;
        result = HashUtil.addHash(this.coverUrl, result, 31);
        result = HashUtil.addHash(this.title, result, 31);
        result = HashUtil.addHash(this.titleDesc, result, 31);
        return this.subtitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Parts are appended in field order, starting with parentId and ending with subtitle and a
        // closing parenthesis.
        final StringBuilder builder = IntHashUtil.concatenateString(
                this.parentId,
                "UiCommonSquareGroup(parentId=",
                ", coverUrl=",
                this.coverUrl);
        StringBuilderUtil.appendPairs(builder,
                ", title=",
                this.title,
                ", titleDesc=",
                this.titleDesc);
        return IntHashUtil.appendAndClose(builder,
                ", subtitle=",
                this.subtitle,
                ")");
    }
}
