/*
 * Holds the suspended state of a BackupWorker.doWork call. When s runs, it stores the result it
 * was given, sets the top bit of label, and calls doWork again with this same object.
 */
package unnamed;

import com.tornevia.android.bookbox.common.worker.backup.BackupWorker;

public final class BackupContinuation extends og2 {
    public int label;
    public Object result;
    public final BackupWorker worker;

    public BackupContinuation(BackupWorker worker, og2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
