/*
 * Creates, once at class load, a one-element parameter-type array holding Bundle and a
 * HashKeyStore built with 0.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleArgs {
   public static final Class[] BUNDLE_ARG_TYPES;
   public static final HashKeyStore DEFAULT_CONFIG;
   static {
      Class[] types = new Class[1];
      types[0] = Bundle.class;
      BUNDLE_ARG_TYPES = types;
      DEFAULT_CONFIG = new HashKeyStore(0);
   }
}
