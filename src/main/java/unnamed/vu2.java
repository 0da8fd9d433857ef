/*
 * Declares lookups by ho6 name plus three set accessors.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface vu2 {
    Set a();

    t28 b(ho6 name);

    Collection c(ho6 name);

    n28 d(ho6 name);

    Set e();

    Set f();
}
