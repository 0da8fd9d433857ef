/*
 * Maps a ResolutionScope to a lookup for one fixed name: kind 0 finds a classifier using the
 * FROM_BUILTINS location, and any other kind finds super members using WHEN_GET_SUPER_MEMBERS.
 */
package unnamed;

public final class SuperMemberMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final DescriptorName owner;

    public SuperMemberMapper(final DescriptorName owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The getClass call makes a null scope throw before any lookup; the result is whatever the
     * scope returns, unchanged.
     */
    @Override
    public final Object invoke(Object scope) {
        final int kind = this.kind;
        final DescriptorName descriptorName = this.owner;
        switch (kind) {
            default: {
                final ResolutionScope resolutionScope = (ResolutionScope)scope;
                resolutionScope.getClass();
                return resolutionScope.findSuperMembers(descriptorName, LookupLocation.WHEN_GET_SUPER_MEMBERS);
            }
            case 0: {
                final ResolutionScope resolutionScope2 = (ResolutionScope)scope;
                resolutionScope2.getClass();
                return resolutionScope2.findClassifier(descriptorName, LookupLocation.FROM_BUILTINS);
            }
        }
    }
}
