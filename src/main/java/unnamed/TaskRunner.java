/*
 * Runnable that calls a stored action once per run and discards the action's result.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int index;
    public final SimpleAction action;

    public TaskRunner(int i, SimpleAction simpleAction) {
        this.index = i;
        this.action = simpleAction;
    }

    @Override
    public final void run() {
        // Every branch makes the same call, including the default for unknown indexes, so the
        // index never changes behavior. An exception from the action propagates out of run.
        switch (this.index) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
