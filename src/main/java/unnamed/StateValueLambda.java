/*
 * Captures a LazyHolder and a case number, and on each no-argument call reads the holder's value
 * as a StateObject and returns something derived from it. For cases 0 through 28, the result
 * depends only on whether the number is even or odd. Every other number, including 29, larger
 * values and negatives, falls to the default branch, which acts like the odd cases. The holder is
 * read again on every call; nothing is cached here.
 */
package unnamed;

public final class StateValueLambda extends LambdaBase implements ActionCallback2 {
    /**
     * Set by the caller. For example, 4 returns getState and 7 returns the playback result. A
     * value of 40 or -2 reaches the default branch, so -2 takes the playback path even though it
     * is even.
     */
    public final int $$caseIndex;
    public final LazyHolder $lazyState;

    public StateValueLambda(LazyHolder lazyHolder, int i) {
        // Passes 0 to LambdaBase. The holder itself is not touched until invoke runs.
        super(0);
        this.$$caseIndex = i;
        this.$lazyState = lazyHolder;
    }

    // Even cases return the state object's value; odd cases return its playback state when it has one.
    @Override
    public final Object invoke() {
        int $$caseIndex = this.$$caseIndex;
        // Stays null unless the value is a PlaybackHost, and that decides between getPlaybackState
        // and the UnsetValue.INSTANCE fallback.
        PlaybackHost playbackHost = null;
        LazyHolder lazyHolder = this.$lazyState;
        switch ($$caseIndex) {
            case 0:
                // Each even case casts the holder's value to StateObject and returns getState. A
                // value of any other type makes the cast throw ClassCastException.
                return ((StateObject) lazyHolder.getValue()).getState();
            case 1:
                StateObject stateObject = (StateObject) lazyHolder.getValue();
                // A StateObject that is not a PlaybackHost, or a null value, fails instanceof.
                // playbackHost then stays null and UnsetValue.INSTANCE is returned.
                if (stateObject instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject;
                }
                // getPlaybackState runs only after the instanceof check has succeeded, so it is
                // never called on a value of the wrong type.
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 2:
                // Case 2 gives exactly the same result as case 0, so within one parity the exact
                // number chosen changes nothing.
                return ((StateObject) lazyHolder.getValue()).getState();
            case 3:
                StateObject stateObject2 = (StateObject) lazyHolder.getValue();
                if (stateObject2 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject2;
                }
                // Like case 1, a PlaybackHost value yields its playback state, and anything else
                // yields UnsetValue.INSTANCE.
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 4:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 5:
                StateObject stateObject3 = (StateObject) lazyHolder.getValue();
                if (stateObject3 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject3;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 6:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 7:
                StateObject stateObject4 = (StateObject) lazyHolder.getValue();
                if (stateObject4 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject4;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 8:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 9:
                StateObject stateObject5 = (StateObject) lazyHolder.getValue();
                if (stateObject5 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject5;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            // Case 10 follows the even pattern: one holder read, one cast, one getState call.
            case 10:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 11:
                StateObject stateObject6 = (StateObject) lazyHolder.getValue();
                if (stateObject6 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject6;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 12:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 13:
                StateObject stateObject7 = (StateObject) lazyHolder.getValue();
                if (stateObject7 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject7;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 14:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 15:
                StateObject stateObject8 = (StateObject) lazyHolder.getValue();
                if (stateObject8 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject8;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            // Case 16, like every even case, has no fallback value; the result is whatever
            // getState returns.
            case 16:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 17:
                StateObject stateObject9 = (StateObject) lazyHolder.getValue();
                if (stateObject9 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject9;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 18:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 19:
                StateObject stateObject10 = (StateObject) lazyHolder.getValue();
                if (stateObject10 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject10;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 20:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 21:
                // Case 21 follows the odd pattern. Each odd branch declares its own local, but
                // they all share the one playbackHost variable declared before the switch.
                StateObject stateObject11 = (StateObject) lazyHolder.getValue();
                if (stateObject11 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject11;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 22:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 23:
                StateObject stateObject12 = (StateObject) lazyHolder.getValue();
                if (stateObject12 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject12;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 24:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 25:
                StateObject stateObject13 = (StateObject) lazyHolder.getValue();
                if (stateObject13 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject13;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            case 26:
                return ((StateObject) lazyHolder.getValue()).getState();
            case 27:
                StateObject stateObject14 = (StateObject) lazyHolder.getValue();
                if (stateObject14 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject14;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
            // Case 28 is the last explicit even case. An even number above it goes to the default
            // branch.
            case 28:
                return ((StateObject) lazyHolder.getValue()).getState();
            // Catches 29 and every number outside 0 to 28, and applies the same PlaybackHost check
            // as the odd cases.
            default:
                StateObject stateObject15 = (StateObject) lazyHolder.getValue();
                if (stateObject15 instanceof PlaybackHost) {
                    playbackHost = (PlaybackHost) stateObject15;
                }
                return playbackHost != null ? playbackHost.getPlaybackState() : UnsetValue.INSTANCE;
        }
    }
}
