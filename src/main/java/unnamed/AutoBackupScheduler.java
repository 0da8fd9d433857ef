/*
 * Schedules or cancels one periodic backup job in WorkManager under a single unique work name, so
 * repeated calls manage the same job instead of adding new ones. The interval is counted in hours,
 * and a non-positive interval cancels the job instead.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tornevia.android.bookbox.common.worker.backup.BackupWorker;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AutoBackupScheduler {
    public final WorkManager workManager;

    @Inject
    public AutoBackupScheduler(@ApplicationContext Context context) {
        WorkManager instance = WorkManager.getInstance(context);
        // getClass acts as a null check, so a missing WorkManager fails here rather than at the
        // first schedule call.
        instance.getClass();
        this.workManager = instance;
    }

    public final void schedule(long interval, ExistingPeriodicWorkPolicy existingWorkPolicy) {
        existingWorkPolicy.getClass();
        WorkManager workManagerImpl = this.workManager;
        // Zero or negative turns auto backup off: schedule(0, policy) cancels any queued job and
        // returns without enqueuing.
        if (interval <= 0) {
            workManagerImpl.cancelUniqueWork("AUTO_BACKUP_WORK_NAME");
            return;
        }
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(BackupWorker.class, interval, TimeUnit.HOURS);
        builder.addTag("AutoBackupWorker");
        // The policy decides what happens when a job with this name already exists, for example
        // keeping it or replacing it with the new interval.
        workManagerImpl.enqueueUniquePeriodicWork("AUTO_BACKUP_WORK_NAME", existingWorkPolicy, builder.build());
    }
}
