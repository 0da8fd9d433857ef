/*
 * Zero-argument callback that reads the holder's value each time it runs. It returns either that
 * value's state or, when the value is a PlaybackHost, its playback state. The index picks which:
 * indexes 0 to 28 alternate between the two, and every index outside that range, negatives
 * included, takes the playback path. Nothing is cached, so each run sees the holder's current
 * value.
 */
package unnamed;

public final class StateSwitchAction extends LambdaBase implements ActionCallback2 {

    /**
     * Fixed at construction. For example, index 4 returns getState, index 5 returns the playback
     * state or UnsetValue.VALUE, and indexes 29 and 30 both go through default.
     */
    public final int index;
    public final LazyHolder lazyState;

    public StateSwitchAction(final LazyHolder lazyState, final int index) {
        super(0);
        this.index = index;
        this.lazyState = lazyState;
    }

    // Even cases return the plain state, odd cases the playback state when the holder provides one.
    @Override
    public final Object run() {
        int index = this.index;
        // host starts null and is set only after an instanceof check. A value without playback
        // support therefore yields UnsetValue.VALUE rather than a ClassCastException.
        PlaybackHost host = null;
        LazyHolder lazyState = this.lazyState;
        switch (index) {
            case 0:
                // The cast to StateObject throws ClassCastException if the holder yields any other
                // type; every branch shares this.
                return ((StateObject) lazyState.getValue()).getState();
            case 1: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                // UnsetValue.VALUE is returned in place of a playback state when the value is not
                // a PlaybackHost.
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 2:
                // Index 2 behaves exactly like index 0. The even and odd pairs repeat this way up
                // to 28.
                return ((StateObject) lazyState.getValue()).getState();
            case 3: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 4:
                return ((StateObject) lazyState.getValue()).getState();
            case 5: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 6:
                return ((StateObject) lazyState.getValue()).getState();
            case 7: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 8:
                return ((StateObject) lazyState.getValue()).getState();
            case 9: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 10:
                return ((StateObject) lazyState.getValue()).getState();
            case 11: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            // From index 12 onward the two branch bodies are unchanged; only the case labels
            // differ.
            case 12:
                return ((StateObject) lazyState.getValue()).getState();
            case 13: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 14:
                return ((StateObject) lazyState.getValue()).getState();
            case 15: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 16:
                return ((StateObject) lazyState.getValue()).getState();
            case 17: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 18:
                return ((StateObject) lazyState.getValue()).getState();
            case 19: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 20:
                return ((StateObject) lazyState.getValue()).getState();
            case 21: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 22:
                return ((StateObject) lazyState.getValue()).getState();
            case 23: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 24:
                return ((StateObject) lazyState.getValue()).getState();
            case 25: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            case 26:
                return ((StateObject) lazyState.getValue()).getState();
            case 27: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
            // Index 28 is the last one that returns the plain state.
            case 28:
                return ((StateObject) lazyState.getValue()).getState();
            // Covers 29 and above and every negative index. Even values such as 30 or -2 therefore
            // get the playback result, not the plain state.
            default: {
                StateObject value = (StateObject) lazyState.getValue();
                if (value instanceof PlaybackHost) {
                    host = (PlaybackHost) value;
                }
                return host != null ? host.getPlaybackState() : UnsetValue.VALUE;
            }
        }
    }

}
