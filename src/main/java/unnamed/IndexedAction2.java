/*
 * Turns a stored index into one queued task: invoke picks a wrapper class and an integer code for
 * the index, wraps the stored action, submits it to the queue, and returns UnitValue.INSTANCE. The
 * index is fixed at construction, so each instance submits the same kind of task on every call.
 */
package unnamed;

public final class IndexedAction2 implements ActionCallback2 {
    /**
     * Selects the case in invoke; values 0 to 28 have their own case, and anything else falls to
     * the default.
     */
    public final int index;
    /**
     * Receives every task that invoke builds.
     */
    public final ItemContent2 queue;
    public final ActionCallback2 action;

    public IndexedAction2(final ItemContent2 queue, final ActionCallback2 action, final int index) {
        this.index = index;
        this.queue = queue;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // For example, index 4 submits ActionWrapper(17, action) and index 16 submits Callback2(0,
        // action). ActionWrapper covers indexes 0 to 15, 17 and 18; Callback2 covers 16 and 19 to
        // 21; ActionWrapper2 covers 23 and 24; SearchClickHandler covers the rest. Codes are not
        // in index order, so the table must be edited case by case.
        switch (index) {
            case 0:
                queue.submit(new ActionWrapper(12, action));
                break;
            case 1:
                queue.submit(new ActionWrapper(11, action));
                break;
            case 2:
                queue.submit(new ActionWrapper(9, action));
                break;
            case 3:
                queue.submit(new ActionWrapper(10, action));
                break;
            case 4:
                queue.submit(new ActionWrapper(17, action));
                break;
            case 5:
                queue.submit(new ActionWrapper(15, action));
                break;
            case 6:
                queue.submit(new ActionWrapper(13, action));
                break;
            case 7:
                queue.submit(new ActionWrapper(16, action));
                break;
            case 8:
                queue.submit(new ActionWrapper(14, action));
                break;
            case 9:
                queue.submit(new ActionWrapper(21, action));
                break;
            case 10:
                queue.submit(new ActionWrapper(24, action));
                break;
            case 11:
                queue.submit(new ActionWrapper(23, action));
                break;
            case 12:
                queue.submit(new ActionWrapper(22, action));
                break;
            case 13:
                queue.submit(new ActionWrapper(29, action));
                break;
            case 14:
                queue.submit(new ActionWrapper(25, action));
                break;
            case 15:
                queue.submit(new ActionWrapper(28, action));
                break;
            case 16:
                queue.submit(new Callback2(0, action));
                break;
            case 17:
                queue.submit(new ActionWrapper(26, action));
                break;
            case 18:
                queue.submit(new ActionWrapper(27, action));
                break;
            case 19:
                queue.submit(new Callback2(10, action));
                break;
            case 20:
                queue.submit(new Callback2(11, action));
                break;
            case 21:
                queue.submit(new Callback2(26, action));
                break;
            case 22:
                // Index 22 is the one case that submits the action itself, without a wrapper.
                queue.submit(action);
                break;
            case 23:
                queue.submit(new ActionWrapper2(27, action));
                break;
            case 24:
                queue.submit(new ActionWrapper2(26, action));
                break;
            case 25:
                queue.submit(new SearchClickHandler(28, action));
                break;
            case 26:
                queue.submit(new SearchClickHandler(26, action));
                break;
            case 27:
                queue.submit(new SearchClickHandler(24, action));
                break;
            case 28:
                queue.submit(new SearchClickHandler(25, action));
                break;
            // Covers index 29 and above and any negative index, all submitting
            // SearchClickHandler(27, action).
            default:
                queue.submit(new SearchClickHandler(27, action));
                break;
        }
        // The result is the same unit value whatever the index, so callers learn nothing from it
        // beyond completion.
        return UnitValue.INSTANCE;
    }
}
