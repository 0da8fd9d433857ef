/*
 * Wraps a LinkedHashMap, which iterates its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedCache {
   public final LinkedHashMap map = new LinkedHashMap();
}
