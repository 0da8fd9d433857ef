/*
 * Abstract descriptor with a public owner and state; subclasses implement describe().
 */
package unnamed;

public abstract class BaseDescriptor {
    public ShowHolder owner;
    public DescriptorState state;

    public abstract String describe();
}
