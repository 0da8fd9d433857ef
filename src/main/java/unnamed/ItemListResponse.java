/*
 * Protocol-buffer lite message with two repeated fields: field 1 holds ItemEntry messages and
 * field 5 holds int32 ids. The parsing constructor reads both fields from a CodedInputStream,
 * keeps any unrecognised fields as raw bytes and freezes the lists, whether it returns or throws.
 * getSerializedSize computes and caches the total size and the packed id payload length. writeTo
 * depends on that cache, so it calls getSerializedSize first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListResponse extends GeneratedMessageLite {
    public static final MessageParser PARSER = new MessageParser(3);
    /**
     * Shared empty instance. The no-argument constructor leaves both lists null, so the static
     * block below fills them with the immutable empty list.
     */
    public static final ItemListResponse DEFAULT_INSTANCE = new ItemListResponse();
    /**
     * Byte length of the packed id payload, set by getSerializedSize and written by writeTo as the
     * length prefix; it is -1 until computed.
     */
    public int memoizedIdsSize;
    /**
     * Cached result of isInitialized: -1 means not yet checked and 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached total serialized size; it is -1 until getSerializedSize runs.
     */
    public int memoizedSize;
    /**
     * Raw bytes of fields this message does not recognise, kept so they can be written back
     * unchanged.
     */
    public final ByteString unknownFields;
    public List items;
    public List itemIds;

    static {
        ItemListResponse itemListResponse = DEFAULT_INSTANCE;
        List list = Collections.EMPTY_LIST;
        itemListResponse.items = list;
        itemListResponse.itemIds = list;
    }

    public ItemListResponse() {
        this.memoizedIdsSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public ItemListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIdsSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            List list = Collections.EMPTY_LIST;
            this.items = list;
            this.itemIds = list;
            ByteStringOutput outputStream = new ByteStringOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(outputStream, 1);
            boolean done = false;
            // Bit 1 marks items and bit 2 marks itemIds as replaced by a private ArrayList. Until
            // its bit is set, a list is still the shared immutable empty list and must not be
            // added to.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input has ended.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1<<3 | 2); each occurrence is
                            // one length-delimited ItemEntry.
                            if (tag == 10) {
                                if ((mutableBits & 1) != 1) {
                                    this.items = new ArrayList();
                                    mutableBits |= 1;
                                }
                                this.items.add(input.readMessage(ItemEntry.PARSER, extensionRegistry));
                            } else if (tag == 40) {
                                if ((mutableBits & 2) != 2) {
                                    this.itemIds = new ArrayList();
                                    mutableBits |= 2;
                                }
                                this.itemIds.add(Integer.valueOf(input.readRawVarint32()));
                            } else if (tag != 42) {
                                // skipField copies the field into the unknown-field stream; it
                                // returns false on an end-group tag, which ends parsing.
                                if (!input.skipField(tag, newInstance)) {
                                    done = true;
                                }
                            } else {
                                // Packed encoding of the id list.
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The packed run is bounded by the limit pushed from its length
                                // prefix. The list is allocated only when the run is non-empty, so
                                // a zero-length run leaves itemIds unchanged.
                                if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                    this.itemIds = new ArrayList();
                                    mutableBits |= 2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.itemIds.add(Integer.valueOf(input.readRawVarint32()));
                                }
                                // Restores the enclosing limit so that reading continues after the
                                // packed run.
                                input.popLimit(limit);
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message travels with the exception.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped in InvalidProtocolBufferException, which
                        // carries the same partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On any failure the lists are still frozen and the unknown fields captured
                    // before rethrowing, so the partial message has the same shape as a finished
                    // one.
                    if ((mutableBits & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    if ((mutableBits & 2) == 2) {
                        this.itemIds = Collections.unmodifiableList(this.itemIds);
                    }
                    try {
                        // Flushing moves buffered unknown-field bytes into outputStream. The
                        // finally block captures them even if the flush fails.
                        newInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = outputStream.toByteString();
                    }
                    throw th;
                }
            }
            // On a normal finish the filled lists are wrapped as unmodifiable, and lists never
            // touched stay the shared empty list.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 2) == 2) {
                this.itemIds = Collections.unmodifiableList(this.itemIds);
            }
            try {
                newInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = outputStream.toByteString();
            }
        } catch (Throwable thrown) {
            // Checked exceptions raised during parsing leave the constructor unwrapped, through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    public ItemListResponse(ItemListResponseBuilder builder) {
        this.memoizedIdsSize = -1;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always succeeds and only caches 1.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // For field 1, computeMessageSize counts each item's tag, length varint and body.
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i3));
        }
        int i4 = 0;
        int i5 = 0;
        while (true) {
            int size = this.itemIds.size();
            List list = this.itemIds;
            if (i4 >= size) {
                int i6 = i2 + i5;
                if (!list.isEmpty()) {
                    // Packed ids cost one tag byte plus a varint length plus the payload. For
                    // example, ids [1, 300] give a 1 + 2 = 3 byte payload and 1 + 1 + 3 = 5 bytes
                    // in total. An empty list adds nothing.
                    i6 = i6 + 1 + CodedOutputStream.computeInt32SizeNoTag(i5);
                }
                // Stored for writeTo, which writes this value as the packed length prefix.
                this.memoizedIdsSize = i5;
                // Unknown fields are written back verbatim, so their raw size is added to the
                // total.
                int serializedSize = this.unknownFields.size() + i6;
                this.memoizedSize = serializedSize;
                return serializedSize;
            }
            i5 += CodedOutputStream.computeInt32SizeNoTag(((Integer) list.get(i4)).intValue());
            i4++;
        }
    }

    @Override
    public final ProtoBuilder2 newBuilderForType() {
        // A fresh builder starts with both lists set to the shared empty list.
        ItemListResponseBuilder builder = new ItemListResponseBuilder();
        List list = Collections.EMPTY_LIST;
        builder.items = list;
        builder.itemIds = list;
        return builder;
    }

    @Override
    public final ProtoBuilder2 toBuilder() {
        ItemListResponseBuilder builder = new ItemListResponseBuilder();
        List list = Collections.EMPTY_LIST;
        builder.items = list;
        builder.itemIds = list;
        // After the lists are initialised, mergeFrom copies this message's contents into the
        // builder.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called only for its side effect of filling memoizedIdsSize, which the length prefix
        // below needs.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (MessageLite) this.items.get(i));
        }
        if (this.itemIds.size() > 0) {
            // Writes tag 42 and the payload length, after which each id follows as a bare varint,
            // giving field 5 in packed form. Nothing is written when there are no ids.
            output.writeRawVarint32(42);
            output.writeRawVarint32(this.memoizedIdsSize);
        }
        for (int i2 = 0; i2 < this.itemIds.size(); i2++) {
            output.writeInt32NoTag(((Integer) this.itemIds.get(i2)).intValue());
        }
        // Unknown fields kept from parsing are written last, unchanged.
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
