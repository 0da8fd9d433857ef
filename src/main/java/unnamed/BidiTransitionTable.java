/*
 * Builds, once at class load, a lookup from ordered pairs of the primary and secondary class ids
 * to connector objects: the same-class primary pair and both mixed pairs.
 */
package unnamed;

public abstract class BidiTransitionTable {
    public static final DefaultValueType TRANSITIONS;

    static {
        BidiClass bidiClass = Directions.primary;
        int i2 = bidiClass.id;
        SelfConnector selfConnector = new SelfConnector(bidiClass, bidiClass, 1);
        BidiClass bidiClass2 = Directions.secondary;
        ColorConnector forwardConnector = new ColorConnector(bidiClass, bidiClass2, 0);
        ColorConnector backwardConnector = new ColorConnector(bidiClass2, bidiClass, 0);
        DefaultValueType emptyMap = IntMaps.EMPTY;
        DefaultValueType intTrieValue = new DefaultValueType();
        // Keys pack two class ids into one int, six bits apart.
        intTrieValue.put((i2 << 6) | i2, selfConnector);
        // Here the secondary id takes the high field and the primary id the low one; ids must stay
        // below 64, or the low field spills into the high one and distinct pairs can collide.
        intTrieValue.put((bidiClass2.id << 6) | i2, forwardConnector);
        intTrieValue.put((i2 << 6) | bidiClass2.id, backwardConnector);
        TRANSITIONS = intTrieValue;
    }
}
