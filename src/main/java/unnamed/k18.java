/*
 * A Serializable mutable int box whose text form is just its number.
 */
package unnamed;

import java.io.Serializable;

public final class k18 implements Serializable {
    public int a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
