/*
 * Immutable holder pairing a title and a summary with a ContentInfo; fields are set once and
 * exposed directly.
 */
package unnamed;

public final class ContentItem2 {
    public final String title;
    public final ContentInfo info;
    public final String summary;

    public ContentItem2(String title, ContentInfo info, String summary) {
        this.title = title;
        this.info = info;
        this.summary = summary;
    }
}
