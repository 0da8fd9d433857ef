/*
 * Coroutine base that passes its completion on to a wrapped Resumable. dispatch resumes it through
 * interception and a cancellable resume, while forward resumes it directly. next exposes the
 * delegate for chaining only when it is itself Chainable.
 */
package unnamed;

public class DelegatingWrapper2 extends CoroutineBase implements Chainable {
    public final Resumable delegate;

    public DelegatingWrapper2(Resumable delegate, ContentOperator context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override public final boolean isScoped() {
        return true;
    }

    // Resumes the intercepted delegate with the final state.
    @Override public void dispatch(Object mode) {
        Resumable delegate = LayoutUtilsKt.intercepted(this.delegate);
        DispatchSupport.resumeCancellable(delegate, CardWidgets.toResult(mode));
    }

    @Override public void forward(Object state) {
        delegate.resumeWith(CardWidgets.toResult(state));
    }

    @Override public final Chainable next() {
        Resumable delegate = this.delegate;
        // Returns null when the delegate is not Chainable, which ends the chain.
        return delegate instanceof Chainable ? (Chainable) delegate : null;
    }

    public void reset() {}
}
