package unnamed;

/**
 * Shared singleton and an empty local map used as default.
 */
public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final PersistentLocalMap defaultLocal = PersistentLocalMap.EMPTY;
}
