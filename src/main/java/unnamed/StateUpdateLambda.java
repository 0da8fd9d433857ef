/*
 * Callback that updates a state and then sends an event to an EventSink. Variant 0 takes an
 * EpisodeHost, sets the state to EmptySelection.INSTANCE and sends an EpisodeHostEvent with the
 * host's id; any other variant takes a String, sets the state to false and sends it wrapped in a
 * SearchQuery4.
 */
package unnamed;

public final class StateUpdateLambda implements Function1 {
    /**
     * 0 expects an EpisodeHost argument; any other value expects a String.
     */
    public final int variant;
    public final EventSink owner;
    public final MutableState state;

    public StateUpdateLambda(EventSink owner, MutableState mutableState, int i) {
        this.variant = i;
        this.owner = owner;
        this.state = mutableState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        EventSink owner = this.owner;
        switch (i) {
            case 0:
                EpisodeHost host = (EpisodeHost) obj;
                // getClass() turns a null argument into a NullPointerException before the state
                // changes.
                host.getClass();
                // The state is changed before the event is sent, in both branches.
                mutableState.setValue(EmptySelection.INSTANCE);
                owner.send(new EpisodeHostEvent(host.id));
                break;
            default:
                String str = (String) obj;
                // A null query fails here, before the state is set to false or anything is sent.
                str.getClass();
                mutableState.setValue(Boolean.FALSE);
                owner.send(new SearchQuery4(str));
                break;
        }
        return unitValue;
    }
}
