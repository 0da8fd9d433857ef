/*
 * Mutable holder of session state, config and an active flag, with a listener built around this
 * holder.
 */
package unnamed;

public final class SessionHolder implements SessionComponent {
    public SessionState session;
    public SessionConfig config;
    public boolean active;
    public final BookLoader2 listener = new BookLoader2(this);
}
