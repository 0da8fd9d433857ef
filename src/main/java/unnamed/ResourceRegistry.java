package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Keeps registered entries and pending items in insertion order; closed is volatile so other
 * threads see it.
 */
public final class ResourceRegistry {
   public final EnumValueMapFactory pool = new EnumValueMapFactory(9);
   public final LinkedHashMap entries = new LinkedHashMap();
   public final LinkedHashSet pending = new LinkedHashSet();
   public volatile boolean closed;

   public ResourceRegistry() {
   }

   // Closes the resource if present; a failure is handed to the error handler instead of propagating.
   public static void closeQuietly(AutoCloseable closeable) {
      // A null resource is ignored. Only Exception is caught, so Errors still propagate.
      if (closeable != null) {
         try {
            HashUtil.closeResource(closeable);
         } catch (Exception e) {
            ErrorHandling.handle(e);
         }
      }

   }
}
