/*
 * Holds a protocol-buffer style message with an optional int field 1 (level, default 6), a
 * repeated message field 2, a repeated int field 31, extensions and unknown fields. The parsing
 * constructor reads tags until it meets 0 or a tag that n does not accept. c computes and caches
 * the encoded size, and f writes the fields in number order. b caches a tri-state result built
 * from each item's b and from i.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtensibleMessage extends w64 {
    public static final be5 PARSER = new be5(9);
    public static final ExtensibleMessage DEFAULT_INSTANCE = new ExtensibleMessage();
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until c first runs.
     */
    public int memoizedSerializedSize = -1;
    public final qb1 unknownFields;
    public int level;
    public List items;
    public List packedValues;
    /**
     * Bit 1 records that level was read, so c and f include field 1 only when it was present.
     */
    public int bitField0;

    static {
        // Matches the parsing constructor's starting values: level 6 and the shared empty list for
        // both lists.
        DEFAULT_INSTANCE.level = 6;
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = emptyList;
        DEFAULT_INSTANCE.packedValues = emptyList;
    }

    public ExtensibleMessage(i02 input, wp3 extensionRegistry) throws o95 {
        this.level = 6;
        this.packedValues = this.items = Collections.EMPTY_LIST;
        pb1 unknownFieldsOutput = new pb1();
        q02 output = q02.G(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 2 marks items and bit 4 marks packedValues as replaced by a new ArrayList. The first
        // element found swaps out the shared immutable empty list, which cannot be added to.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int tag = input.n();
                    if (tag != 0) {
                        // A tag is the field number shifted left by 3 plus the wire type: 8 is
                        // field 1 varint, 18 is field 2 length-delimited, 248 is field 31 varint
                        // and 250 is field 31 packed.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.level = input.k();
                            continue;
                        }
                        if (tag == 18) {
                            if ((mutableBits & 2) != 2) {
                                this.items = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            this.items.add(input.g(mk7.m, extensionRegistry));
                            continue;
                        }
                        if (tag == 248) {
                            if ((mutableBits & 4) != 4) {
                                this.packedValues = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            this.packedValues.add(Integer.valueOf(input.k()));
                            continue;
                        }
                        if (tag == 250) {
                            // For the packed run, the byte length read with k is passed to d.
                            // Values are added while b() is positive, and the value d returned is
                            // then passed to c.
                            int limit = input.d(input.k());
                            if ((mutableBits & 4) != 4 && input.b() > 0) {
                                this.packedValues = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            while (input.b() > 0) {
                                this.packedValues.add(Integer.valueOf(input.k()));
                            }
                            input.c(limit);
                            continue;
                        }
                        // Any other tag goes to n; parsing stops when n returns false or when the
                        // tag is 0.
                        if (n(input, output, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (o95 e) {
                    // The partly filled message is attached to the exception before it is
                    // rethrown, and a plain IOException is wrapped in an o95 the same way.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    o95 wrapped = new o95(e.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs even when parsing throws, so whichever lists were built are still made
            // read-only.
            if ((mutableBits & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 4) == 4) {
                this.packedValues = Collections.unmodifiableList(this.packedValues);
            }
            try {
                com.tornevia.android.bookbox.R();
            } catch (IOException ignored) {
                // flushing the unknown-field buffer cannot meaningfully fail here
            } finally {
                this.unknownFields = unknownFieldsOutput.k();
            }
            m();
        }
    }

    public ExtensibleMessage() {
        this.unknownFields = qb1.a;
    }

    public ExtensibleMessage(yi7 builder) {
        super(builder);
        this.unknownFields = builder.a;
    }

    @Override
    public final o1 a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean b() {
        // The first item failing its own b check, or i returning false, caches 0; otherwise 1 is
        // cached and later calls return at once.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        for (int index = 0; index < this.items.size(); index++) {
            if (!((mk7) this.items.get(index)).b()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!i()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total;
        if ((this.bitField0 & 1) == 1) {
            total = q02.l(1, this.level);
        } else {
            total = 0;
        }
        for (int index = 0; index < this.items.size(); index++) {
            total += q02.n(2, (o1) this.items.get(index));
        }
        int dataSize = 0;
        for (int index = 0; index < this.packedValues.size(); index++) {
            dataSize += q02.m((Integer) this.packedValues.get(index));
        }
        // Each field-31 element is written with its own two-byte tag (248 needs two varint bytes),
        // hence size * 2. E.g. three values whose data sizes are 1, 1 and 2 take 4 + 6 = 10 bytes.
        int withPacked = this.packedValues.size() * 2 + (total + dataSize);
        int withExtensions = j() + withPacked;
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final q64 d() {
        return yi7.i();
    }

    @Override
    public final q64 e() {
        yi7 builder = yi7.i();
        builder.l(this);
        return builder;
    }

    @Override
    public final void f(q02 output) {
        // c runs first so the cached size is filled in before anything is written. Output order is
        // field 1, then field 2, then field 31, then extensions through rz4, then the unknown
        // fields.
        c();
        rz4 extensionWriter = new rz4(this);
        if ((this.bitField0 & 1) == 1) {
            output.W(1, this.level);
        }
        for (int index = 0; index < this.items.size(); index++) {
            output.Y(2, (o1) this.items.get(index));
        }
        for (int index = 0; index < this.packedValues.size(); index++) {
            output.W(31, (Integer) this.packedValues.get(index));
        }
        extensionWriter.u(19000, output);
        output.b0(this.unknownFields);
    }
}
