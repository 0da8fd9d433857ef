/*
 * Pairs a DescriptorName, passed to the ProviderHolder base, with a Class key.
 */
package unnamed;

public final class ClassKeyedEntry extends ProviderHolder {
    public final Class type;

    public ClassKeyedEntry(final DescriptorName descriptorHolder, final Class type) {
        super(descriptorHolder);
        this.type = type;
    }
}
