/*
 * Holds one process-wide ConcurrentHashMap, shared by every user of the class and usable from any
 * thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class PropertyCache {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
