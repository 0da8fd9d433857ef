/*
 * Selects by b one of six fixed sequences of calls on an e59 receiver, each pairing the strings c
 * and d with qualifier values from ff7. The cases differ only in how many of ff7.a, ff7.b and
 * ff7.c they pass and in what order. c always goes to the first call, each sequence ends with a
 * call to builder.c, and every case returns nra.a.
 */
package unnamed;

public final class ef7 extends wj5 implements h44 {
    public final int b;
    public final String c;
    public final String d;

    /**
     * The parameters come in the order c, b, d, unlike the field order, and super receives 1.
     */
    public ef7(String c, int b, String d) {
        super(1);
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object i(Object receiver) {
        int b = this.b;
        nra unit = nra.a;
        String d = this.d;
        String c = this.c;
        switch (b) {
            // Passes c with one ff7.b, then d with b, b, a, a, and finally c with a single ff7.a.
            case 0: {
                e59 builder = (e59) receiver;
                nb5[] secondQualifiers = new nb5[4];
                nb5[] firstQualifiers = new nb5[1];
                nb5 leading = ff7.b;
                firstQualifiers[0] = leading;
                secondQualifiers[0] = leading;
                secondQualifiers[1] = leading;
                builder.a(c, firstQualifiers);
                nb5 trailing = ff7.a;
                secondQualifiers[2] = trailing;
                secondQualifiers[3] = trailing;
                builder.a(d, secondQualifiers);
                builder.c(c, trailing);
                return unit;
            }
            // Uses only ff7.b: c with one, d with three, and the closing call with a one-element
            // array.
            case 1: {
                e59 builder = (e59) receiver;
                nb5[] lastQualifiers = new nb5[1];
                nb5[] secondQualifiers = new nb5[3];
                nb5[] firstQualifiers = new nb5[1];
                nb5 leading = ff7.b;
                firstQualifiers[0] = leading;
                secondQualifiers[0] = leading;
                secondQualifiers[1] = leading;
                secondQualifiers[2] = leading;
                builder.a(c, firstQualifiers);
                lastQualifiers[0] = leading;
                builder.a(d, secondQualifiers);
                builder.c(c, lastQualifiers);
                return unit;
            }
            // Same as case 0 except that the third value for d is ff7.c, so d gets b, b, c, a.
            case 2: {
                e59 builder = (e59) receiver;
                nb5[] secondQualifiers = new nb5[4];
                nb5[] firstQualifiers = new nb5[1];
                nb5 leading = ff7.b;
                firstQualifiers[0] = leading;
                secondQualifiers[0] = leading;
                secondQualifiers[1] = leading;
                builder.a(c, firstQualifiers);
                secondQualifiers[2] = ff7.c;
                nb5 trailing = secondQualifiers[3] = ff7.a;
                builder.a(d, secondQualifiers);
                builder.c(c, trailing);
                return unit;
            }
            // Adds a second call for c with ff7.c between the others, and d gets b, c, c, a.
            case 3: {
                e59 builder = (e59) receiver;
                nb5[] secondQualifiers = new nb5[4];
                nb5[] firstQualifiers = new nb5[1];
                secondQualifiers[0] = firstQualifiers[0] = ff7.b;
                builder.a(c, firstQualifiers);
                nb5[] repeatedQualifiers = new nb5[1];
                nb5 middle = ff7.c;
                repeatedQualifiers[0] = middle;
                secondQualifiers[1] = middle;
                secondQualifiers[2] = middle;
                builder.a(c, repeatedQualifiers);
                nb5 trailing = secondQualifiers[3] = ff7.a;
                builder.a(d, secondQualifiers);
                builder.c(c, trailing);
                return unit;
            }
            // Makes a single a call, for c with ff7.c, then ends with d and the pair b, c.
            case 4: {
                e59 builder = (e59) receiver;
                nb5[] lastQualifiers = new nb5[2];
                nb5[] firstQualifiers = new nb5[1];
                nb5 middle = firstQualifiers[0] = ff7.c;
                builder.a(c, firstQualifiers);
                lastQualifiers[0] = ff7.b;
                lastQualifiers[1] = middle;
                builder.c(d, lastQualifiers);
                return unit;
            }
            // Any b outside 0 to 4 lands here: c with ff7.a, then d with ff7.b and ff7.c.
            default: {
                e59 builder = (e59) receiver;
                builder.a(c, ff7.a);
                builder.c(d, ff7.b, ff7.c);
                return unit;
            }
        }
    }
}
