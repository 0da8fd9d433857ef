package unnamed;

/**
 * Callbacks for walking descriptor names, values and nested classes.
 *
 * Receives events one at a time through onEvent.
 */
public interface Listener {
    void reset();

    void onEvent(DescriptorName name, Object value);

    void onEvent(Event2 event2);

    void onTransition(DescriptorName name, ArrayTypeName type);

    ArrayListener createState(DescriptorName name);

    void onValue(DescriptorName name, ClassIdentifier classIdentifier, DescriptorName entryName);

    /**
     * Returns a listener for the nested class.
     */
    Listener onNested(ClassIdentifier classIdentifier, DescriptorName name);
}
