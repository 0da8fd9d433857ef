/*
 * Implementers supply a Bundle together with an integer request code.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle toBundle();

    int getRequestCode();
}
