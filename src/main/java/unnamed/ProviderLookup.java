/*
 * Lookup for a scope owner, chosen by mode. Mode 0 resolves through DescriptorUtils. Any other
 * mode finds a type in the owner's container scope, creating one of the STANDARD kind there when
 * none is found.
 */
package unnamed;

public final class ProviderLookup extends LambdaBase implements NoArgCallback {
    public final int mode;
    public final ScopeOwner owner;

    public ProviderLookup(ScopeOwner owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ScopeNode node = this.owner;
        switch (mode) {
            case 0:
                return DescriptorUtils.resolve(node, true);
            default:
                TypeRef type = node.getContainer().getScope().findType();
                return type == null ? TypeFactory.create(node.getContainer().getScope(), DefaultKinds.STANDARD) : type;
        }
    }
}
