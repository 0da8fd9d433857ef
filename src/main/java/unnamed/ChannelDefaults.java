/*
 * Holds shared static defaults, and loading the class also runs CardWidgets.initialize.
 */
package unnamed;

public abstract class ChannelDefaults {
    public static final EventStream BUFFER_ALLOCATE_STRATEGY = EventStreams.create(0, 7, null);
    public static final IndexedAction CHANNEL_DEFAULT_CAPACITY = new IndexedAction(3);

    static {
        CardWidgets.initialize();
    }
}
