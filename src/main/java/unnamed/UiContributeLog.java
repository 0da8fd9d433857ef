/*
 * Immutable record of seven values: log id, user name, avatar, title, removed content, added
 * content and time, with value equality over all seven.
 */
package unnamed;

public final class UiContributeLog {
    public final long logId;
    public final String username;
    public final String avatar;
    public final String title;
    public final String removeContent;
    public final String addContent;
    public final String time;

    public UiContributeLog(long logId, String username, String avatar, String title, String removeContent, String addContent, String time) {
        this.logId = logId;
        this.username = username;
        this.avatar = avatar;
        this.title = title;
        this.removeContent = removeContent;
        this.addContent = addContent;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Each String field of this instance is dereferenced with equals, so a null field here
            // throws NullPointerException. A null field on the other object simply compares false.
            return (obj instanceof UiContributeLog) && this.logId == ((UiContributeLog) obj).logId && this.username.equals(((UiContributeLog) obj).username) && this.avatar.equals(((UiContributeLog) obj).avatar) && this.title.equals(((UiContributeLog) obj).title) && this.removeContent.equals(((UiContributeLog) obj).removeContent) && this.addContent.equals(((UiContributeLog) obj).addContent) && this.time.equals(((UiContributeLog) obj).time);
        }
        return true;
    }

    public final int hashCode() {
        // Feeds logId, username, avatar, title, removeContent and addContent, in that order,
        // through HashUtil.hashStep with multiplier 31, then adds time's hash last. Like equals,
        // it needs every String field to be non-null.
        return this.time.hashCode() + HashUtil.hashStep(this.addContent, HashUtil.hashStep(this.removeContent, HashUtil.hashStep(this.title, HashUtil.hashStep(this.avatar, HashUtil.hashStep(this.username, Long.hashCode(this.logId) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The text labels logId as "id", not "logId".
        StringBuilder w = IntHashUtil.builderOf(this.logId, "UiContributeLog(id=", ", username=", this.username);
        StringAppendUtil.appendTwo(w, ", avatar=", this.avatar, ", title=", this.title);
        StringAppendUtil.appendTwo(w, ", removeContent=", this.removeContent, ", addContent=", this.addContent);
        return IntHashUtil.finish(w, ", time=", this.time, ")");
    }
}
