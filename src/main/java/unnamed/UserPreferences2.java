/*
 * Protocol-buffer lite message for user preferences, holding two booleans, three map fields and
 * two AlphaConfig submessages. Reading an unset submessage yields AlphaConfig's default instance,
 * and the map getters return unmodifiable views. The static Mutable helpers replace a map that is
 * not mutable with a mutable copy before handing it out. A shared default instance is registered
 * at class load. dynamicMethod serves the schema, a builder, new instances and a lazily created
 * parser from that instance.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.Map;

public final class UserPreferences2 extends MessageBase {
    /**
     * Created and registered in the static block; it is the template for parsing and the starting
     * point for builders.
     */
    private static final UserPreferences2 DEFAULT_INSTANCE;
    /**
     * Fields 1 and 2 are the booleans, 6 to 8 the maps, and 9 and 10 the submessages.
     */
    public static final int BOOKWATCHINGLISTSETTINGS_FIELD_NUMBER = 9;
    public static final int BVSETTINGS_FIELD_NUMBER = 8;
    public static final int CALENDARSETTINGS_FIELD_NUMBER = 7;
    public static final int HEATMAPSETTINGS_FIELD_NUMBER = 6;
    public static final int IS_LOGIN_FIELD_NUMBER = 1;
    public static final int IS_VIP_FIELD_NUMBER = 2;
    /**
     * Volatile, so the double-checked creation in dynamicMethod makes a fully built parser visible
     * to other threads.
     */
    private static volatile Parser PARSER = null;
    public static final int VIDEOWATCHINGLISTSETTINGS_FIELD_NUMBER = 10;
    /**
     * Presence bits: 1 marks the book watching list settings, 2 the video watching list settings.
     */
    private int bitField0_;
    private AlphaConfig bookWatchingListSettings_;
    private boolean isLogin_;
    private boolean isVip_;
    private AlphaConfig videoWatchingListSettings_;
    /**
     * Every map starts as the shared empty map field; the Mutable helpers copy it before any write
     * if it is not mutable.
     */
    private MapFieldLite heatmapSettings_ = MapFieldLite.EMPTY_MAP_FIELD;
    private MapFieldLite calendarSettings_ = MapFieldLite.EMPTY_MAP_FIELD;
    private MapFieldLite bvSettings_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        UserPreferences2 userPreferences2 = new UserPreferences2();
        DEFAULT_INSTANCE = userPreferences2;
        MessageBase.registerDefaultInstance(UserPreferences2.class, userPreferences2);
    }

    public UserPreferences2() {
    }

    /**
     * Stores the submessage and sets presence bit 2.
     */
    public static void setVideoWatchingListSettings(UserPreferences2 message, AlphaConfig videoWatchingList) {
        message.videoWatchingListSettings_ = videoWatchingList;
        message.bitField0_ |= 2;
    }

    /**
     * Stores the submessage and sets presence bit 1.
     */
    public static void setBookWatchingListSettings(UserPreferences2 message, AlphaConfig bookWatchingList) {
        message.bookWatchingListSettings_ = bookWatchingList;
        message.bitField0_ |= 1;
    }

    public final AlphaConfig getBookWatchingListSettings() {
        AlphaConfig result = this.bookWatchingListSettings_;
        // When the submessage is unset, the AlphaConfig default is returned instead of null.
        if (result != null) {
            return result;
        }
        return AlphaConfig.getDefaultInstance();
    }

    public final Map getBvSettings() {
        return Collections.unmodifiableMap(this.bvSettings_);
    }

    public static MapFieldLite getBvSettingsMutable(UserPreferences2 userPreferences2) {
        MapFieldLite settings = userPreferences2.bvSettings_;
        // Copy-on-write: a map that is not mutable is replaced in the message by a mutable copy,
        // and that copy is returned for editing.
        if (!settings.isMutable) {
            userPreferences2.bvSettings_ = settings.mutableCopy();
        }
        return userPreferences2.bvSettings_;
    }

    public final Map getCalendarSettings() {
        return Collections.unmodifiableMap(this.calendarSettings_);
    }

    public static MapFieldLite getCalendarSettingsMutable(UserPreferences2 userPreferences2) {
        MapFieldLite settings = userPreferences2.calendarSettings_;
        if (!settings.isMutable) {
            userPreferences2.calendarSettings_ = settings.mutableCopy();
        }
        return userPreferences2.calendarSettings_;
    }

    public static UserPreferences2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Map getHeatmapSettings() {
        return Collections.unmodifiableMap(this.heatmapSettings_);
    }

    public static MapFieldLite getHeatmapSettingsMutable(UserPreferences2 userPreferences2) {
        MapFieldLite settings = userPreferences2.heatmapSettings_;
        if (!settings.isMutable) {
            userPreferences2.heatmapSettings_ = settings.mutableCopy();
        }
        return userPreferences2.heatmapSettings_;
    }

    public final AlphaConfig getVideoWatchingListSettings() {
        AlphaConfig result = this.videoWatchingListSettings_;
        if (result != null) {
            return result;
        }
        return AlphaConfig.getDefaultInstance();
    }

    public static UserPreferences2 parseFrom(FileInputStream input) {
        // Parsing uses the default instance as the template for the new message.
        UserPreferences2 messageInfo = (UserPreferences2) MessageBase.parseFrom(DEFAULT_INSTANCE, input);
        return messageInfo;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                // Field names are listed for the schema, and each map field name is followed by
                // the default entry describing its key and value types.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "isLogin_", "isVip_", "heatmapSettings_", HeatmapSettingsDefaultEntry.defaultEntry, "calendarSettings_", CalendarSettingsDefaultEntry.defaultEntry, "bvSettings_", BvSettingsDefaultEntry.defaultEntry, "bookWatchingListSettings_", "videoWatchingListSettings_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new UserPreferences2Builder(UserPreferences2.DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences2();
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized.
                return (byte) 1;
            case GET_PARSER:
                Parser parser = UserPreferences2.PARSER;
                Parser result = parser;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // field is read again inside it so at most one parser is created.
                if (parser == null) {
                    synchronized (UserPreferences2.class) {
                        result = UserPreferences2.PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            UserPreferences2.PARSER = result;
                        }
                    }
                }
                return result;
            default:
                // Throwing null raises a NullPointerException for any other method.
                throw null;
        }
    }

}
