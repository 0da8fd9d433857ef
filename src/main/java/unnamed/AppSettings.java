/*
 * Holds app-wide display preferences as a protobuf-lite style message of int mode fields and
 * boolean flags, each paired with a wire field-number constant. The static block builds one
 * default instance and registers it with MessageBase. parseFrom, new builders and the lazily
 * created parser all start from that default. dynamicMethod is the single hook MessageBase calls
 * to get a fresh instance, a builder, the field layout, the default or the parser. The static
 * setters write straight into whatever instance they receive, so using them on DEFAULT_INSTANCE
 * would change the starting point of every later parse and builder.
 */
package unnamed;

import java.io.FileInputStream;

public final class AppSettings extends MessageBase {
    public static final int APP_MODE_FIELD_NUMBER = 3;
    public static final int CALENDAR_CHART_CONTENT_MODE_FIELD_NUMBER = 9;
    public static final int CALENDAR_CHART_COVER_MODE_FIELD_NUMBER = 8;
    public static final int CLOSE_VIDEO_HOME_TV_SCHEDULE_FIELD_NUMBER = 10;
    /**
     * Shared prototype returned by getDefaultInstance and GET_DEFAULT_INSTANCE and handed to the
     * parser and builder; it must stay unmodified.
     */
    private static final AppSettings DEFAULT_INSTANCE;
    public static final int DARK_THEME_CONFIG_FIELD_NUMBER = 2;
    public static final int HIDE_MARK_DIALOG_AFTER_FOLLOW_FIELD_NUMBER = 11;
    public static final int HIDE_RECENT_BOOKS_FIELD_NUMBER = 12;
    public static final int HIDE_RECENT_VIDEOS_FIELD_NUMBER = 13;
    public static final int HOME_LAYOUT_MODE_COLUMNS_FIELD_NUMBER = 5;
    public static final int HOME_LAYOUT_MODE_FIELD_NUMBER = 4;
    public static final int MIGRATION_FROM_V1_COMPLETE_FIELD_NUMBER = 99;
    public static final int MILESTONE_LAYOUT_MODE_COLUMNS_FIELD_NUMBER = 7;
    public static final int MILESTONE_LAYOUT_MODE_FIELD_NUMBER = 6;
    /**
     * Null until the first GET_PARSER request. It is volatile so the double-checked locking in
     * dynamicMethod publishes a fully built parser to every thread.
     */
    private static volatile MessageParser PARSER = null;
    public static final int SHOW_PLATFORM_RATING_FIELD_NUMBER = 14;
    public static final int THEME_BRAND_FIELD_NUMBER = 1;
    private int appMode_;
    private int calendarChartContentMode_;
    private int calendarChartCoverMode_;
    private boolean closeVideoHomeTvSchedule_;
    private int darkThemeConfig_;
    private boolean hideMarkDialogAfterFollow_;
    private boolean hideRecentBooks_;
    private boolean hideRecentVideos_;
    private int homeLayoutModeColumns_;
    private int homeLayoutMode_;
    private boolean migrationFromV1Complete_;
    private int milestoneLayoutModeColumns_;
    private int milestoneLayoutMode_;
    private boolean showPlatformRating_;
    private int themeBrand_;

    static {
        // Registration is keyed by class and happens during class initialisation, so the default
        // exists before parseFrom or dynamicMethod can read it.
        AppSettings appSettings = new AppSettings();
        DEFAULT_INSTANCE = appSettings;
        MessageBase.registerDefaultInstance(AppSettings.class, appSettings);
    }

    /**
     * Setters take an instance and a raw value and do no range check, so any int is accepted as a
     * mode.
     */
    public static void setThemeBrand(AppSettings appSettings, int value) {
        appSettings.themeBrand_ = value;
    }

    public static void setDarkThemeConfig(AppSettings appSettings, int value) {
        appSettings.darkThemeConfig_ = value;
    }

    public static void setAppMode(AppSettings appSettings, int value) {
        appSettings.appMode_ = value;
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHomeLayoutMode(AppSettings appSettings, int value) {
        appSettings.homeLayoutMode_ = value;
    }

    public static void setHomeLayoutModeColumns(AppSettings appSettings, int value) {
        appSettings.homeLayoutModeColumns_ = value;
    }

    public static void setMilestoneLayoutMode(AppSettings appSettings, int value) {
        appSettings.milestoneLayoutMode_ = value;
    }

    public static void setMilestoneLayoutModeColumns(AppSettings appSettings, int value) {
        appSettings.milestoneLayoutModeColumns_ = value;
    }

    public static void setCalendarChartCoverMode(AppSettings appSettings, int value) {
        appSettings.calendarChartCoverMode_ = value;
    }

    public static void setShowPlatformRating(AppSettings appSettings, boolean value) {
        appSettings.showPlatformRating_ = value;
    }

    /**
     * Parsing is delegated to MessageBase, with the default instance telling it which message type
     * to build.
     */
    public static AppSettings parseFrom(FileInputStream fileInputStream) {
        return (AppSettings) MessageBase.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    /**
     * A field absent from the parsed input keeps Java's default of 0 or false, so 0 is the "unset"
     * mode.
     */
    public final int getCalendarChartContentMode() {
        return this.calendarChartContentMode_;
    }

    public final int getCalendarChartCoverMode() {
        return this.calendarChartCoverMode_;
    }

    public final int getDarkThemeConfig() {
        return this.darkThemeConfig_;
    }

    public final boolean getHideRecentBooks() {
        return this.hideRecentBooks_;
    }

    public final boolean getHideRecentVideos() {
        return this.hideRecentVideos_;
    }

    public final int getHomeLayoutMode() {
        return this.homeLayoutMode_;
    }

    public final int getHomeLayoutModeColumns() {
        return this.homeLayoutModeColumns_;
    }

    public final int getMilestoneLayoutMode() {
        return this.milestoneLayoutMode_;
    }

    public final int getMilestoneLayoutModeColumns() {
        return this.milestoneLayoutModeColumns_;
    }

    public final boolean getShowPlatformRating() {
        return this.showPlatformRating_;
    }

    public final int getThemeBrand() {
        return this.themeBrand_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppSettings();
            case NEW_BUILDER:
                return new AppSettingsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The names are listed in field-number order, 1 through 14, and MessageBase maps
                // tags to fields by this layout. Reordering or renaming entries changes which
                // bytes land in which field.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"themeBrand_", "darkThemeConfig_", "appMode_", "homeLayoutMode_", "homeLayoutModeColumns_", "milestoneLayoutMode_", "milestoneLayoutModeColumns_", "calendarChartCoverMode_", "calendarChartContentMode_", "closeVideoHomeTvSchedule_", "hideMarkDialogAfterFollow_", "hideRecentBooks_", "hideRecentVideos_", "showPlatformRating_", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once into a local. It is re-read under the class lock
                // so two racing threads still create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AppSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance, so MessageBase treats each message as initialized
                // without checking fields.
                return (byte) 1;
            default:
                // Throwing null raises a NullPointerException for any other method request.
                throw null;
        }
    }

    public final int getAppMode() {
        return this.appMode_;
    }
}
