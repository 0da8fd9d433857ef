/*
 * No-argument callback that, when invoked, passes data from its stored UiVideo to sink and returns
 * Unit.
 */
package unnamed;

public final class DispatchingAction2 implements Function0 {
    /**
     * Kind 2 sends the video's id. Every other value, including anything outside 0 to 5, sends the
     * whole UiVideo.
     */
    public final int kind;
    public final Function1 sink;
    public final UiVideo value;

    public DispatchingAction2(Function1 function1, UiVideo uiVideo, int i) {
        this.kind = i;
        this.sink = function1;
        this.value = uiVideo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sink.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.sink.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.sink.invoke(this.value.id);
                return Unit.INSTANCE;
            case 3:
                this.sink.invoke(this.value);
                return Unit.INSTANCE;
            case 4:
                this.sink.invoke(this.value);
                return Unit.INSTANCE;
            case 5:
                this.sink.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.sink.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
