/*
 * Exposes a host's state and its scope through two getters.
 */
package unnamed;

public interface ComponentHost {
    HostState getState();

    HostScope getScope();
}
