/*
 * Base for nodes attached to a JobImpl: it always reports itself active with no node list, and
 * cancelling it removes it from its job.
 */
package unnamed;

public abstract class JobHolder extends LockFreeNode implements CancelHandle, IncompleteState {
    public JobImpl job;

    @Override
    public final NodeList getList() {
        return null;
    }

    public abstract boolean isCompleted();

    @Override
    public final void onCancel() {
        getJob().removeNode(this);
    }

    public abstract void onFailure(Throwable th);

    @Override
    public final boolean isActive() {
        return true;
    }

    public final JobImpl getJob() {
        JobImpl jobImpl = this.job;
        if (jobImpl != null) {
            return jobImpl;
        }
        // The job field must be assigned before getJob, onCancel, getParent or toString is used;
        // otherwise throwUninitialized is called.
        ComposeUtils.throwUninitialized("job");
        throw null;
    }

    public TaskJob getParent() {
        return getJob();
    }

    @Override
    public final String toString() {
        return ((Object) getClass().getSimpleName()) + "@" + ModifierUtils.hexAddress(this) + "[job@" + ModifierUtils.hexAddress(getJob()) + "]";
    }
}
