/*
 * Message type for one playback record with nine fields: a type, a numeric id, a title, a cover, a
 * start instant, a running flag and three time values. One default instance is created and handed
 * to MessageBase when the class loads, and newBuilder and parseFrom both start from it. The static
 * setters write fields directly, while e answers the lifecycle requests MessageBase makes: new
 * instances, builders, field metadata, the default instance and a shared parser.
 */
package unnamed;

import java.io.FileInputStream;

public final class PlaybackRecord extends MessageBase {
    /**
     * Wire field numbers, one per field; changing one would stop previously written records from
     * reading back into the same field.
     */
    public static final int ACCUMULATED_TIME_MILLIS_FIELD_NUMBER = 8;
    public static final int BASE_TIME_EPOCH_MILLIS_FIELD_NUMBER = 9;
    public static final int BASE_TIME_REALTIME_FIELD_NUMBER = 7;
    public static final int BV_COVER_FIELD_NUMBER = 4;
    public static final int BV_ID_FIELD_NUMBER = 2;
    public static final int BV_TITLE_FIELD_NUMBER = 3;
    public static final int BV_TYPE_FIELD_NUMBER = 1;
    public static final int IS_RUNNING_FIELD_NUMBER = 6;
    /**
     * Created lazily in e under the class lock; volatile so other threads see the finished parser.
     */
    private static volatile Parser PARSER = null;
    public static final int START_TIME_INSTANT_FIELD_NUMBER = 5;
    private static final PlaybackRecord DEFAULT_INSTANCE;
    private long accumulatedTimeMillis_;
    private long baseTimeEpochMillis_;
    private long baseTimeRealtime_;
    private String bvCover_ = "";
    private long bvId_;
    private int bvType_;
    private boolean isRunning_;
    private long startTimeInstant_;
    private String bvTitle_ = "";

    static {
        PlaybackRecord PLAYBACK_RECORD = new PlaybackRecord();
        DEFAULT_INSTANCE = PLAYBACK_RECORD;
        // Hands the default instance to MessageBase keyed by this class.
        MessageBase.o(PlaybackRecord.class, PLAYBACK_RECORD);
    }

    public static PlaybackRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.e(MethodToInvoke.NEW_BUILDER);
    }

    public static PlaybackRecord parseFrom(FileInputStream fileInputStream) {
        // Parses the stream through MessageBase, starting from the shared default instance.
        return (PlaybackRecord) MessageBase.n(DEFAULT_INSTANCE, fileInputStream);
    }

    /**
     * Setters are static and write the given record's field in place, with no range check on the
     * value.
     */
    public static void setAccumulatedTimeMillis(PlaybackRecord playbackRecord, long j) {
        playbackRecord.accumulatedTimeMillis_ = j;
    }

    public static void setBaseTimeEpochMillis(PlaybackRecord playbackRecord, long j) {
        playbackRecord.baseTimeEpochMillis_ = j;
    }

    public static void setBaseTimeRealtime(PlaybackRecord playbackRecord, long j) {
        playbackRecord.baseTimeRealtime_ = j;
    }

    public static void setBvCover(PlaybackRecord playbackRecord, String str) {
        // Calling getClass throws NullPointerException for a null string, so this setter never
        // stores null.
        str.getClass();
        playbackRecord.bvCover_ = str;
    }

    public static void setBvId(PlaybackRecord playbackRecord, long j) {
        playbackRecord.bvId_ = j;
    }

    public static void setBvTitle(PlaybackRecord playbackRecord, String str) {
        str.getClass();
        playbackRecord.bvTitle_ = str;
    }

    public static void setBvType(PlaybackRecord playbackRecord, int i) {
        playbackRecord.bvType_ = i;
    }

    public static void setIsRunning(PlaybackRecord playbackRecord, boolean z) {
        playbackRecord.isRunning_ = z;
    }

    public static void setStartTimeInstant(PlaybackRecord playbackRecord, long j) {
        playbackRecord.startTimeInstant_ = j;
    }

    public final long getAccumulatedTimeMillis() {
        return this.accumulatedTimeMillis_;
    }

    public final long getBaseTimeEpochMillis() {
        return this.baseTimeEpochMillis_;
    }

    public final long getBaseTimeRealtime() {
        return this.baseTimeRealtime_;
    }

    public final String getBvCover() {
        return this.bvCover_;
    }

    public final long getBvId() {
        return this.bvId_;
    }

    public final String getBvTitle() {
        return this.bvTitle_;
    }

    public final int getBvType() {
        return this.bvType_;
    }

    public final boolean isRunning() {
        return this.isRunning_;
    }

    public final long getStartTimeInstant() {
        return this.startTimeInstant_;
    }

    @Override // unnamed.MessageBase
    public final Object e(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PlaybackRecord();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The name array follows field numbers: bvType_ for 1, bvTitle_ for 3 through
                // baseTimeEpochMillis_ for 9.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"bvType_", "", "bvTitle_", "bvCover_", "startTimeInstant_", "isRunning_", "baseTimeRealtime_", "accumulatedTimeMillis_", "baseTimeEpochMillis_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads once without the lock, then rechecks inside it, so two racing threads
                // still create only one MessageParser2.
                Parser c = PARSER;
                if (c == null) {
                    Class<PlaybackRecord> cls = PlaybackRecord.class;
                    synchronized (cls) {
                        c = PARSER;
                        if (c == null) {
                            c = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = c;
                        }
                    }
                }
                return c;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, whatever the field values are.
                return Byte.valueOf((byte) 1);
            default:
                // Any request not listed above ends in a NullPointerException.
                throw null;
        }
    }
}
