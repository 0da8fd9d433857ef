/*
 * Encodes values in the protocol buffer wire format into a fixed byte buffer and writes the buffer
 * to an OutputStream whenever it runs short of room. Public writers first reserve a worst-case
 * byte count through flushIfNotAvailable. They then write the tag and value straight into the
 * buffer through raw helpers that do no bounds checks of their own. position is the shared cursor:
 * flushBuffer sends bytes 0..position to out and resets it to 0. Checked exceptions from the
 * stream escape unchecked through rethrow.
 */
package unnamed;

import java.io.OutputStream;

public final class CodedOutputStream2 {
    /**
     * Chosen once per class load; it only picks between UnsafeUtil.putByte and plain array stores
     * in the varint writers.
     */
    public static final boolean useUnsafe = UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS;
    public final byte[] buffer;
    public CodedOutputStreamWriter encodingHelper;
    public final OutputStream out;
    /**
     * Next free index in buffer, kept between 0 and limit; every raw write advances it and
     * flushBuffer resets it to 0.
     */
    public int position;
    /**
     * Always equals buffer.length, and is at least 20 because of the minimum size enforced in the
     * constructor.
     */
    public final int limit;

    public CodedOutputStream2(OutputStream outputStream, int bufferSize) {
        if (outputStream == null) {
            LogUtils.throwNullPointer("out");
            // If the helper returns instead of throwing, throw null still raises a
            // NullPointerException.
            throw null;
        }
        this.out = outputStream;
        if (bufferSize >= 0) {
            // The 20-byte floor makes sure the largest reservation used here (20 bytes in
            // writeInt32, writeUInt32 and writeUInt64) fits after one flush. For example,
            // bufferSize 0 still yields a 20-byte buffer.
            this.buffer = new byte[Math.max(bufferSize, 20)];
        } else {
            Preconditions2.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        }
        this.limit = this.buffer.length;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no RuntimeException is ever returned; callers write throw rethrow(e) so the compiler
        // sees the path end.
        throw (T) th;
    }

