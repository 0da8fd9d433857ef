/*
 * Produces a string on demand from an Android Context supplied at call time.
 */
package unnamed;

import android.content.Context;

public interface StringResolver {
    String resolve(Context context);
}
