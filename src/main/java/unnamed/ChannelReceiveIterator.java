/*
 * Lets a coroutine pull elements from a QueueChannel one at a time: receive fetches or waits for
 * the next element and reports whether there is one, and next hands that element out. The two
 * calls share the state field, which holds the fetched element, UNDEFINED when nothing is pending,
 * or CLOSED after receive found the channel closed, so receive must run before each next. Each
 * receive claims an index from the channel's receive counter, finds the segment for it and asks
 * the channel for that slot, retrying on RETRY and suspending on SUSPEND. While suspended, the
 * iterator itself is passed to the channel as the waiter, and onItemChanged forwards to the stored
 * continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiveIterator implements ItemChangeListener {
    public final QueueChannel channel;
    /**
     * Element waiting for next, UNDEFINED when none is pending, or CLOSED once receive saw the
     * channel closed; starts as UNDEFINED.
     */
    public Object state;
    /**
     * Set by receive just before it registers as a waiter; the closing and element paths clear it
     * again before resuming the waiter.
     */
    public ResumableContinuation continuation;

    public ChannelReceiveIterator(QueueChannel channel) {
        this.channel = channel;
        this.state = ChannelSymbols.UNDEFINED;
    }

    /**
     * Forwards the segment and slot to the suspended continuation; does nothing when no receive is
     * waiting.
     */
    @Override
    public final void onItemChanged(SegmentBase segment, int index) {
        ResumableContinuation cont = this.continuation;
        if (cont != null) {
            cont.onItemChanged(segment, index);
        }
    }

    /**
     * Returns the element the last receive stored and resets state to UNDEFINED, so each element
     * is handed out once and a second next without a receive fails.
     */
    public final Object next() {
        try {
            Object state = this.state;
            ThreadContextMarker threadContextMarker = ChannelSymbols.UNDEFINED;
            if (state != threadContextMarker) {
                this.state = threadContextMarker;
                // CLOSED means receive found no element, so the channel's receive exception is
                // thrown instead of a value.
                if (state != ChannelSymbols.CLOSED) {
                    return state;
                }
                Throwable exception = this.channel.receiveException();
                int i = ChannelExceptions.recoveryFlag;
                throw exception;
            }
            // Reached when state is UNDEFINED, meaning receive has stored nothing since the last
            // next.
            Preconditions2.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, checked ones included, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns TRUE once an element sits in state, FALSE for a channel closed without a cause, or
     * the result of cont.await() when it had to suspend; a close cause is thrown. If state still
     * holds an unconsumed element, it returns true without touching the channel.
     */
    public final Object receive(ContinuationFrame completion) {
        try {
            Object state = this.state;
            boolean hasElement = true;
            if (state == ChannelSymbols.UNDEFINED || state == ChannelSymbols.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = QueueChannel.segmentUpdater;
                QueueChannel channel = this.channel;
                // The search starts from the segment the channel currently points at, read through
                // the shared atomic field updater.
                QueueSegment segment = (QueueSegment) segmentUpdater.get(channel);
                while (true) {
                    // Closure is checked at the top of every pass, before an index is claimed.
                    if (channel.isClosed()) {
                        this.state = ChannelSymbols.CLOSED;
                        Throwable closeCause = channel.closeCause();
                        if (closeCause != null) {
                            int i = ChannelExceptions.recoveryFlag;
                            throw closeCause;
                        }
                        hasElement = false;
                        break;
                    }
                    // getAndIncrement gives this receiver its own index j; each retry claims a new
                    // index rather than reusing j.
                    long j = QueueChannel.receiveCounter.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    // The index splits into a segment id and a slot within it: if the segment size
                    // were 32, j = 70 would give segment 2, slot 6.
                    long segmentId = j / segmentSize;
                    int slot = (int) (j % segmentSize);
                    QueueSegment current;
                    if (segment.id != segmentId) {
                        // findSegment starts from the last known segment; a null result sends the
                        // loop back to claim a fresh index.
                        current = channel.findSegment(segmentId, segment);
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }
                    // A null waiter makes this a first attempt on the slot that does not register
                    // anything.
                    Object processElement = channel.processElement(current, slot, j, null);
                    ThreadContextMarker resumed = ChannelSymbols.RESUMED;
                    if (processElement != resumed) {
                        ThreadContextMarker retry = ChannelSymbols.RETRY;
                        if (processElement == retry) {
                            // If senders have already moved past this index, the slot is cleaned
                            // up before retrying from the segment just used.
                            if (j < channel.getSendersCounter()) {
                                current.cleanup();
                            }
                            segment = current;
                            continue;
                        }
                        if (processElement == ChannelSymbols.SUSPEND) {
                            // No element yet: register this iterator as waiter and suspend.
                            QueueChannel channel2 = this.channel;
                            // Continuation built from the caller's completion; receive ends by
                            // returning its await() result.
                            ResumableContinuation cont = ContinuationUnwrapper.unwrapNode(ImageLoaderInterceptorChain.getOrCreateCached(completion));
                            suspended:
                            {
                                try {
                                    // Stored before the second attempt so that onItemChanged can
                                    // reach it once the channel holds this iterator as waiter.
                                    this.continuation = cont;
                                    // Second attempt on the same slot, now passing this iterator
                                    // as the waiter.
                                    Object processElement2 = channel2.processElement(current, slot, j, this);
                                    if (processElement2 == resumed) {
                                        // RESUMED with a waiter passes the segment and slot on to
                                        // the continuation, which then completes through await.
                                        onItemChanged(current, slot);
                                    } else {
                                        if (processElement2 == retry) {
                                            if (j < channel2.getSendersCounter()) {
                                                current.cleanup();
                                            }
                                            // A retry restarts from the channel's current segment
                                            // while the continuation stays registered.
                                            QueueSegment retrySegment = (QueueSegment) QueueChannel.segmentUpdater.get(channel2);
                                            while (true) {
                                                if (channel2.isClosed()) {
                                                    // The waiting continuation is detached first, then
                                                    // resumed with false, or with a MessageQueue2
                                                    // carrying the close cause.
                                                    ResumableContinuation waiting = this.continuation;
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable closeCause = channel.closeCause();
                                                    if (closeCause == null) {
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    waiting.resumeWith(new MessageQueue2(closeCause));
                                                    break suspended;
                                                }
                                                // Same index split as above, done for each new claim
                                                // made while registered as waiter.
                                                long j2 = QueueChannel.receiveCounter.getAndIncrement(channel2);
                                                long segmentSize2 = ChannelSymbols.SEGMENT_SIZE;
                                                long segmentId2 = j2 / segmentSize2;
                                                int slot2 = (int) (j2 % segmentSize2);
                                                if (retrySegment.id != segmentId2) {
                                                    QueueSegment foundSegment = channel2.findSegment(segmentId2, retrySegment);
                                                    if (foundSegment == null) {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object processElement3 = channel2.processElement(retrySegment, slot2, j2, this);
                                                if (processElement3 == ChannelSymbols.RESUMED) {
                                                    onItemChanged(retrySegment, slot2);
                                                    break suspended;
                                                }
                                                if (processElement3 == ChannelSymbols.RETRY) {
                                                    if (j2 < channel2.getSendersCounter()) {
                                                        retrySegment.cleanup();
                                                    }
                                                    continue;
                                                }
                                                // Suspending again inside this loop is not expected,
                                                // so it throws.
                                                if (processElement3 == ChannelSymbols.SUSPEND) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // Any other result is the element: the slot is
                                                // cleaned, the element stored for next, the
                                                // continuation cleared, and the loop exits to resume
                                                // with true.
                                                retrySegment.cleanup();
                                                this.state = processElement3;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            // Element available on the second attempt: it is
                                            // stored the same way before resuming with true.
                                            current.cleanup();
                                            this.state = processElement2;
                                            this.continuation = null;
                                        }
                                        cont.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable th) {
                                    // A failure while registering cancels the continuation before
                                    // propagating, so it is not left pending.
                                    cont.cancel();
                                    throw th;
                                }
                            }
                            return cont.await();
                        }
                        // Element obtained on the first attempt: the slot is cleaned and the
                        // element kept in state until next takes it.
                        current.cleanup();
                        this.state = processElement;
                        break;
                    }
                    // RESUMED is not expected without a waiter, so this path fails.
                    Preconditions2.fail("unreachable");
                    return null;
                }
            }
            // Autoboxed to Boolean; it is false only when the channel closed without a cause.
            return hasElement;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
