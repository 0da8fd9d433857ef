/*
 * DescriptorBase subclass whose toString prefixes description() with "{Transient} : ".
 */
package unnamed;

public final class TransientDescriptor extends DescriptorBase {

    @Override
    public final String toString() {
        return "{Transient} : " + description();
    }

    public TransientDescriptor(DescriptorSource source) {
        super(source);
    }
}
