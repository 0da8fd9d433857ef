/*
 * Builder for a message with one optional int field, whose presence is bit 0 of bitField0. build
 * and clone both copy the value and presence bit into a new IntFieldMessage. build then requires
 * the message to be initialized, while clone merges it into a fresh builder. Merging copies the
 * field only when the source has it set.
 */
package unnamed;

public final class MessageBuilder2 extends ExtendableBuilder {
    public int bitField0;
    public int value;

    @Override
    public final ProtoMessage build() {
        final IntFieldMessage message = new IntFieldMessage(this);
        // Only bit 0 is carried over; for example, bitField0 3 gives presence 1 and bitField0 2
        // gives presence 0.
        final int present = ((bitField0 & 0x1) != 1) ? 0 : 1;
        message.value = value;
        message.bitField0 = present;
        if (!message.isInitialized()) {
            throw new UninitializedMessageException(10);
        }
        return message;
    }

    @Override
    public final Object clone() {
        final MessageBuilder2 builder = new MessageBuilder2();
        final IntFieldMessage message = new IntFieldMessage(this);
        final int present = ((bitField0 & 0x1) != 1) ? 0 : 1;
        message.value = value;
        message.bitField0 = present;
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final MessageBuilderBase mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistry registry) throws InvalidProtocolBufferException {
        IntFieldMessage parsed = null;
        try {
            IntFieldMessage.PARSER.getClass();
            parsed = new IntFieldMessage(codedInputStream, registry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (IntFieldMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // Runs even when parsing throws, so a partly read message is merged before the
            // exception propagates.
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(final AbstractMessageLite abstractMessageLite) {
        this.mergeFrom((IntFieldMessage) abstractMessageLite);
        return this;
    }

    public final void mergeFrom(final IntFieldMessage message) {
        // The shared default instance has nothing to merge, so it returns early.
        if (message == IntFieldMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField0 & 0x1) == 0x1) {
            int value = message.value;
            // Marks the field present before storing the value; other bits of bitField0 are kept.
            this.bitField0 = 1 | this.bitField0;
            this.value = value;
        }
        this.mergeExtensionFields(message);
        // Unknown fields accumulate, with the source's fields appended after the existing ones.
        unknownFields = unknownFields.concat(message.unknownFields);
    }
}
