/*
 * Runnable that passes the request's id to showMessage on each scheduler in the list, then runs
 * SchedulerUtils.cleanup with the helper, the database and the same list.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkCleanupRunnable implements Runnable {
    public final ContentItem request;
    public final ExecutorConfig schedulerHelper;
    public final WorkDatabase workDatabase;
    public final List works;

    public WorkCleanupRunnable(List list, ContentItem contentItem, ExecutorConfig executorConfig, WorkDatabase workDatabase) {
        this.works = list;
        this.request = contentItem;
        this.schedulerHelper = executorConfig;
        this.workDatabase = workDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.works;
        for (MessageSink scheduler : (List<MessageSink>) list) {
            // Every scheduler is notified in list order before cleanup starts; an empty list goes
            // straight to cleanup.
            scheduler.showMessage(this.request.id);
        }
        SchedulerUtils.cleanup(this.schedulerHelper, this.workDatabase, list);
    }
}
