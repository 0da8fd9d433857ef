/*
 * Delegates message-info creation to the first entry in factories that supports the type, checking
 * entries in array order.
 */
package unnamed;

public final class CompositeFactory implements MessageInfoSource {
    public MessageInfoSource[] factories;

    @Override
    public final ProtoMessageInfo createFor(Class type) {
        // Order matters: when two factories both support a type, the earlier one wins.
        for(MessageInfoSource factory: factories) {
            if(factory.isSupported(type)) {
                return factory.createFor(type);
            }
        }
        // When no entry supports the type, fail is called with the type name; null is returned
        // only if fail returns normally.
        IllegalStateUtils.fail("No factory is available for message type: " + type.getName());
        return null;
    }

    @Override
    public final boolean isSupported(Class type) {
        // Returns true as soon as one factory supports the type; an empty array gives false.
        MessageInfoSource[] factories = this.factories;
        for(MessageInfoSource factory: factories) {
            if(factory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
