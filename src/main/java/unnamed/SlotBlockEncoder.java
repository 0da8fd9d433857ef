/*
 * Encodes an int array into 512-byte blocks of 128 four-byte slots and writes each block raw to a
 * stream. A block starts with every byte set to -1, then takes up to 127 values in consecutive
 * slots through ByteCursor. encodeChunks splits the array into blocks and writes a link value into
 * slot 127 of each one. The link is startIndex plus the next block's position, or -2 in the last
 * block.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class SlotBlockEncoder extends EncodedBase {
    public final byte[] data = new byte[512];
    public final ByteCursor[] cursors;

    public SlotBlockEncoder(int start, int end, int[] values) {
        Arrays.fill(this.data, (byte) -1);
        this.cursors = new ByteCursor[128];
        int offset = 0;
        for (int slot = 0; slot < 128; slot++) {
            ByteCursor[] byteCursorArr = this.cursors;
            // Slot k starts at byte 4k, so the 128 slots exactly cover the 512 bytes.
            byteCursorArr[slot] = new ByteCursor(offset);
            offset += 4;
        }
        for (int index = start; index < end; index++) {
            ByteCursor[] byteCursorArr2 = this.cursors;
            // Values from start to end - 1 land in slots 0 to end - start - 1; end - start must
            // not exceed 128, and encodeChunks keeps it at 127 or less.
            byteCursorArr2[index - start].write(this.data, values[index]);
        }
    }

    @Override // unnamed.EncodedBase
    public final void writeTo(OutputStream outputStream) throws IOException {
        outputStream.write(this.data);
    }

    // Each block holds up to 127 values; slot 127 links to the next block, or -2 in the last one.
    public static SlotBlockEncoder[] encodeChunks(int[] values, int startIndex) {
        SlotBlockEncoder slotBlockEncoder;
        // Ceiling division: 300 values give (300 + 126) / 127 = 3 blocks, holding 127, 127 and 46
        // values.
        int length = (values.length + 126) / 127;
        SlotBlockEncoder[] slotBlockEncoderArr = new SlotBlockEncoder[length];
        int remaining = values.length;
        // An empty input yields an empty array and writes no link.
        if (length != 0) {
            int chunk = 0;
            int created = 0;
            int offset = 0;
            while (offset < values.length) {
                // A full 127-value block is taken while more than 127 values remain; the last
                // block takes the rest up to values.length.
                slotBlockEncoderArr[created] = new SlotBlockEncoder(offset, remaining > 127 ? offset + 127 : values.length, values);
                remaining -= 127;
                offset += 127;
                created++;
            }
            while (chunk < length - 1) {
                slotBlockEncoder = slotBlockEncoderArr[chunk];
                // Block chunk links to startIndex + chunk + 1; with startIndex 10, block 0 stores
                // 11 and block 1 stores 12.
                slotBlockEncoder.cursors[127].write(slotBlockEncoder.data, startIndex + chunk + 1);
                chunk++;
            }
            slotBlockEncoder = slotBlockEncoderArr[chunk];
            slotBlockEncoder.cursors[127].write(slotBlockEncoder.data, -2);
        }
        return slotBlockEncoderArr;
    }
}
