/*
 * Base builder whose subclasses produce a message with build and fill it either from an input with
 * an extension registry or from another message.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable, ExtensionOwner {
    public TreeNode unknownFields;

    public AbstractMessageBuilder() {
        this.unknownFields = TreeNode.a;
    }

    public abstract o1 build();

    public abstract AbstractMessageBuilder mergeFrom(i02 input, wp3 extensionRegistry) throws o95;

    public abstract AbstractMessageBuilder mergeFromMessage(e74 message);
}
