/*
 * A deferred action that, when executed, submits a ReviewEventSender to an emitter, built from a
 * stored scope, request and index. The fields are fixed at construction, so each execute call
 * submits a sender built from the same inputs. It always returns the UnitValue.INSTANCE singleton
 * instead of a result.
 */
package unnamed;

public final class IndexedActionTask implements ActionCallback2 {
    /**
     * Chooses the sender's index in execute; only 0 to 4 pass through unchanged.
     */
    public final int index;
    public final ItemContent2 emitter;
    public final ActionHandler scope;
    public final Item2 request;

    @Override
    public final Object execute() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        Item2 request = this.request;
        ActionHandler scope = this.scope;
        ItemContent2 emitter = this.emitter;
        // Any index outside 0–4, negative or larger, falls to the default and is sent as 5; for
        // example, index 7 or -1 both submit a sender with index 5.
        switch (index) {
        case 0: {
            emitter.submit(new ReviewEventSender(scope, request, 0));
            return unit;
        }
        case 1: {
            emitter.submit(new ReviewEventSender(scope, request, 1));
            return unit;
        }
        case 2: {
            emitter.submit(new ReviewEventSender(scope, request, 2));
            return unit;
        }
        case 3: {
            emitter.submit(new ReviewEventSender(scope, request, 3));
            return unit;
        }
        case 4: {
            emitter.submit(new ReviewEventSender(scope, request, 4));
            return unit;
        }
        default: {
            emitter.submit(new ReviewEventSender(scope, request, 5));
            return unit;
        }
        }
    }

    public IndexedActionTask(ItemContent2 emitter, ActionHandler scope, Item2 request, int index) {
        this.index = index;
        this.emitter = emitter;
        this.scope = scope;
        this.request = request;
    }
}
