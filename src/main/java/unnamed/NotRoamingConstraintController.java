/*
 * Constraint controller for work whose network type is NOT_ROAMING. A network state is accepted
 * when it is disconnected or not roaming, so only a connected roaming network fails. getCapacity
 * reports the fixed value 7 set in the constructor.
 */
package unnamed;

public final class NotRoamingConstraintController extends AbstractFlowProducer {

    public final int limit;

    static {
        Easing.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NotRoamingConstraintController(final ConstraintTracker tracker) {
        super(tracker);
        tracker.getClass();
        this.limit = 7;
    }

    @Override
    public final boolean isConstraintMet(final WorkSpec targets) {
        return targets.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getCapacity() {
        return this.limit;
    }

    @Override
    public final boolean accepts(final Object state) {
        final NetworkState networkState = (NetworkState) state;
        networkState.getClass();
        return !networkState.connected || !networkState.roaming;
    }

}
