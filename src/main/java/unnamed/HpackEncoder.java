/*
 * Writes HTTP header lists in HPACK form into a JsonBuffer sink. encodeHeaders first emits any
 * pending table size update and then, for each header, emits either a table index or literal
 * bytes, adding some literals to a dynamic table. That table lives in dynamicTable, filled from
 * the top index downward with headIndex marking the next free slot. writeLiteralString picks
 * Huffman or raw bytes, and writeInteger produces the prefix-integer form every field uses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {

	public boolean sizeUpdatePending;
	public int smallestPendingSize;
	/**
	 * Live entries sit in slots headIndex+1 through length-1, newest at the lowest slot and oldest
	 * at the end.
	 */
	public HeaderField[] dynamicTable;
	public int entryCount;
	public int headIndex;
	/**
	 * Sum of the size values of the live entries, kept at or below maxDynamicTableSize by
	 * addEntry.
	 */
	public int dynamicTableSize;
	public int maxDynamicTableSize;
	public final JsonBuffer sink;

	/**
	 * Starts with 8 empty slots, headIndex at the last one, and a 4096-byte size limit.
	 */
	public HpackEncoder(JsonBuffer jsonBuffer) {
		this.sink = jsonBuffer;
		this.smallestPendingSize = Integer.MAX_VALUE;
		this.maxDynamicTableSize = 4096;
		this.dynamicTable = new HeaderField[8];
		this.headIndex = 7;
	}

	/**
	 * Frees at least n bytes by dropping entries from the oldest end, then moves the survivors up
	 * by the number dropped and clears the slots they leave.
	 */
	public final void evictEntries(int n) {
		if (n > 0) {
			int index = this.dynamicTable.length - 1;
			int i = 0;
			while (index >= this.headIndex && n > 0) {
				n -= this.dynamicTable[index].size;
				this.dynamicTableSize -= this.dynamicTable[index].size;
				this.entryCount--;
				i++;
				index--;
			}
			HeaderField[] headerFieldArr = this.dynamicTable;
			int i4 = this.headIndex + 1;
			System.arraycopy(headerFieldArr, i4, headerFieldArr, i4 + i, this.entryCount);
			HeaderField[] headerFieldArr2 = this.dynamicTable;
			int i5 = this.headIndex + 1;
			Arrays.fill(headerFieldArr2, i5, i + i5, (Object) null);
			this.headIndex += i;

		}
	}

	public final void addEntry(HeaderField headerField) {
		int i = headerField.size;
		int i2 = this.maxDynamicTableSize;
		// An entry larger than the whole limit empties the table and is not stored.
		if (i > i2) {
			HeaderField[] headerFieldArr = this.dynamicTable;
			ArrayUtils.fill(0, headerFieldArr.length, null, headerFieldArr);
			this.headIndex = this.dynamicTable.length - 1;
			this.entryCount = 0;
			this.dynamicTableSize = 0;
		} else {
			evictEntries((this.dynamicTableSize + i) - i2);
			int i3 = this.entryCount + 1;
			HeaderField[] headerFieldArr2 = this.dynamicTable;
			// When full, the array doubles and the old entries are copied into its upper half, so
			// headIndex becomes the old length minus 1. For example, 8 entries move to slots 8–15
			// of 16, and the next entry goes into slot 7.
			if (i3 > headerFieldArr2.length) {
				HeaderField[] headerFieldArr3 = new HeaderField[headerFieldArr2.length * 2];
				int length = headerFieldArr2.length;
				System.arraycopy(headerFieldArr2, 0, headerFieldArr3, length, length);
				this.headIndex = this.dynamicTable.length - 1;
				this.dynamicTable = headerFieldArr3;
			}
			int i4 = this.headIndex;
			this.headIndex = i4 - 1;
			this.dynamicTable[i4] = headerField;
			this.entryCount++;
			this.dynamicTableSize += i;
		}
	}

	public final void writeLiteralString(rb1 byteString) {
		int i;
		byteString.getClass();
		int[] iArr = HuffmanCodes.CODES;
		int size = byteString.c();
		long j2 = 0;
		int i2 = 0;
		long j3 = 0;
		while (true) {
			i = 8;
			if (i2 >= size) {
				break;
			}
			// Total Huffman length in bits; adding 7 and shifting right by 3 rounds it up to whole
			// bytes.
			j2 += (long) HuffmanCodes.CODE_LENGTHS[byteString.h(i2) & 255];
			i2++;
		}
		JsonBuffer jsonBuffer = this.sink;
		// Huffman-encode only when it is shorter than the raw bytes
		if (((int) ((j2 + 7) >> 3)) < byteString.c()) {
			JsonBuffer jsonBuffer2 = new JsonBuffer();
			int[] iArr2 = HuffmanCodes.CODES;
			int size2 = byteString.c();
			int i3 = 0;
			int i4 = 0;
			while (i3 < size2) {
				int byteAt = byteString.h(i3) & 255;
				i3++;
				int i5 = HuffmanCodes.CODES[byteAt];
				int i6 = HuffmanCodes.CODE_LENGTHS[byteAt];
				j3 = (j3 << i6) | ((long) i5);
				i4 += i6;
				while (i4 >= i) {
					int i7 = i4 - 8;
					jsonBuffer2.writeByte((int) (j3 >> i7));
					i4 = i7;
					i = 8;
				}
			}
			// Fills the rest of a partly used final byte with 1 bits after the leftover code bits.
			if (i4 > 0) {
				long j4 = j3 << (8 - i4);
				int i8 = (255 >>> i4) | ((int) j4);
				jsonBuffer2.writeByte(i8);
			}
			rb1 readByteString = jsonBuffer2.readByteString(jsonBuffer2.size);
			// The 128 bit in the length byte marks the string as Huffman-coded; raw strings use 0.
			writeInteger(readByteString.c(), 127, 128);
			jsonBuffer.write(readByteString);
			return;
		}
		writeInteger(byteString.c(), 127, 0);
		jsonBuffer.write(byteString);
	}

	public final void encodeHeaders(ArrayList arrayList) {
		int intValue;
		// Writes the smallest pending size only when it is below the current limit, then always
		// writes the current limit, each with a 5-bit prefix and 32 as the marker.
		if (this.sizeUpdatePending) {
			int i2 = this.smallestPendingSize;
			if (i2 < this.maxDynamicTableSize) {
				writeInteger(i2, 31, 32);
			}
			this.sizeUpdatePending = false;
			this.smallestPendingSize = Integer.MAX_VALUE;
			writeInteger(this.maxDynamicTableSize, 31, 32);
		}
		int size = arrayList.size();
		for (int i3 = 0; i3 < size; i3++) {
			HeaderField headerField = (HeaderField) arrayList.get(i3);
			rb1 byteString = headerField.name;
			rb1 asciiLowercase = byteString.p();
			rb1 byteString2 = headerField.value;
			int i4 = -1;
			int i5 = -1;
			Integer num = (Integer) StaticTable.NAME_INDEX.get(asciiLowercase);
			if (num != null) {
				i5 = 1 + num.intValue();
				// For static name indices 2 to 7, the value is checked against this entry and the
				// one after it; an exact match gives a full index.
				if (2 <= i5 && i5 < 8) {
					if (ComposeUtils.safeEquals(StaticTable.ENTRIES[num.intValue()].value, byteString2)) {
						intValue = num.intValue() + 1;
						i4 = intValue;
					} else if (ComposeUtils.safeEquals(StaticTable.ENTRIES[num.intValue() + 1].value, byteString2)) {
						intValue = num.intValue() + 2;
						i4 = intValue;
					}
				}
			}
			if (i4 == -1) {
				// Searches from the newest entry; dynamic indices follow the static table, so the
				// newest is ENTRIES.length + 1.
				int i7 = this.headIndex + 1;
				int length = this.dynamicTable.length;
				while (true) {
					if (i7 >= length) {
						break;
					}
					HeaderField headerField2 = this.dynamicTable[i7];
					headerField2.getClass();
					if (ComposeUtils.safeEquals(headerField2.name, asciiLowercase)) {
						HeaderField headerField3 = this.dynamicTable[i7];
						headerField3.getClass();
						if (ComposeUtils.safeEquals(headerField3.value, byteString2)) {
							i4 = (StaticTable.ENTRIES.length + i7) - this.headIndex;
							break;
						} else if (i5 == -1) {
							i5 = (StaticTable.ENTRIES.length + i7) - this.headIndex;
						}
					}
					i7++;
				}
			}
			if (i4 != -1) {
				writeInteger(i4, 127, 128);
			} else if (i5 == -1) {
				// 64 starts a literal with a new name that is added to the table.
				this.sink.writeByte(64);
				writeLiteralString(asciiLowercase);
				writeLiteralString(byteString2);
				addEntry(headerField);
			} else {
				rb1 byteString3 = HeaderField.COOKIE_PREFIX;
				asciiLowercase.getClass();
				byteString3.getClass();
				// Names starting with COOKIE_PREFIX, other than COOKIE_NAME itself, are written
				// with a 4-bit prefix and not added to the table.
				if (!asciiLowercase.l(0, byteString3, byteString3.c()) || ComposeUtils.safeEquals(HeaderField.COOKIE_NAME, asciiLowercase)) {
					writeInteger(i5, 63, 64);
					writeLiteralString(byteString2);
					addEntry(headerField);
				} else {
					writeInteger(i5, 15, 0);
					writeLiteralString(byteString2);
				}
			}
		}
	}

	/**
	 * Writes i under a mask of i2 with i3 as the high marker bits. With i2 = 31: 10 is written as
	 * 10|i3; 1337 is written as 31|i3, then 1306 in 7-bit groups, 154 and 10.
	 */
	public final void writeInteger(int i, int i2, int i3) {
		JsonBuffer jsonBuffer = this.sink;
		if (i < i2) {
			jsonBuffer.writeByte(i | i3);
			return;
		}
		jsonBuffer.writeByte(i3 | i2);
		int i4 = i - i2;
		while (i4 >= 128) {
			jsonBuffer.writeByte((i4 & 127) | 128);
			i4 >>>= 7;
		}
		jsonBuffer.writeByte(i4);
	}

}
