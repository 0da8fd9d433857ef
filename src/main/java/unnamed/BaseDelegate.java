/*
 * An s1c delegate whose constructor also calls s() on the subject's a field; c ignores its
 * argument and d only defers to the parent.
 */
package unnamed;

public class BaseDelegate extends s1c {
    public BaseDelegate(final h2c subject) {
        super(subject);
        subject.a.s();
    }

    @Override
    public void d(final int n, final d05 insetsValue) {
        super.d(n, insetsValue);
    }

    @Override
    public void c(final h2c view) {
    }

    public BaseDelegate() {
    }
}
