/*
 * Holds a message with two optional integer fields, c and d, whose presence is tracked by bits 1
 * and 2 of b, plus the bytes of unrecognised fields in a. The parsing constructor reads tags until
 * a zero tag or until input.q declines one, and it keeps the unknown fields. c() computes the
 * encoded size once and caches it in f. f(output) writes the fields that are set, followed by the
 * kept bytes. g is a shared instance with both fields zero.
 */
package unnamed;

import java.io.IOException;

public final class ee5 extends e74 {
    public static final be5 h = new be5(1);
    public static final ee5 g = new ee5();
    /**
     * Caches the result of b(); -1 means it has not run yet.
     */
    public byte e = -1;
    /**
     * Caches the encoded size from c(); -1 means it has not been computed.
     */
    public int f = -1;
    public final qb1 a;
    public int c;
    public int d;
    public int b;

    static {
        g.c = 0;
        g.d = 0;
    }

    public ee5(i02 input) {
        try {
            boolean done = false;
            c = 0;
            d = 0;
            pb1 unknownFieldsOutput = new pb1();
            q02 unknownFieldsCodedOutput = q02.G(unknownFieldsOutput, 1);
            try {
                // Lets the checked exceptions below be caught.
                if (false) {
                    throw (o95) null;
                }
                while (!done) {
                    int tag = input.n();
                    if (tag != 0) {
                        // Tag 8 is field 1 and tag 16 is field 2, each read with input.k and
                        // marked in b. A repeated tag overwrites the earlier value.
                        if (tag == 8) {
                            b |= 1;
                            c = input.k();
                            continue;
                        }
                        if (tag == 16) {
                            b |= 2;
                            d = input.k();
                            continue;
                        }
                        // Other tags go to input.q with the unknown-field output, and a false
                        // result ends the loop just as tag 0 does.
                        if (input.q(tag, unknownFieldsCodedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (o95 exception) {
                // Failures carry this partly built message in exception.a; an IOException is first
                // wrapped in an o95.
                exception.a = this;
                throw exception;
            } catch (IOException exception) {
                o95 wrapped = new o95(exception.getMessage());
                wrapped.a = this;
                throw wrapped;
            } finally {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    com.tornevia.android.bookbox.R();
                } catch (IOException ignored) {
                } finally {
                    // Runs on success and on failure, so a always holds the unknown bytes read so
                    // far.
                    a = unknownFieldsOutput.k();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ce5 i(ee5 message) {
        ce5 builder = new ce5(1);
        builder.l(message);
        return builder;
    }

    /**
     * Has nothing to check, so it always returns true; e only records that it ran.
     */
    @Override
    public final boolean b() {
        if (e == 1) {
            return true;
        }
        e = 1;
        return true;
    }

    @Override
    public final int c() {
        int size = this.f;
        if (size != -1) {
            return size;
        }
        int fieldsSize;
        if ((b & 1) == 1) {
            fieldsSize = q02.l(1, c);
        } else {
            fieldsSize = 0;
        }
        // Only fields that are present count. Example: with only bit 1 set, the size is q02.l(1,
        // c) plus a.size().
        int total = (b & 2) == 2 ? fieldsSize + q02.l(2, d) : fieldsSize;
        return this.f = a.size() + total;
    }

    @Override
    public final q64 d() {
        return new ce5(1);
    }

    @Override
    public final q64 e() {
        return i(this);
    }

    @Override
    public final void f(q02 output) {
        // Called first so that f holds the size before any field is written.
        c();
        if ((b & 1) == 1) {
            output.W(1, this.c);
        }
        if ((b & 2) == 2) {
            output.W(2, d);
        }
        output.b0(a);
    }

    public ee5() {
        a = qb1.a;
    }

    public ee5(ce5 builder) {
        a = builder.a;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
