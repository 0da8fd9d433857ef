package unnamed;

import android.content.Context;

import com.tornevia.android.bookbox.common.worker.backup.BackupWorker;

import java.util.LinkedHashSet;

public final class AutoBackupScheduler {
    public final WorkManagerImpl workManager;

    public AutoBackupScheduler(Context context) {
        WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
        instance.getClass();
        this.workManager = instance;
    }

    /**
     * An interval of zero or less cancels the unique backup work instead of scheduling it.
     */
    public final void schedule(long interval, ExistingWorkPolicy existingWorkPolicy) {
        existingWorkPolicy.getClass();
        WorkManagerImpl workManagerImpl = this.workManager;
        if (interval <= 0) {
            workManagerImpl.getClass();
            WorkTracer tracer = workManagerImpl.configuration.tracer;
            // The operation name is "CancelWorkByName_AUTO_BACKUP_WORK_NAME", used for tracing.
            String name = "CancelWorkByName_".concat("AUTO_BACKUP_WORK_NAME");
            TaskExecutor executor = (TaskExecutor) workManagerImpl.taskExecutor.serialExecutor;
            executor.getClass();
            FragmentViewModelLazyKt.launchOperation(tracer, name, executor, new CancelWorkRunnable(workManagerImpl, 0));
            return;
        }
        WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(BackupWorker.class, interval);
        ((LinkedHashSet) builder.tags).add("AutoBackupWorker");
        // Unique work under one name means the policy decides whether an existing schedule is kept
        // or replaced.
        workManagerImpl.enqueueUniqueWork("AUTO_BACKUP_WORK_NAME", existingWorkPolicy, (WorkRequest) builder.build());
    }
}
