/*
 * Reads protocol buffer fields that a message does not declare and keeps them in an
 * UnknownFieldSet keyed by their tag. getOrCreateUnknownFields gives a message its own mutable
 * set, and parseUnknownField dispatches on the wire type, recursing into groups up to a nesting
 * limit.
 */
package unnamed;

public final class UnknownFieldsHelper {
    public static UnknownFieldSet getOrCreateUnknownFields(final Object message) {
        final MessageLite messageLite = (MessageLite) message;
        UnknownFieldSet unknownFields = messageLite.unknownFields;
        // The shared default instance is replaced by a fresh mutable set with eight-element
        // arrays, so adding fields never touches the default.
        if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
            messageLite.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(final int recursionDepth, final CodedReader reader, final Object unknownFields) {
        try {
            final int tag = reader.tag;
            final CodedInput input = (CodedInput) reader.input;
            // A tag packs the field number above three wire-type bits, e.g. tag 26 is field 3 with
            // wire type 2.
            final int fieldNumber = tag >>> 3;
            final int wireType = tag & 7;
            switch (wireType) {
                case 0: {
                    reader.setLastTag(0);
                    final long value = input.readVarint64();
                    ((UnknownFieldSet) unknownFields).addField(fieldNumber << 3, value);
                    return true;
                }
                case 1: {
                    reader.setLastTag(1);
                    final long value = input.readFixed64();
                    ((UnknownFieldSet) unknownFields).addField(fieldNumber << 3 | 1, value);
                    return true;
                }
                case 2: {
                    final ByteString value = reader.readBytes();
                    ((UnknownFieldSet) unknownFields).addField(fieldNumber << 3 | 2, value);
                    return true;
                }
                case 3: {
                    final UnknownFieldSet subFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
                    final int startTag = fieldNumber << 3;
                    final int endTag = startTag | 4;
                    final int nextDepth = recursionDepth + 1;
                    // Each nested group adds one level; reaching 100 levels is rejected before any
                    // of the group is read.
                    if (nextDepth >= 100) {
                        throw new ProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Reads fields into subFields until the reader reports Integer.MAX_VALUE or a
                    // nested call returns false at an end-group tag.
                    while (reader.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, subFields)) {
                    }
                    // The group must close with its own end tag, e.g. field 4 is stored under 35
                    // and must be closed by tag 36.
                    if (endTag != reader.tag) {
                        throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The finished group is frozen before it is attached to its parent.
                    if (subFields.mutable) {
                        subFields.mutable = false;
                    }
                    ((UnknownFieldSet) unknownFields).addField(startTag | 3, subFields);
                    return true;
                }
                case 4:
                    // An end-group tag stops the enclosing group loop.
                    return false;
                case 5: {
                    reader.setLastTag(5);
                    final int value = input.readFixed32();
                    ((UnknownFieldSet) unknownFields).addField(5 | fieldNumber << 3, value);
                    return true;
                }
                default:
                    // Wire types 6 and 7 are rejected as malformed.
                    throw ProtocolException.malformedMessage();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
