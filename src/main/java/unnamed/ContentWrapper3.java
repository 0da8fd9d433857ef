/*
 * A final ReceivedFlow that adds nothing of its own and passes the given message straight to the
 * parent constructor.
 */
package unnamed;

public final class ContentWrapper3 extends ReceivedFlow {
    public ContentWrapper3(MessageBase messageBase) {
        super(messageBase);
    }
}
