package com.tornevia.android.bookbox;

/**
 * Read-only view of the preference fields, shared by the message and its builder, so callers can
 * read either one the same way.
 */
public interface UiConfigPreferencesOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for theme.
     */
    int getThemeValue();
    /**
     * @return The theme.
     */
    ThemeProto getTheme();

    /**
     * @return The enum numeric value on the wire for darkThemeConfig.
     */
    int getDarkThemeConfigValue();
    /**
     * @return The darkThemeConfig.
     */
    DarkThemeConfigProto getDarkThemeConfig();

    /**
     * @return The cellLayoutStyle.
     */
    int getCellLayoutStyle();

    /**
     * @return The newTheme.
     */
    int getNewTheme();

    /**
     * Keys are int64 and values int32, matching the map entry types of field 6.
     */
    int getBookCoverColorCount();
    boolean containsBookCoverColor(
            long key);
    /**
     * Use {@link #getBookCoverColorMap()} instead.
     */
    @Deprecated
    java.util.Map<java.lang.Long, java.lang.Integer>
    getBookCoverColor();
    java.util.Map<java.lang.Long, java.lang.Integer>
    getBookCoverColorMap();

    /**
     * Returns defaultValue when the key is absent, so a stored zero can be told apart from a
     * missing entry.
     */
    int getBookCoverColorOrDefault(
            long key,
            int defaultValue);

    /**
     * Throws IllegalArgumentException when the key is absent.
     */
    int getBookCoverColorOrThrow(
            long key);

    int getVideoCoverColorCount();
    boolean containsVideoCoverColor(
            long key);
    /**
     * Use {@link #getVideoCoverColorMap()} instead.
     */
    @Deprecated
    java.util.Map<java.lang.Long, java.lang.Integer>
    getVideoCoverColor();
    java.util.Map<java.lang.Long, java.lang.Integer>
    getVideoCoverColorMap();

    /**
     * Returns defaultValue when the key is absent.
     */
    int getVideoCoverColorOrDefault(
            long key,
            int defaultValue);

    int getVideoCoverColorOrThrow(
            long key);
}
