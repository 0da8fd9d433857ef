package unnamed;

/**
 * Callbacks for walking descriptor names, values and nested classes.
 */
public interface Listener {
    void reset();

    void onEvent(DescriptorName name, Object value);

    void onTransition(DescriptorName name, ArrayTypeName type);

    ArrayListener createState(DescriptorName name);

    void onValue(DescriptorName name, ClassIdentifier classIdentifier, DescriptorName entryName);

    /**
     * Returns a listener for the nested class.
     */
    Listener onNested(ClassIdentifier classIdentifier, DescriptorName name);
}
