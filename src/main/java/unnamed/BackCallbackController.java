/*
 * Feeds back-gesture progress events into a channel that a job, launched in the given scope,
 * drains. onDetach clears any earlier channel and, if the callback is enabled, opens a fresh
 * channel and job and sets pendingCancel. onEvent forwards each event into the current channel.
 * onPause closes the channel normally so the collector can finish. onAttach closes the channel
 * with a CancellationException, cancels the job and clears all three fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackCallbackController extends BackHandlerCallback {
    public final CoroutineScope3 scope;
    public ChannelSender channel;
    public BinaryFunction progress;
    public TaskJob collectJob;
    public boolean pendingCancel;

    public BackCallbackController(CoroutineScope3 scope, PredictiveBackHandlerInfo info) {
        super(info);
        this.scope = scope;
        this.progress = new ProgressHandlerLambda(2, 2, null);
    }

    public final void setEnabled(boolean enabled) {
        // Disabling while still enabled tears down only a job that has already stopped; a
        // collector that is still running is left to finish.
        if (!enabled && super.isEnabled()) {
            TaskJob job = this.collectJob;
            if (job != null && !job.isActive()) {
                this.onAttach();
            }
        }

        ((EnabledStateHolder) this.enabledState).setEnabled(enabled);
        ((EnabledCallbackHolder) this.enabledCallback).setEnabled(enabled);
    }

    @Override
    public final void onAttach() {
        if (this.channel != null) {
            this.channel.closeWithCause(new CancellationException("onBack cancelled"), true);
        }

        TaskJob job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }

        this.channel = null;
        this.collectJob = null;
        this.pendingCancel = false;
    }

    @Override
    public final void onPause() {
        // pendingCancel is true only between onDetach and the next onPause or onAttach, so a
        // channel seen here without it is left from an earlier gesture and is cancelled first.
        if (this.channel != null && !this.pendingCancel) {
            this.onAttach();
        }

        // With no channel, whether never started or just cleared above, a channel and collector
        // are created here so that the close below still reaches a collector.
        if (this.channel == null) {
            this.pendingCancel = false;
            this.channel = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND);
            BookBoxTask task = new BookBoxTask(this, null, 19);
            this.collectJob = CoroutineLauncher2.launch(this.scope, null, null, task, 3);
        }

        ChannelSender current = this.channel;
        if (current != null) {
            current.close(null);
        }

        this.pendingCancel = false;
    }

    @Override
    public final void onEvent(BackProgressEvent event) {
        ny8 sender = this.channel;
        if (sender != null) {
            sender.b(event);
        }
    }

    @Override
    public final void onDetach() {
        this.onAttach();
        if (super.isEnabled()) {
            this.pendingCancel = true;
            this.channel = ChannelFactory.create(-2, 4, OverflowPolicy.SUSPEND);
            BookBoxTask task = new BookBoxTask(this, null, 19);
            this.collectJob = CoroutineLauncher2.launch(this.scope, null, null, task, 3);
        }
    }
}
