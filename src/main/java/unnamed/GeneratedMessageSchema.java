/*
 * Implements the message schema operations by working on a message's unknown-field set. Equality,
 * hashing and sizing read only the UnknownFieldSetLite held on the message. Unknown fields are
 * sized as message-set items, and the total is cached on the field set. The getClass calls on the
 * held schemas act as null checks before each use.
 */
package unnamed;

public final class GeneratedMessageSchema implements MessageSchema {
    public final UnknownFieldSetSchema2 unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final MessageDefaultInstance defaultInstance;

    public GeneratedMessageSchema(UnknownFieldSetSchema2 unknownFieldSchema, ExtensionSchema extensionSchema, MessageDefaultInstance defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // getClass on the argument throws NullPointerException for a null extension schema before
        // it is stored.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void merge(Object instance1, Object instance2) {
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, instance1, instance2);
    }

    @Override
    public final void makeImmutable(Object instance) {
        unknownFieldSchema.getClass();
        UnknownFieldSetLite unknownFields = ((MessageBase) instance).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        extensionSchema.getClass();
        SdkHelpers.extensionsOf(instance);
        throw null;
    }

    @Override
    public final boolean hasExtensions(Object message) {
        extensionSchema.getClass();
        SdkHelpers.extensionsOf(message);
        throw null;
    }

    @Override
    public final MessageBase newInstance() {
        MessageDefaultInstance defaultInstance1 = defaultInstance;
        // Prefers the default instance's own newMutableInstance; the other path asks it for a new
        // builder and returns that builder's partial build.
        if (defaultInstance1 instanceof MessageBase) {
            return ((MessageBase) defaultInstance1).newMutableInstance();
        }
        return ((MessageBuilder) ((MessageBase) defaultInstance1).dynamicMethod(MethodToInvoke.NEW_BUILDER)).buildPartial();
    }

    @Override
    public final int getSerializedSize(MessageBase message) {
        unknownFieldSchema.getClass();
        UnknownFieldSetLite unknownFields = message.unknownFields;
        int result = unknownFields.memoizedSerializedSize;
        // -1 marks a size not yet computed; the total is stored back so later calls return the
        // cached value without running the loop.
        if (result == -1) {
            int size = 0;
            int count = unknownFields.count;
            // each unknown field is sized as a message-set item: two group tags, the type id and the payload
            for (int index = 0; index < count; index++) {
                int tag = unknownFields.tags[index];
                // The field number part of the tag becomes the message-set type id, since the low
                // three bits of a tag hold the wire type.
                int typeId = tag >>> 3;
                ByteString3 payload = (ByteString3) unknownFields.objects[index];
                int itemTagsSize = CodedOutputStream2.computeTagSize(1) * 2;
                int typeIdSize = CodedOutputStream2.computeTagSize(2) + CodedOutputStream2.computeUInt32SizeNoTag(typeId) + itemTagsSize;
                // Example, assuming each tag costs one byte: tag 40 gives type id 5, the two group
                // tags cost 2, the type id tag and its one-byte varint add 2 for 4, and a 10-byte
                // payload adds a tag, a one-byte length and 10 bytes for 12, so the item counts
                // 16.
                int itemSize = CodedOutputStream2.computeBytesSize(3, payload) + typeIdSize;
                size += itemSize;
            }
            unknownFields.memoizedSerializedSize = size;
            result = size;
        }
        return result;
    }

    @Override
    public final void writeTo(HandlerWrapper writer, Object instance) {
        extensionSchema.getClass();
        SdkHelpers.extensionsOf(instance);
        throw null;
    }

    @Override
    public final boolean equalsMessage(MessageBase message, MessageBase other) {
        boolean result;
        unknownFieldSchema.getClass();
        // Two messages are equal exactly when their unknown-field sets are equal, and hashMessage
        // hashes that same set, so equal messages hash alike.
        if (!message.unknownFields.equals(other.unknownFields)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashMessage(MessageBase message) {
        unknownFieldSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry) {
        unknownFieldSchema.getClass();
        UnknownFieldSetSchema2.getBuilderFromMessage(message);
        extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }
}
