package unnamed

import android.content.Context
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the WorkManager the account's periodic refresh (RefreshHostWorker) is enqueued on.
 */
@Singleton
class AccountScheduler @Inject constructor(@ApplicationContext context: Context) {
    /**
     * The application context keeps this singleton from holding any activity.
     */
    val workManager: WorkManager = WorkManager.getInstance(context)
}
