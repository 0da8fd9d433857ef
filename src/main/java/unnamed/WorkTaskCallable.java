/*
 * Runs one of three tasks chosen by kind. Kind 1 moves an ENQUEUED work item to RUNNING. Kind 0
 * decides whether a work item should be skipped for now. Any other kind hands back the input
 * descriptor unchanged.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class WorkTaskCallable implements Callable {
    public final Object input;
    public final int kind;

    public WorkTaskCallable(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() {
        int index = this.kind;
        Object originalValue = this.input;
        switch (index) {
            case 1: {
                WorkerRequest request = (WorkerRequest) originalValue;
                WorkStore workStore = request.store;
                String workSpecId = request.id;
                boolean result;
                // Returns true only if this call moved the item from ENQUEUED to RUNNING; any
                // other state leaves the item untouched and returns false.
                WorkState currentState = workStore.getState(workSpecId);
                result = false;
                if (currentState == WorkState.ENQUEUED) {
                    workStore.setState(WorkState.RUNNING, workSpecId);

                    ((Number) ObjectsUtil.performTransaction(workStore.pendingWorkDao, false, true, new WorkSpecQuery(workSpecId, 22))).intValue();

                    workStore.setFlags(-256, workSpecId);
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 0: {
                WorkerRequest request = (WorkerRequest) originalValue;
                WorkSpec workSpec = request.workSpec;
                WorkState currentState = workSpec.state;

                String workSpecId = workSpec.id;
                Boolean valueOf;

                // True here means "do not run now"; false means execution may go ahead.
                if (currentState != WorkState.ENQUEUED) {
                    String tag = WorkerWrapperUtils.TAG;
                    LogFactory.get().debug(tag, workSpecId + " is not in ENQUEUED state. Nothing more to do");
                    valueOf = Boolean.TRUE;
                } else {
                    // Only periodic items, or enqueued items already attempted at least once, are
                    // held back until their computed next run time.
                    if (workSpec.isPeriodic() || workSpec.state == WorkState.ENQUEUED && workSpec.runAttemptCount > 0) {
                        request.clock.getClass();
                        // If the current time is earlier than the next run time, the item is
                        // reported as early and left for later.
                        if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                            LogFactory.get().debug(WorkerWrapperUtils.TAG, "Delaying execution for " + workSpecId + " because it is being executed before schedule.");
                            return Boolean.TRUE;
                        }
                    }
                    valueOf = Boolean.FALSE;
                }
                return valueOf;
            }
            default: {
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) originalValue;
                return assetFileDescriptor;
            }
        }
    }
}
