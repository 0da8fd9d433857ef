/*
 * Forwards an event to a TagHost after updating a shared MutableState, with kind fixing the input
 * type.
 */
package unnamed;

public final class LoadEventHandler implements Function1 {
    public final int kind;
    public final TagHost host;
    public final MutableState state;

    public LoadEventHandler(TagHost host, MutableState state, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the input to EpisodeHost, sets the state to LoadingMarker and sends an
        // EpisodeEvent with its id. Any other kind casts the input to String, sets the state to
        // false and sends a TextEvent. getClass throws on null input before the state changes.
        switch (this.kind) {
            case 0:
                EpisodeHost episodeHost = (EpisodeHost) obj;
                episodeHost.getClass();
                this.state.setValue(LoadingMarker.INSTANCE);
                this.host.handleEvent(new EpisodeEvent(episodeHost.id));
                return Unit.INSTANCE;
            default:
                String message = (String) obj;
                message.getClass();
                this.state.setValue(Boolean.FALSE);
                this.host.handleEvent(new TextEvent(message));
                return Unit.INSTANCE;
        }
    }
}
