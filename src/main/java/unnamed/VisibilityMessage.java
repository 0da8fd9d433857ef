/*
 * Protocol buffer lite message with three optional fields: major (field 1, int32), minor (field 2,
 * int32) and visibility (field 3, enum). The parsing constructor reads tags until input ends. It
 * records which fields were present in bitField0 and collects any other data into unknownFields.
 * getSerializedSize and isInitialized cache their answers. writeTo emits only the present fields
 * and then the unknown bytes, so unrecognized data survives a round trip. The static block gives
 * defaultInstance the same defaults the parser starts from.
 */
package unnamed;

import java.io.IOException;

public final class VisibilityMessage extends GeneratedMessageLite {
    public static final MessageParser parser = new MessageParser(19);
    public static final VisibilityMessage defaultInstance = new VisibilityMessage();
    /**
     * Presence bits: 1 for major, 2 for minor, 4 for visibility. Only the parsing constructor sets
     * them here.
     */
    public int bitField0;
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public int major;
    public int minor;
    /**
     * Raw bytes of fields this message does not recognize, written back unchanged by writeTo.
     */
    public final TreeNode unknownFields;
    public VisibilityLevel visibility;

    public VisibilityMessage() {
        unknownFields = TreeNode.EMPTY;
    }

    /**
     * Of the builder's state, only its unknown fields are copied in this constructor.
     */
    public VisibilityMessage(VisibilityMessageBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public VisibilityMessage(CodedInputStream codedInputStream) {
        try {
            // Defaults are set before reading, so absent fields end as major -1, minor 0 and
            // visibility PACKAGE, the same as defaultInstance.
            major = -1;
            boolean done = false;
            minor = 0;
            visibility = VisibilityLevel.PACKAGE;
            TreeNodeOutput output = new TreeNodeOutput();
            CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(output, 1);
            try {
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, plus the wire type. 8, 16
                        // and 24 are fields 1, 2 and 3 as varints, and 0 marks end of input.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            bitField0 |= 1;
                            major = codedInputStream.readInt32();
                        } else if (tag == 16) {
                            bitField0 |= 2;
                            minor = codedInputStream.readInt32();
                        } else if (tag == 24) {
                            int rawValue = codedInputStream.readInt32();
                            // 0 maps to CLASS, 1 to PACKAGE, 2 to LOCAL, and anything else to
                            // null. For example, raw 5 is kept as an unknown field, and bit 4
                            // stays clear.
                            VisibilityLevel valueOf = rawValue != 0 ? rawValue != 1 ? rawValue != 2 ? null : VisibilityLevel.LOCAL : VisibilityLevel.PACKAGE : VisibilityLevel.CLASS;
                            if (valueOf == null) {
                                // Unknown enum values are kept as unknown fields
                                unknownFieldsStream.writeRawVarint32(tag);
                                unknownFieldsStream.writeRawVarint32(rawValue);
                            } else {
                                bitField0 |= 4;
                                visibility = valueOf;
                            }
                        } else if (!codedInputStream.skipField(tag, unknownFieldsStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception before it
                        // propagates.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                }
            } finally {
                try {
                    unknownFieldsStream.flush();
                } catch (IOException e) {
                } finally {
                    // Set in the finally block so the final field gets a value even when parsing
                    // throws.
                    unknownFields = output.toTreeNode();
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged without declaring it.
            throw rethrow(thrown);
        }
    }

    @Override
    public ProtoBuilder2 newBuilderForType() {
        return VisibilityMessageBuilder.newBuilder();
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call. For example, with only major = 1 present, that is 1 tag
        // byte plus 1 value byte, which is 2, plus the unknown bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int serializedSize;
        if ((bitField0 & 1) == 1) {
            serializedSize = CodedOutputStream.computeInt32Size(1, major);
        } else {
            serializedSize = 0;
        }
        if ((bitField0 & 2) == 2) {
            serializedSize += CodedOutputStream.computeInt32Size(2, minor);
        }
        if ((bitField0 & 4) == 4) {
            serializedSize += CodedOutputStream.computeEnumSize(3, visibility.getNumber());
        }
        return memoizedSerializedSize = unknownFields.size() + serializedSize;
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Only minor is required; major and visibility may be absent.
        if ((bitField0 & 2) == 2) {
            memoizedIsInitialized = 1;
            return true;
        }
        memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public ProtoBuilder2 toBuilder() {
        VisibilityMessageBuilder builder = VisibilityMessageBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        // Called for its side effect of filling memoizedSerializedSize; the value is not used
        // here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, major);
        }
        if ((bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(2, minor);
        }
        if ((bitField0 & 4) == 4) {
            codedOutputStream.writeEnum(3, visibility.getNumber());
        }
        codedOutputStream.writeRawBytes(unknownFields);
    }

    static {
        // bitField0 stays 0 on the default instance, so none of these defaults is ever serialized.
        defaultInstance.major = -1;
        defaultInstance.minor = 0;
        defaultInstance.visibility = VisibilityLevel.PACKAGE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
