/*
 * Holds a dispatcher, a UiVideo and an index, and on invoke hands the UiVideo to the dispatcher's
 * i method, returning UnitValue.INSTANCE to meet the ActionCallback2 contract.
 */
package unnamed;

public final class ActionInvoker implements ActionCallback2 {
    public final int index;
    public final h44 dispatcher;
    public final UiVideo action;

    /**
     * The constructor takes the dispatcher, the action and then the index, which is not the order
     * the fields are declared in.
     */
    public ActionInvoker(h44 function1, UiVideo uiVideo, int i) {
        this.index = i;
        this.dispatcher = function1;
        this.action = uiVideo;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        UiVideo uiVideo = this.action;
        h44 function1 = this.dispatcher;
        // Every branch, default included, makes the same call, so any index, negative or above 7,
        // gives the same result.
        switch (i) {
            case 0:
                function1.i(uiVideo);
                break;
            case 1:
                function1.i(uiVideo);
                break;
            case 2:
                function1.i(uiVideo);
                break;
            case 3:
                function1.i(uiVideo);
                break;
            case 4:
                function1.i(uiVideo);
                break;
            case 5:
                function1.i(uiVideo);
                break;
            case 6:
                function1.i(uiVideo);
                break;
            case 7:
                function1.i(uiVideo);
                break;
            default:
                function1.i(uiVideo);
                break;
        }
        return unitValue;
    }
}
