/*
 * A message schema centred on a message's unknown-field store. It computes the store's serialized
 * size and caches it, derives hash and equality from the store, and merges stores through
 * SdkHelpers. New instances come from the default instance.
 */
package unnamed;

public final class UnknownFieldSetSchema implements ProtoSchema {

    public final BaseMessage defaultInstance;
    public final UnknownFieldsHelper unknownFieldSetOwner;
    public final ExtensionSupport extensionSchema;

    @Override
    public final boolean isInitialized(Object message) {
        ExtensionAccess.extensionsOf(message);
        throw null;
    }

    @Override
    public final MessageLite2 newInstance() {
        BaseMessage defaultInstance = this.defaultInstance;
        // When the default instance is a MessageLite2, a fresh instance comes straight from its
        // newMutableInstance.
        if (defaultInstance instanceof MessageLite2) {
            return ((MessageLite2) defaultInstance).newMutableInstance();
        }
        return ((MessageBuilder) ((MessageLite2) defaultInstance).invokeMethod(MessageMethod.NEW_BUILDER)).build();
    }

    @Override
    public final int getSerializedSize(MessageLite2 message) {
        UnknownFieldStore unknownFields = message.unknownFields;
        int serializedSize = unknownFields.memoizedSize;
        // A memoizedSize of -1 means not yet computed. Any other value is returned as-is, so the
        // cache is valid only while the store is not changed without resetting it to -1.
        if (serializedSize != -1) {
            return serializedSize;
        } else {
            int size = 0;

            for (int i = 0; i < unknownFields.count; ++i) {
                int tag = unknownFields.tags[i];
                // The low three bits of a protobuf tag hold the wire type; shifting them off
                // leaves the field number. For example, tag 26 gives field 3.
                int fieldNumber = tag >>> 3;
                FieldValue value = (FieldValue) unknownFields.values[i];
                // Each entry's size is counted as one framed item: two copies of varintSize(1),
                // varintSize(2), the uint32 size of the field number, and the value's
                // length-delimited size under number 3. An empty store (count 0) caches and
                // returns 0.
                int groupTagsSize = CodedSizes.varintSize(1) * 2;
                int typeIdTagSize = CodedSizes.varintSize(2);
                int headerSize = CodedSizes.uint32Size(fieldNumber) + typeIdTagSize + groupTagsSize;
                size += CodedSizes.lengthDelimitedSize(3, value) + headerSize;
            }

            unknownFields.memoizedSize = size;
            return size;
        }
    }

    public UnknownFieldSetSchema(UnknownFieldsHelper unknownFieldSetOwner, ExtensionSupport extensionSchema, BaseMessage defaultInstance) {

        this.unknownFieldSetOwner = unknownFieldSetOwner;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void writeTo(HandlerWrapper writer, Object message) {
        ExtensionAccess.extensionsOf(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, FieldReader reader, ExtensionRegistryHolder extensionRegistry) {
        UnknownFieldsHelper.getOrCreateUnknownFields(message);
        throw new ClassCastException();
    }

    @Override
    public final void merge(Object target, Object source) {
        // Merges source's unknown fields into target through the stored helper.
        SdkHelpers.mergeUnknownFields(this.unknownFieldSetOwner, target, source);
    }

    @Override
    public final void makeImmutable(Object message) {
        UnknownFieldStore unknownFields = ((MessageLite2) message).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        ExtensionAccess.extensionsOf(message);
        throw null;
    }

    @Override
    public final int unknownFieldsHashCode(MessageLite2 message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final boolean unknownFieldsEqual(MessageLite2 message, MessageLite2 other) {
        // Two messages count as equal here exactly when their unknown-field stores are equal,
        // matching the store-based hash above.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

}
