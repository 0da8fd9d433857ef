/*
 * Builds one of two protocol buffer messages with two int fields each, picked by kind. Kind 0
 * makes a CacheRecord with page and total; any other kind makes a PlaybackProgress with position
 * and duration. Both use firstValue and secondValue, and bits records which of the two has been
 * set. Merges copy only the fields marked present in the source. build checks initialization, and
 * clone copies through a fresh builder of the same kind.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilder2 implements LoadResult {
    /**
     * Bit 1 marks firstValue as set and bit 2 marks secondValue. In this code the merge methods
     * are the only writers, and they only ever add bits.
     */
    public int bits;
    public final int kind;
    public int firstValue;
    public int secondValue;

    public MessageBuilder(int i) {
        this.kind = i;
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                MessageBuilder it = new MessageBuilder(0);
                it.mergeFirst(buildFirst());
                return it;
            default:
                MessageBuilder it2 = new MessageBuilder(1);
                it2.mergeSecond(buildSecond());
                return it2;
        }
    }

    @Override
    public final ProtoMessage build() {
        switch (this.kind) {
            case 0:
                CacheRecord buildPartial = buildFirst();
                // checkInitialized runs on the built message, so build can throw where buildFirst
                // alone would not.
                buildPartial.checkInitialized();
                return buildPartial;
            default:
                PlaybackProgress progress = buildSecond();
                progress.checkInitialized();
                return progress;
        }
    }

    @Override
    public final ProtoBuilder2 mergeFrom(CodedInputStream input, ModuleRegistryBase extensionRegistry) throws InvalidProtocolBufferException {
        switch (this.kind) {
            case 0: {
                CacheRecord parsedMessage = null;
                CacheRecord result;
                try {
                    try {
                        CacheRecord.PARSER.getClass();
                        result = new CacheRecord(input);
                    } catch (InvalidProtocolBufferException e) {
                        // The inner catch only records the partial message. Any other Throwable
                        // reaches the outer catch with parsedMessage still null, so nothing is
                        // merged for it.
                        parsedMessage = (CacheRecord) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable t) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        mergeFirst(parsedMessage);
                    }
                    throw t;
                }
                // A successful parse is merged field by field, so a field set here earlier and
                // absent from the input keeps its value.
                mergeFirst(result);
                return this;
            }
            default: {
                PlaybackProgress parsedMessage2 = null;
                PlaybackProgress result2;
                try {
                    try {
                        PlaybackProgress.PARSER.getClass();
                        result2 = new PlaybackProgress(input);
                    } catch (InvalidProtocolBufferException e2) {
                        parsedMessage2 = (PlaybackProgress) e2.unfinishedMessage;
                        throw e2;
                    }
                } catch (Throwable t2) {
                    if (parsedMessage2 != null) {
                        mergeSecond(parsedMessage2);
                    }
                    throw t2;
                }
                mergeSecond(result2);
                return this;
            }
        }
    }

    @Override
    public final ProtoBuilder2 mergeFrom(AbstractMessageLite other) {
        switch (this.kind) {
            case 0:
                mergeFirst((CacheRecord) other);
                return this;
            default:
                mergeSecond((PlaybackProgress) other);
                return this;
        }
    }

    public CacheRecord buildFirst() {
        CacheRecord result = new CacheRecord(this);
        // Values are copied whether or not they were set, but presence bits are copied only for
        // set fields. Example: bits = 1 with firstValue 5 gives page 5, total from secondValue (0
        // if never set), and presenceBits 1.
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.page = this.firstValue;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.total = this.secondValue;
        result.presenceBits = to_bitField0_;
        return result;
    }

    /**
     * Same rules as buildFirst, applied to position and duration.
     */
    public PlaybackProgress buildSecond() {
        PlaybackProgress result = new PlaybackProgress(this);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.position = this.firstValue;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.duration = this.secondValue;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public void mergeFirst(CacheRecord other) {
        // The shared default instance is skipped by reference. Any other source copies only fields
        // whose presence bit is set. For example, merging a record with presenceBits 2 and total 9
        // into a builder holding firstValue 3 keeps 3 and sets secondValue to 9.
        if (other == CacheRecord.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) == 1) {
            int value = other.page;
            this.bits = 1 | this.bits;
            this.firstValue = value;
        }
        if ((other.presenceBits & 2) == 2) {
            int value2 = other.total;
            this.bits = 2 | this.bits;
            this.secondValue = value2;
        }
        // The source's unknown fields are appended after this builder's rather than replacing
        // them.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * Mirrors mergeFirst for PlaybackProgress, with position and duration.
     */
    public void mergeSecond(PlaybackProgress other) {
        if (other == PlaybackProgress.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            int value = other.position;
            this.bits = 1 | this.bits;
            this.firstValue = value;
        }
        if ((other.bitField0 & 2) == 2) {
            int value2 = other.duration;
            this.bits = 2 | this.bits;
            this.secondValue = value2;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
