/*
 * Adapts one of two resource kinds to Closeable, picked by classId: 0 calls release on a
 * Releasable, any other value closes a CertificateResult, and a mismatched object fails with
 * ClassCastException.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableHolder implements Closeable {
    public final int classId;
    public final Object o;

    public ClosableHolder(int i, Object obj) {
        this.classId = i;
        this.o = obj;
    }

    @Override
    public final void close() {
        switch (this.classId) {
            case 0:
                ((Releasable) this.o).release();
                return;
            default:
                ((CertificateResult) this.o).close();
                return;
        }
    }
}
