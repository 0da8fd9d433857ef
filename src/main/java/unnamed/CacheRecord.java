/*
 * Protocol-buffer message with two optional int32 fields, parsed tag by tag from a
 * CodedInputStream and written back with any unrecognized fields kept as raw bytes. bitField0
 * records presence, bit 1 for firstValue as field 1 and bit 2 for secondValue as field 2, and only
 * fields whose bit is set are sized and written. The serialized size is computed once into
 * memoizedSize and reused; writeTo fills it before writing.
 */
package unnamed;

import java.io.IOException;

public final class CacheRecord extends AbstractMessageLite {
    public static final MessageParser PARSER = new MessageParser(0);
    /**
     * Empty shared instance: both values zero, no presence bits and no unknown fields.
     */
    public static final CacheRecord DEFAULT_INSTANCE = new CacheRecord();
    /**
     * -1 means the check has not run; isInitialized stores 1 after the first call.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; nothing here resets it, so later changes to the
     * public fields are not reflected in the cached size.
     */
    public int memoizedSize;
    public int firstValue;
    /**
     * Raw bytes of fields with unrecognized tags, kept so writeTo can emit them again after the
     * known fields.
     */
    public final TreeNode unknownFields;
    public int secondValue;
    /**
     * Presence bits: 1 for firstValue, 2 for secondValue; the parsing constructor sets them as
     * each field is read.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    /**
     * Reads tags until tag 0, which marks the end of input, or until skipField returns false.
     */
    public CacheRecord(CodedInputStream codedInputStream) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            boolean z = false;
            this.firstValue = 0;
            this.secondValue = 0;
            UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
            // Fields that are skipped are copied into this stream, which fills
            // unknownFieldSetBuilder.
            CodedOutputStream codedOutputStreamG = CodedOutputStream.newInstance(unknownFieldSetBuilder, 1);
            while (!z) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int iN = codedInputStream.readTag();
                        if (iN != 0) {
                            // Tag 8 is field 1 with wire type 0, since (1 << 3) | 0 = 8; tag 16
                            // below is field 2, (2 << 3) | 0 = 16.
                            if (iN == 8) {
                                this.bitField0 |= 1;
                                this.firstValue = codedInputStream.readInt32();
                                continue;
                            }
                            if (iN == 16) {
                                this.bitField0 |= 2;
                                this.secondValue = codedInputStream.readInt32();
                                continue;
                            }
                            // Any other tag is skipped and its bytes go to the unknown-field
                            // stream; a false result ends the loop.
                            if (codedInputStream.skipField(iN, codedOutputStreamG)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so the fields read
                        // before the error stay reachable.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped so each parse failure surfaces as
                        // InvalidProtocolBufferException carrying this message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable thrown) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On failure the buffered unknown fields are still flushed, and the
                        // finally block assigns unknownFields before the original throwable is
                        // rethrown.
                        codedOutputStreamG.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldSetBuilder.toTreeNode();
                    }
                    throw thrown;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Normal end of input: flush so every skipped byte reaches the builder before it
                // is turned into unknownFields.
                codedOutputStreamG.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.toTreeNode();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original throwable unchanged, so callers see the same
            // exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * No field is required, so this returns true in every case; the byte only records that the
     * check ran.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int iL;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Example: firstValue = 5 with bit 1 set gives one tag byte plus one varint byte, 2; with
        // bit 2 clear and no unknown fields the total is 2.
        if ((this.bitField0 & 1) == 1) {
            iL = CodedOutputStream.computeInt32Size(1, this.firstValue);
        } else {
            iL = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            iL += CodedOutputStream.computeInt32Size(2, this.secondValue);
        }
        int size = this.unknownFields.size() + iL;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder2 newBuilderForType() {
        return new MessageBuilder(0);
    }

    @Override
    public final ProtoBuilder2 toBuilder() {
        // The builder starts from this message's values through mergeFrom.
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.mergeFrom(this);
        return messageBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called for its side effect of filling memoizedSize before any field is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(2, this.secondValue);
        }
        // Unknown fields are written last, after both known fields, as their original bytes.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Used for DEFAULT_INSTANCE: no unknown fields and both caches at -1.
     */
    public CacheRecord() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = TreeNode.EMPTY;
    }

    /**
     * Only the builder's unknown fields are taken here; firstValue, secondValue and bitField0 stay
     * at their zero defaults in this constructor.
     */
    public CacheRecord(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = messageBuilder.unknownFields;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is and the declared
        // RuntimeException result is never produced.
        throw (T) thrown;
    }
}
