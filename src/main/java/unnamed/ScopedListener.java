/*
 * Interface adding no members of its own to ListenerBase.
 */
package unnamed;

public interface ScopedListener extends ListenerBase {

}
