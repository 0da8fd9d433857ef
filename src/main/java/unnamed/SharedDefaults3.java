/*
 * Stores a ScrollHost and holds one static Lock, built when the class loads.
 */
package unnamed;

public final class SharedDefaults3 {
    public final ScrollHost io;
    public static final Lock Lock = new Lock(new SaverDispatcher(6), new EvictionPolicy(8));

    public SharedDefaults3(ScrollHost io) {
        this.io = io;
    }
}
