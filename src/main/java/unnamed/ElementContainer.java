/*
 * Serialized element that only passes its element data to the superclass.
 */
package unnamed;

public final class ElementContainer extends SerializedElement {
    public ElementContainer(ElementData elementData) {
        super(elementData);
    }
}
