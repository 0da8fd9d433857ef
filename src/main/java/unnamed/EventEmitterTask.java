/*
 * Deferred action that sends one fixed paging event to a VideoListViewModel and returns the nra.a
 * unit. The event is chosen by the kind set at construction.
 */
package unnamed;

public final class EventEmitterTask implements w34 {
    public final VideoListViewModel emitter;

    public final int kind;



    @Override
    public final Object a() {
        Object obj = nra.a;

        // Kind 0 sends PreviousPage, 1 sends RefreshRequested, and any other value sends NextPage.
        switch(this.kind) {
            case 0:
                emitter.handleEvent(PreviousPage.INSTANCE);
                break;
            case 1:
                emitter.handleEvent(RefreshRequested.INSTANCE);
                break;
            default:
                emitter.handleEvent(NextPage.INSTANCE);
                break;
        }
        return obj;
    }

    public EventEmitterTask(final VideoListViewModel videoListViewModel, final int kind) {
        super();
        this.kind = kind;
        this.emitter = videoListViewModel;
    }
}
