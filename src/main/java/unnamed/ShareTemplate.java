/*
 * Lists the share templates and the text each one pre-fills: Normal and Episode carry two labelled
 * lines, Custom no preset text, and getEntries returns entries built once from values().
 */
package unnamed;

public enum ShareTemplate {
    Normal("链接地址：\n\n补充信息：\n"),
    Episode("影片名称：\n\n链接地址：\n"),
    Custom("");

    public static final ShareTemplateCompanion Companion = new ShareTemplateCompanion();

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
    private final String content;

    ShareTemplate(final String content) {
        this.content = content;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getContent() {
        return this.content;
    }
}
