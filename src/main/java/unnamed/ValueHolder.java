/*
 * Abstract base storing one reference, set once in the constructor.
 */
package unnamed;

public abstract class ValueHolder {

    public final java.lang.Object value;

    public ValueHolder(java.lang.Object value) {
        super();
        this.value = value;
    }
}
