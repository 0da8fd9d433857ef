package unnamed;

import java.io.IOException;

/**
 * Utilities for the unknown fields of a message.
 *
 * Provides: unknownFields (access), parseUnknownField (deserialization).
 */
public final class UnknownFieldUtil {

    /**
     * Obtain the unknown fields of a MessageBase. Creates a mutable set on first access.
     */
    public static UnknownFields getUnknownFields(Object msgObj) {
        MessageBase msg = (MessageBase) msgObj;
        UnknownFields unknownFields = msg.unknownFields;
        // The shared EMPTY instance is never written to; the first call replaces it with a mutable
        // set of capacity 8 and stores it on the message, so later calls return that same set.
        if (unknownFields == UnknownFields.EMPTY) {
            unknownFields = new UnknownFields(0, new int[8], new Object[8], true);
            msg.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Parse a single unknown field from the reader and store it.
     */
    public static boolean parseField(int depth, ParseState readerWrapper, Object unknownFieldsObj) throws IOException {
        ProtoInputReader reader = (ProtoInputReader) readerWrapper.reader;
        int tag = readerWrapper.tag;
        // The low three bits of the tag hold the wire type and the rest the field number, e.g. tag
        // 26 gives field 3 with wire type 2; each store rebuilds the same tag from these parts.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 0x07;

        switch (wireType) {
            case 0:  // Varint
                readerWrapper.setWireType(0);
                long varint = reader.readUInt64();
                ((UnknownFields) unknownFieldsObj).storeField(0 | fieldNumber << 3, varint);
                return true;
            case 1:  // Fixed64
                readerWrapper.setWireType(1);
                long fixed64 = reader.readFixed64();
                ((UnknownFields) unknownFieldsObj).storeField(1 | fieldNumber << 3, fixed64);
                return true;
            case 2:  // LengthDelimited
                ByteStringValue bytes = readerWrapper.readBytes();
                ((UnknownFields) unknownFieldsObj).storeField(2 | fieldNumber << 3, bytes);
                return true;
            case 3: {  // StartGroup
                UnknownFields newGroup = new UnknownFields(0, new int[8], new Object[8], true);
                int startGroupTag = fieldNumber << 3 | 3;
                int endGroupTag = fieldNumber << 3 | 4;
                // Each group adds one level, and entering a group from depth 99 reaches the limit
                // of 100 and throws, so nesting cannot recurse without bound.
                if (depth + 1 >= 100) {
                    throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // The loop stops when peekTag yields Integer.MAX_VALUE, or when a nested call
                // returns false, which only the end-group case does. The tag last read must then
                // be the end tag of this field, e.g. field 3 starts with 27 and must end with 28.
                while (readerWrapper.peekTag() != Integer.MAX_VALUE
                        && parseField(depth + 1, readerWrapper, newGroup)) {}
                if (endGroupTag != readerWrapper.tag) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                if (newGroup.mutable) newGroup.mutable = false;
                ((UnknownFields) unknownFieldsObj).storeField(startGroupTag, newGroup);
                return true;
            }
            case 4:  // EndGroup
                // An end-group at depth 0 has no open group to close and throws; deeper, returning
                // false ends the caller's group loop.
                if (depth == 0) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                return false;
            case 5:  // Fixed32
                readerWrapper.setWireType(5);
                int fixed32 = reader.readFixed32();
                ((UnknownFields) unknownFieldsObj).storeField(5 | fieldNumber << 3, fixed32);
                return true;
            default:
                throw ProtoParseException.invalidWireType();
        }
    }
}
