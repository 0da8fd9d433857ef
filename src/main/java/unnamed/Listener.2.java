package unnamed;

/**
 * Receives events one at a time through onEvent.
 */
public interface Listener {
    void onEvent(Event2 event2);
}
