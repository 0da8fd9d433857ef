/*
 * Mutable holder for a ConfigValue and a BookUtils listener, with no behaviour.
 */
package unnamed;

public final class ConfigHolder2 {
    public ConfigValue config;
    public BookUtils listener;
}