    public final void writeRawByte(byte b) {
        // Flushing on a full buffer makes this writer usable without a prior reservation, unlike
        // the other raw helpers.
        if (this.position == this.limit) {
            flushBuffer();
        }
        int pos = this.position;
        byte[] buf = this.buffer;
        buf[pos] = b;
        this.position = pos + 1;
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        try {
            int pos = this.position;
            int lim = this.limit;
            int space = lim - pos;
            byte[] buf = this.buffer;
            // Fast path: the whole slice fits, so it is copied and nothing is flushed.
            if (space >= length) {
                System.arraycopy(value, offset, buf, pos, length);
                this.position += length;
                return;
            }
            // Fills the buffer to the end before flushing. Example: limit 20, position 15, length
            // 12 copies 5 bytes, flushes, then copies the remaining 7 to index 0 and sets position
            // to 7.
            System.arraycopy(value, offset, buf, pos, space);
            int remainingOffset = offset + space;
            int remainingLength = length - space;
            this.position = lim;
            flushBuffer();
            // A remainder larger than the whole buffer is written directly to out without copying.
            // With length 30 in the example above, the remaining 25 bytes exceed 20 and skip the
            // buffer.
            if (remainingLength <= lim) {
                System.arraycopy(value, remainingOffset, buf, 0, remainingLength);
                this.position = remainingLength;
            } else {
                this.out.write(value, remainingOffset, remainingLength);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Emits 7 bits per byte, low bits first, setting the high bit on every byte except the last;
     * it does no flushing, so the caller must reserve up to 5 bytes. Example: 300 becomes 0xAC
     * then 0x02.
     */
    public final void writeRawVarint32(int value) {
        byte[] buf = this.buffer;
        if (useUnsafe) {
            while (true) {
                int pos = this.position;
                // The value fits in the low 7 bits, so this is the final byte. The unsigned shift
                // makes a negative int take all 5 bytes.
                if ((value & -128) == 0) {
                    this.position = pos + 1;
                    UnsafeUtil.putByte(buf, pos, (byte) value);
                    return;
                }
                this.position = pos + 1;
                UnsafeUtil.putByte(buf, pos, (byte) (value | 128));
                value >>>= 7;
            }
        }
        while (true) {
            int pos = this.position;
            if ((value & -128) == 0) {
                this.position = pos + 1;
                buf[pos] = (byte) value;
                return;
            }
            this.position = pos + 1;
            buf[pos] = (byte) (value | 128);
            value >>>= 7;
        }
    }

    /**
     * Same scheme as writeRawVarint32 but for 64 bits, needing up to 10 reserved bytes. Casting to
     * int before OR-ing keeps the low 8 bits that become the byte.
     */
    public final void writeRawVarint64(long value) {
        byte[] buf = this.buffer;
        if (useUnsafe) {
            while (true) {
                int pos = this.position;
                if ((value & -128L) == 0L) {
                    this.position = pos + 1;
                    UnsafeUtil.putByte(buf, pos, (byte) value);
                    return;
                }
                this.position = pos + 1;
                UnsafeUtil.putByte(buf, pos, (byte) (((int) value) | 128));
                value >>>= 7;
            }
        }
        while (true) {
            int pos = this.position;
            if ((value & -128L) == 0L) {
                this.position = pos + 1;
                buf[pos] = (byte) value;
                return;
            }
            this.position = pos + 1;
            buf[pos] = (byte) (((int) value) | 128);
            value >>>= 7;
        }
    }

    public static int computeLengthDelimitedSize(int fieldNumber, ByteString value) {
        int tagSize = computeTagSize(fieldNumber);
        int size = value.size();
        // Total is the tag bytes, the varint length prefix and the payload bytes.
        return computeUInt32SizeNoTag(size) + size + tagSize;
    }

    public static int computeSInt64SizeNoTag(long value) {
        // ZigZag maps signed values to unsigned so small magnitudes stay short: 0 becomes 0, -1
        // becomes 1, 1 becomes 2, and -2 becomes 3.
        return computeUInt64SizeNoTag((value >> 63) ^ (value << 1));
    }

    public static int computeTagSize(int fieldNumber) {
        // The three wire-type bits are zero here, which never changes the varint byte count.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    // Number of bytes the value takes as a varint.
    public static int computeUInt32SizeNoTag(int value) {
        // Examples: 0 has 32 leading zeros, giving (352-288)>>>6 = 1; 128 has 24, giving 136>>>6 =
        // 2; any negative value has 0, giving 352>>>6 = 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // Same formula scaled to 64 bits: 0 gives 640-576 = 64, so 1 byte; a negative value gives
        // 640>>>6 = 10 bytes.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public final void flushIfNotAvailable(int requiredSize) {
        // Flushes the entire buffer rather than only what is needed. A requiredSize above limit
        // would still not fit after the flush; every call in this class asks for 20 bytes or
        // fewer.
        if (this.limit - this.position < requiredSize) {
            flushBuffer();
        }
    }

    /**
     * Unchecked write; the caller must have reserved 4 bytes. Least significant byte first:
     * 0x01020304 is stored as 04 03 02 01.
     */
    public final void writeFixed32LittleEndian(int value) {
        int pos = this.position;
        byte[] buf = this.buffer;
        buf[pos] = (byte) value;
        buf[pos + 1] = (byte) (value >> 8);
        buf[pos + 2] = (byte) (value >> 16);
        buf[pos + 3] = (byte) (value >> 24);
        this.position = pos + 4;
    }

    /**
     * Unchecked write of 8 bytes, least significant first; the caller must reserve them.
     */
    public final void writeFixed64LittleEndian(long value) {
        int pos = this.position;
        byte[] buf = this.buffer;
        buf[pos] = (byte) value;
        buf[pos + 1] = (byte) (value >> 8);
        buf[pos + 2] = (byte) (value >> 16);
        buf[pos + 3] = (byte) (value >> 24);
        buf[pos + 4] = (byte) (value >> 32);
        buf[pos + 5] = (byte) (value >> 40);
        buf[pos + 6] = (byte) (value >> 48);
        buf[pos + 7] = (byte) (value >> 56);
        this.position = pos + 8;
    }

    /**
     * Writes without reserving space, so it must follow a flushIfNotAvailable call that covers the
     * tag.
     */
    public final void writeRawTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * Unlike writeRawTag, this reserves its own 5 bytes through writeUInt32NoTag, so it is safe to
     * call first.
     */
    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void flushBuffer() {
        try {
            int pos = this.position;
            // Also called when position is 0, which simply writes zero bytes.
            this.out.write(this.buffer, 0, pos);
            this.position = 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        // 11 bytes cover a tag of up to 5 bytes plus the single value byte.
        flushIfNotAvailable(11);
        writeRawTag(fieldNumber, 0);
        int pos = this.position;
        this.buffer[pos] = value ? (byte) 1 : (byte) 0;
        this.position = pos + 1;
    }

    public final void writeByteArray(byte[] value, int offset, int length) {
        writeRawBytes(value, offset, length);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        // Covers a tag of up to 5 bytes plus the 4 value bytes.
        flushIfNotAvailable(14);
        writeRawTag(fieldNumber, 5);
        writeFixed32LittleEndian(value);
    }

    public final void writeFixed32NoTag(int value) {
        flushIfNotAvailable(4);
        writeFixed32LittleEndian(value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        // Covers a tag of up to 5 bytes plus the 8 value bytes.
        flushIfNotAvailable(18);
        writeRawTag(fieldNumber, 1);
        writeFixed64LittleEndian(value);
    }

    public final void writeFixed64NoTag(long value) {
        flushIfNotAvailable(8);
        writeFixed64LittleEndian(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        // 20 bytes cover a 5-byte tag plus a 10-byte varint.
        flushIfNotAvailable(20);
        writeRawTag(fieldNumber, 0);
        if (value >= 0) {
            writeRawVarint32(value);
            return;
        }
        // Negative int32 values are sign-extended to 64 bits, so -1 takes ten bytes.
        writeRawVarint64(value);
    }

    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
            return;
        }
        writeUInt64NoTag(value);
    }

    public final void writeMessage(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        writeMessageNoTag(value);
    }

    public final void writeMessageNoTag(ByteString value) {
        // Writes the byte count as a varint prefix, then hands this encoder to value.writeTo to
        // append the bytes.
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    public final void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, 2);
        writeStringNoTag(value);
    }

    public final void writeStringNoTag(String value) {
        try {
            // Each UTF-16 char needs at most 3 UTF-8 bytes (a surrogate pair is 2 chars and 4
            // bytes), so 3 × length is an upper bound on the encoded size.
            int maxLength = value.length() * 3;
            int maxLengthVarintSize = computeUInt32SizeNoTag(maxLength);
            int maxTotal = maxLengthVarintSize + maxLength;
            int lim = this.limit;
            // Example: with a 20-byte buffer, a 10-char string gives maxLength 30 and maxTotal 31,
            // which is over 20. The string is therefore encoded into a temporary array and written
            // through writeRawBytes.
            if (maxTotal > lim) {
                byte[] encoded = new byte[maxLength];
                int encodedLength = Utf8.processor.encodeUtf8(value, encoded, 0, maxLength);
                writeUInt32NoTag(encodedLength);
                writeRawBytes(encoded, 0, encodedLength);
                return;
            }
            // Flushing here makes sure the worst case fits, so the in-buffer encoders below never
            // need to flush mid-string.
            if (maxTotal > lim - this.position) {
                flushBuffer();
            }
            // value.length() is a lower bound on the UTF-8 length. Example: 10 chars gives bounds
            // 10 and 30, both one-byte varints, so the in-place branch runs. 50 chars gives 50 and
            // 150, needing one and two bytes, so the else branch measures the exact length first.
            int minLengthVarintSize = computeUInt32SizeNoTag(value.length());
            int start = this.position;
            byte[] buf = this.buffer;
            try {
                if (minLengthVarintSize == maxLengthVarintSize) {
                    // The length prefix size is known up front, so encode in place and fill the prefix afterwards.
                    int dataStart = start + minLengthVarintSize;
                    this.position = dataStart;
                    // encodeUtf8 returns the absolute end index in buf. The cursor moves back to
                    // start to write the prefix and is then set to end.
                    int end = Utf8.processor.encodeUtf8(value, buf, dataStart, lim - dataStart);
                    this.position = start;
                    int length = (end - start) - minLengthVarintSize;
                    writeRawVarint32(length);
                    this.position = end;
                } else {
                    // The exact UTF-8 length is computed first so the prefix can be written before
                    // the data.
                    int length = Utf8.encodedLength(value);
                    writeRawVarint32(length);
                    int pos = this.position;
                    this.position = Utf8.processor.encodeUtf8(value, buf, pos, length);
                }
                return;
            } catch (ArrayIndexOutOfBoundsException e) {
                // A buffer overrun while encoding becomes OutOfSpaceException, which the outer
                // catch passes on unchanged through rethrow.
                throw new OutOfSpaceException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeUInt32(int fieldNumber, int value) {
        flushIfNotAvailable(20);
        writeRawTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public final void writeUInt32NoTag(int value) {
        // 5 bytes is the longest 32-bit varint.
        flushIfNotAvailable(5);
        writeRawVarint32(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        flushIfNotAvailable(20);
        writeRawTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public final void writeUInt64NoTag(long value) {
        // 10 bytes is the longest 64-bit varint.
        flushIfNotAvailable(10);
        writeRawVarint64(value);
    }
}
