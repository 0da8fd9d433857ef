/*
 * Interface joining the raw List type with KMappedMarker, adding nothing.
 */
package unnamed;

import java.util.List;

public interface EnumEntries extends List, KMappedMarker {}
