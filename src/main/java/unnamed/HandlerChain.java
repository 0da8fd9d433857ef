/*
 * Keeps an ordered array of NodeSubscription handlers. It dispatches an event to all of them and
 * removes handlers that have no tracked ids left.
 */
package unnamed;

public class HandlerChain {
    /**
     * Starts with room for 16 handlers; only the first size entries of content are live.
     */
    public final NodeArray handlers = new NodeArray(new NodeSubscription[16]);
    public final ObjectList pending = new ObjectList(10);

    public boolean handleAll(Target owner, OwnerHost host, ChangeEvent event, boolean isPropagating) {
        NodeArray handlers = this.handlers;
        Object[] arrayOfHandlers = handlers.content;
        int count = handlers.size;

        boolean result = false;
        // Every handler is dispatched, even after one returns true. For handlers returning false,
        // true, false, all three run and handleAll returns true.
        for (int i = 0; i < count; i++) {
            Object handler = arrayOfHandlers[i];
            boolean intercepted = ((NodeSubscription) handler).dispatch(owner, host, event, isPropagating);
            if (!(intercepted || result)) {
                continue;
            } else
                result = true;
        }
        return result;
    }

    public void removeFinished(ChangeEvent event) {
        NodeArray handlers = this.handlers;
        // Walks from the last index down to 0, so removeAt shifting later elements never skips a
        // handler not yet visited. An empty array gives i = -1 and skips the loop.
        int i = handlers.size - 1;
        if (-1 < i) {
            int index = i;
            do {
                Object obj = handlers.content[index];
                int remaining = ((NodeSubscription) obj).trackedIds.size;

                if (remaining != 0) {
                } else {
                    handlers.removeAt(index);
                }
                index += -1;
            } while (-1 < index);
        }
    }
}
