package unnamed;

public final class TimeRangeTracker {
    public st5 state;
    public wt5 observer;

    public final void notifyObserver(yt5 source, rt5 event) {
        st5 targetState = event.a();
        st5 currentState = this.state;
        // Keep the lower of the two states while the observer is notified.
        this.state = targetState != null && targetState.compareTo(currentState) < 0 ? targetState : currentState;
        this.observer.k(source, event);
        this.state = targetState;
    }
}
