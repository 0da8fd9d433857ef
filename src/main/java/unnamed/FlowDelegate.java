/*
 * MessageBuilder3 subclass that passes its prototype straight to the superclass constructor.
 */
package unnamed;

public final class FlowDelegate extends MessageBuilder3 {
    public FlowDelegate(MessageLite3 prototype) {
        super(prototype);
    }
}
