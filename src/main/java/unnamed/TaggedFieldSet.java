/*
 * Stores protocol buffer fields as parallel arrays of tags and values. The wire type in each tag
 * decides how a value is sized and written: a varint or fixed64 Long, bytes, a nested group set,
 * or a fixed32 Integer. storeField appends entries while the set is mutable. getSerializedSize
 * caches its total, and writeTo emits the fields in insertion order.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * This shared empty instance is not mutable, so storeField on it goes to ReadOnlyGuard.fail.
     */
    public static final TaggedFieldSet DEFAULT_INSTANCE = new TaggedFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * A value of -1 means not yet computed. The first getSerializedSize call replaces it.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] objects;

    public TaggedFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    /**
     * Grows both arrays together to at least half again the current count, and never below 8. For
     * example, count 8 with a needed capacity of 9 grows to 12. A needed capacity of 3 with count
     * 2 becomes 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            int grown = currentCount + (currentCount / 2);
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
        }
    }

    /**
     * Returns the cached size when present. Otherwise it adds up each entry's tag and payload size
     * by wire type.
     */
    public final int getSerializedSize() {
        int fieldSize;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // a tag holds the field number above the low three bits of the wire type
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Type 0 is a varint, so the payload size depends on the Long's value.
            if (wireType == 0) {
                fieldSize = CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeUInt64Size(((Long) this.objects[index]).longValue());
            } else if (wireType == 1) {
                ((Long) this.objects[index]).getClass();
                fieldSize = CodedOutput.computeTagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                fieldSize = CodedOutput.computeBytesSize(fieldNumber, (ByteSequence) this.objects[index]);
            } else if (wireType == 3) {
                // A group is counted with its tag twice, for the start and end tags, plus the
                // nested set's own size.
                fieldSize = (CodedOutput.computeTagSize(fieldNumber) * 2) + ((TaggedFieldSet) this.objects[index]).getSerializedSize();
            } else if (wireType == 5) {
                ((Integer) this.objects[index]).getClass();
                fieldSize = CodedOutput.computeTagSize(fieldNumber) + 4;
            } else {
                // Wire type 4 and types 6 and 7 are not storable values here, so sizing them
                // throws.
                throw new IllegalStateException(WireFormatErrors.invalidWireType());
            }
            total = fieldSize + total;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void storeField(int tag, Object value) {
        if (this.isMutable) {
            // The arrays grow before the write, so the slot at count always exists.
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int currentCount = this.count;
            currentTags[currentCount] = tag;
            this.objects[currentCount] = value;
            this.count = currentCount + 1;
            return;
        }
        // On an immutable set nothing is appended; the call goes to ReadOnlyGuard.fail.
        ReadOnlyGuard.fail();
    }

    public final void writeTo(MessageWriter messageWriter) {
        if (this.count != 0) {
            int index = 0;
            while (true) {
                int currentCount = this.count;
                if (index < currentCount) {
                    int tag = this.tags[index];
                    Object value = this.objects[index];
                    CodedOutput codedOutput = (CodedOutput) messageWriter.output;
                    // The field number is the tag without its low three bits, and the wire type is
                    // those bits.
                    int fieldNumber = tag >>> 3;
                    int wireType = tag & 7;
                    if (wireType == 0) {
                        codedOutput.writeUInt64(fieldNumber, ((Long) value).longValue());
                    } else if (wireType == 1) {
                        codedOutput.writeFixed64(fieldNumber, ((Long) value).longValue());
                    } else if (wireType == 2) {
                        messageWriter.writeBytes(fieldNumber, (ByteSequence) value);
                    } else if (wireType != 3) {
                        if (wireType != 5) {
                            // An unknown wire type reports through MessageUtil.fail and stops
                            // writing the remaining entries.
                            MessageUtil.fail(WireFormatErrors.invalidWireType());
                            return;
                        }
                        codedOutput.writeFixed32(fieldNumber, ((Integer) value).intValue());
                    } else {
                        // A group is framed by a start-group tag (3), the nested fields and an
                        // end-group tag (4) with the same field number.
                        codedOutput.writeTag(fieldNumber, 3);
                        ((TaggedFieldSet) value).writeTo(messageWriter);
                        codedOutput.writeTag(fieldNumber, 4);
                    }
                    index++;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) obj;
        int currentCount = this.count;
        if (currentCount != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        for (int index = 0; index < currentCount; index++) {
            if (ownTags[index] != otherTags[index]) {
                return false;
            }
        }
        Object[] ownObjects = this.objects;
        Object[] otherObjects = other.objects;
        int objectCount = this.count;
        for (int index = 0; index < objectCount; index++) {
            if (!ownObjects[index].equals(otherObjects[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int currentCount = this.count;
        // For an empty set, countHash is 527*31 = 16337 and tagsHash stays 17. Combined is
        // (16337+17)*31 = 506974, and the result is 506974+17 = 506991.
        int countHash = (527 + currentCount) * 31;
        int[] currentTags = this.tags;
        int objectsHash = 17;
        int tagsHash = 17;
        for (int index = 0; index < currentCount; index++) {
            tagsHash = (tagsHash * 31) + currentTags[index];
        }
        int combined = (countHash + tagsHash) * 31;
        Object[] currentObjects = this.objects;
        int objectCount = this.count;
        for (int index = 0; index < objectCount; index++) {
            objectsHash = (objectsHash * 31) + currentObjects[index].hashCode();
        }
        return combined + objectsHash;
    }
}
