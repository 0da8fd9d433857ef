/*
 * A lite protobuf-style message that holds an int32 at field 1 and a repeated nested Item message
 * at field 2. The parsing constructor reads tags until the input ends, fills both fields and
 * copies any other field into an unknown-field set, so it survives a round trip. isInitialized and
 * getSerializedSize cache their results in the memoized fields, where -1 means not computed yet.
 * writeTo emits field 1, then each item, then the unknown bytes, in the same order
 * getSerializedSize counts them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * [Protobuf消息: 一个int32字段(value)和一个重复的Item消息字段(items)]
 */
public final class CountedItemList extends AbstractMessageLite {

    /**
     * Shared default message; bitField0 stays 0, so field 1 counts as absent and is neither
     * serialized nor treated as initialized.
     */
    public static final CountedItemList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CountedItemList();
        DEFAULT_INSTANCE.value = 0;
        // An empty list lets size and write loops run zero times without a null check.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    // [Builder模式构造函数]
    public CountedItemList(Builder builder) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public CountedItemList() {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // A message built this way carries no unknown fields, so those add nothing to its
        // serialized size.
        this.unknownFields = TreeNode.EMPTY;
    }

    /**
     * Tri-state cache read by isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;    // [初始化检查结果缓存]
    /**
     * Holds the byte count once getSerializedSize has run; -1 forces a recount.
     */
    public int memoizedSerializedSize;    // [序列化大小缓存]
    public final TreeNode unknownFields;          // [unknown字段]
    /**
     * Bit value 1 records that field 1 was actually read, which is what serialization and
     * isInitialized test, not whether value is nonzero.
     */
    public int bitField0;                 // [位字段]
    public int value;                     // [field 1: int32 value]
    public List items; // [field 2: repeated Item]

    public CountedItemList(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;

        // [初始化默认值]
        this.value = 0;                           // [默认 value=0]
        this.items = Collections.EMPTY_LIST;    // [items默认空列表]

        // [unknown字段构建器]
        UnknownFieldSetBuilder unknownBuilder = new UnknownFieldSetBuilder();
        // Fields that skipField copies are written into unknownBuilder through this stream.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownBuilder, 1);
        boolean done = false;
        // Bit value 2 here marks that items has been replaced by a private ArrayList, so the
        // shared empty list is never mutated.
        int mutableBitField0 = 0;   // [位1: items是可变的]

        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    // readTag gives 0 at the end of input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // [field 1: value (int32)]
                        this.bitField0 |= 1;
                        // Tag 8 is field 1 shifted left by 3 with wire type 0 (varint), per the
                        // protobuf encoding.
                        this.value = input.readInt32();
                    } else if (tag == 18) {
                        // [field 2: items (repeated Item, LENGTH_DELIMITED)]
                        // [确保items列表已初始化]
                        if ((mutableBitField0 & 2) != 2) {
                            // Tag 18 is field 2 with wire type 2 (length-delimited); the first
                            // such tag allocates the list and later ones append to it, e.g. three
                            // items give one allocation and three adds.
                            this.items = new ArrayList();
                            mutableBitField0 |= 2;
                        }
                        // [读取嵌套Item消息]
                        this.items.add(input.readMessage(Item.PARSER, registry));
                    } else {
                        // [处理未知字段]
                        if (input.skipField(tag, output)) {
                            // A skipped field has been copied to the unknown-field stream, so
                            // parsing goes on with the next tag.
                            continue;
                        }
                        // skipField returning false stops parsing as if input had ended.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is attached so a caller can inspect what was read
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Any other I/O failure is rethrown as the protobuf exception type, keeping
                    // its message and the partial message.
                    InvalidProtocolBufferException ipbe = new InvalidProtocolBufferException(e.getMessage());
                    ipbe.unfinishedMessage = this;
                    throw ipbe;
                }
            }
        } catch (Throwable t) {
            // [异常路径: 将可变items变为immutable]
            if ((mutableBitField0 & 2) == 2) {
                // Even on failure the list is frozen and unknown fields are built before
                // rethrowing, so the partial message attached to the exception is complete in
                // shape.
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownBuilder.build();
            }
            throw t;
        }

        // [正常路径: 将可变items变为immutable]
        if ((mutableBitField0 & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            // Flushing before build pushes any buffered unknown-field bytes into the builder; a
            // flush failure is ignored and build still runs.
            output.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownBuilder.build();
        }
    }

    // [PARSER: 解析器]
    public static final MessageParser PARSER = new MessageParser(5);

    @Override
    public final boolean isInitialized() {
        // A cached 1 or 0 returns at once; only -1 runs the checks below.
        byte b = this.memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;

        // [检查必填字段: value]
        if (!((this.bitField0 & 1) == 1)) {
            // Field 1 is required here: without its presence bit the message is never initialized,
            // whatever the items hold.
            this.memoizedIsInitialized = 0;
            return false;
        }

        // [逐个检查items中的每个Item]
        for (int i = 0; i < this.items.size(); i++) {
            // One uninitialized nested item makes the whole message uninitialized; an empty list
            // passes.
            if (!((Item) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    // [序列化大小计算]
    @Override
    public final int getSerializedSize() {
        // The cached size is reused; the fields are only set during parsing, so the cache is not
        // cleared.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // computeInt32Size counts the tag plus the varint, e.g. value 5 gives 1 + 1 = 2 bytes,
            // while a negative value takes 10 varint bytes.
            size += CodedOutputStream.computeInt32Size(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            // Each item counts its tag, its length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(i));
        }
        // Unknown fields are written back verbatim, so their stored size is added unchanged.
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    // [Builder工厂方法]
    @Override
    public final ProtoBuilder2 newBuilderForType() {
        Builder builder = new Builder(0);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    // [Builder工厂方法 - 复制当前值]
    @Override
    public final ProtoBuilder2 toBuilder() {
        Builder builder = new Builder(0);
        builder.items = Collections.EMPTY_LIST;
        // Starts from an empty builder and merges this message into it, so the builder begins with
        // this message's contents.
        builder.mergeFrom(this);
        return builder;
    }

    // [序列化写入]
    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computing sizes first caches this message's size and, through computeMessageSize, each
        // item's size before writeMessage needs them for length prefixes.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (MessageLite) this.items.get(i));
        }
        // Unknown fields go last, after the known fields, matching the order used by
        // getSerializedSize.
        output.writeUnknownFields(this.unknownFields);
    }
}
