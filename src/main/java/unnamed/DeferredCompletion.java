/*
 * Coroutine that owns a ChannelSender and exposes it as both a scope and a send port. Channel
 * calls are passed straight to the sender, while the coroutine's own completion closes that
 * channel. Success closes it with no cause, and failure closes it with the cause. Cancellation
 * closes it and then cancels the coroutine.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DeferredCompletion extends CoroutineBase implements ChannelScope, SendPort {
    public final ChannelSender sender;

    public DeferredCompletion(ContentOperator context, ChannelSender sender) {
        super(context, true);
        this.sender = sender;
    }

    @Override
    public final Object awaitWith(ContinuationRef continuation, Object obj) {
        return sender.awaitWith(continuation, obj);
    }

    @Override
    public final Object resolveValue(Object state) {
        return sender.resolveValue(state);
    }

    @Override
    public final ChannelCursor iterator() {
        ChannelSender sender = this.sender;
        return new ChannelCursor(sender);
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
        // Cancelling twice is a no-op; a null exception is replaced by a JobCancelledException
        // carrying this coroutine's cancellation message.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancelledException(cancellationMessage(), null, this);
        }
        cancelState(cancellationException);
    }

    @Override
    public final SendClause sendClause() {
        return this.sender.sendClause();
    }

    @Override
    public final Object getValue() {
        return this.sender.getValue();
    }

    @Override
    public final Object receiveFrom(ContinuationFrame continuation) {
        ChannelSender sender = this.sender;
        return ChannelSender.awaitReceive(sender, continuation);
    }

    @Override
    public final void onFailure(Throwable cause, boolean isCancelled) {
        // If closeWith reports true, nothing more happens. Otherwise a cancellation is dropped,
        // and any other failure goes to exception handling for the parent context.
        if (this.sender.closeWith(cause, false)) {
            return;
        }
        if (isCancelled) {
            return;
        }
        ExceptionHandling.report(this.parentContext, cause);
    }

    @Override
    public final void onSuccess(Object state) {
        UnitValue unitValue = (UnitValue) state;
        this.sender.closeChannel(null);
    }

    @Override
    public final Object sendTo(ResultContinuation continuation) {
        ChannelSender sender = this.sender;
        return ChannelSender.awaitSendTo(sender, continuation);
    }

    @Override
    public final void cancelState(CancellationException cancellationException) {
        // The channel is closed first, and only then is the coroutine itself cancelled.
        this.sender.closeWith(cancellationException, true);
        cancelCoroutine(cancellationException);
    }
}
