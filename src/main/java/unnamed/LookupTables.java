/*
 * Holds two lookup maps given at construction: an EnumMap and a HashMap.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupTables {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    public LookupTables(EnumMap enumMap, HashMap unusedMap, HashMap hashMap) {
        this.enumMap = enumMap;
        this.hashMap = hashMap;
    }
}
