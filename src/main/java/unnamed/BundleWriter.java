/*
 * Contract for storing a value into a Bundle under a caller-chosen key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter {
   void writeToBundle(Bundle bundle, String key);
}
