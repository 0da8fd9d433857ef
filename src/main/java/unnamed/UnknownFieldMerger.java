/*
 * Parses protobuf fields a message does not know into an UnknownFieldSetLite, reading each by its
 * wire type and storing it under its tag; groups are read recursively into a nested set.
 */
package unnamed;

public final class UnknownFieldMerger {
    public static UnknownFieldSetLite getMutableUnknownFields(Object msg) {
        GeneratedMessageLite generatedMessage = (GeneratedMessageLite) msg;
        UnknownFieldSetLite unknownFieldSet = generatedMessage.unknownFields;
        // A message still pointing at the shared DEFAULT_INSTANCE gets its own mutable set,
        // capacity 8, so adding fields never writes into the shared instance.
        if (unknownFieldSet != UnknownFieldSetLite.DEFAULT_INSTANCE) {
            return unknownFieldSet;
        }
        UnknownFieldSetLite unknownFieldSet2 = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
        generatedMessage.unknownFields = unknownFieldSet2;
        return unknownFieldSet2;
    }

    public static boolean mergeFieldFrom(int i, SharedHelper reader, Object obj) throws InvalidProtocolBufferException {
        int i2 = reader.primary;
        ReaderSource readerSource = (ReaderSource) reader.target;
        // The tag splits into field number and wire type: tag 26 gives field 3, wire type 2, and
        // is stored again as (3 << 3) | 2 = 26.
        int i3 = i2 >>> 3;
        int i4 = i2 & 7;
        if (i4 == 0) {
            reader.requireWireType(0);
            long readUInt64 = readerSource.readUInt64();
            ((UnknownFieldSetLite) obj).storeField(i3 << 3, Long.valueOf(readUInt64));
            return true;
        }
        if (i4 == 1) {
            reader.requireWireType(1);
            long readFixed64 = readerSource.readFixed64();
            ((UnknownFieldSetLite) obj).storeField((i3 << 3) | 1, Long.valueOf(readFixed64));
            return true;
        }
        if (i4 == 2) {
            ByteString bytes = reader.readBytes();
            ((UnknownFieldSetLite) obj).storeField((i3 << 3) | 2, bytes);
            return true;
        }
        if (i4 == 3) {
            UnknownFieldSetLite unknownFieldSet = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
            int i5 = i3 << 3;
            int endTag = i5 | 4;
            // i is the current nesting depth; a group reaching depth 100 is rejected before any of
            // its fields are read.
            int i6 = i + 1;
            if (i6 >= 100) {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            // Reads the group's fields until the input ends or an end-group tag is met.
            while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeFieldFrom(i6, reader, unknownFieldSet)) {
            }
            // For field 5 the start tag is 43 and the end tag must be 44; any other tag left in
            // reader.primary fails.
            if (endTag != reader.primary) {
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
            }
            // The finished nested set is frozen before it is stored.
            if (unknownFieldSet.isMutable) {
                unknownFieldSet.isMutable = false;
            }
            ((UnknownFieldSetLite) obj).storeField(i5 | 3, unknownFieldSet);
            return true;
        }
        if (i4 == 4) {
            // An end-group tag returns false, which stops the enclosing group's loop.
            return false;
        }
        if (i4 != 5) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
        reader.requireWireType(5);
        int readFixed32 = readerSource.readFixed32();
        ((UnknownFieldSetLite) obj).storeField((i3 << 3) | 5, Integer.valueOf(readFixed32));
        return true;
    }
}
