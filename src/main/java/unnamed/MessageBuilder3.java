/*
 * Keeps a working message started from a default instance and turns it into a result: build
 * returns what buildPartial gives only when MessageLite3.f accepts it, and ensureMutable swaps the
 * working message for a new instance taken from the default one, handing both to the registry's
 * schema.
 */
package unnamed;

public abstract class MessageBuilder3 implements Cloneable {
    public final MessageLite3 defaultInstance;
    public MessageLite3 message;

    public MessageBuilder3(MessageLite3 messageLite3) {
        this.defaultInstance = messageLite3;
        if (messageLite3.g()) {
            Preconditions2.j("Default instance must be immutable.");
            throw null;
        }
        this.message = messageLite3.i();
    }

    public final MessageLite3 build() {
        MessageLite3 buildPartial = buildPartial();
        if (MessageLite3.f(buildPartial, true)) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final MessageLite3 buildPartial() {
        if (!this.message.g()) {
            return this.message;
        }
        MessageLite3 messageLite3 = this.message;
        // The getClass calls only force a NullPointerException on a null reference before the
        // registry lookup.
        messageLite3.getClass();
        SchemaRegistry c = SchemaRegistry.c;
        c.getClass();
        c.a(messageLite3.getClass()).b(messageLite3);
        messageLite3.h();
        return this.message;
    }

    public final void ensureMutable() {
        if (!this.message.g()) {
            MessageLite3 defaultInstance = this.defaultInstance.i();
            // The old message and the new instance both go to the schema, and the new one then
            // replaces it, so later edits land on a different object than one buildPartial
            // returned earlier.
            MessageLite3 messageLite3 = this.message;
            SchemaRegistry c = SchemaRegistry.c;
            c.getClass();
            c.a(defaultInstance.getClass()).a(defaultInstance, messageLite3);
            this.message = defaultInstance;
        }
    }

    @Override 
    public final Object clone() {
        MessageBuilder3 messageBuilder = (MessageBuilder3) this.defaultInstance.c(MessageMethod.NEW_BUILDER);
        // The clone receives the same object buildPartial returns, not a copy, so both builders
        // start from one shared message.
        messageBuilder.message = buildPartial();
        return messageBuilder;
    }
}
