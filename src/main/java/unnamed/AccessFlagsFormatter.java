/*
 * Formats the access value as text by handing type, the low byte of access (via lowByteMask.a) and
 * the negated results of highBitMask.b and midBitMask.b to a new pq1 and returning its b(); e()
 * returns the same string.
 */
package unnamed;

public abstract class AccessFlagsFormatter extends ky6 {
    public static final ye0 highBitMask = ze0.a(32768);
    public static final ye0 midBitMask = ze0.a(16384);
    public static final ye0 lowByteMask = ze0.a(255);
    public int type;
    public int access;


    @Override
    public String e() {
        return format();
    }

    public final String format() {
        return new pq1(this.type, lowByteMask.a(this.access), !highBitMask.b(this.access), !midBitMask.b(this.access)).b();
    }
}
