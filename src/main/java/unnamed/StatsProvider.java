/*
 * Provider that also exposes its current ProviderState through getState.
 */
package unnamed;

public interface StatsProvider extends BaseProvider {
    ProviderState getState();
}
