/*
 * Wraps a BinaryFunction as a pointer-input handler whose identity is the wrapped function. Two
 * wrappers around equal functions therefore compare equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandlerWrapper implements PointerInputEventHandler, ValueProvider {
    public final BinaryFunction delegate;

    public PointerInputHandlerWrapper(BinaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FunctionMarker provideValue() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any object that is both a PointerInputEventHandler and a ValueProvider, not only
        // this class, and compares the provided values with safeEquals.
        if ((other instanceof PointerInputEventHandler) && (other instanceof ValueProvider)) {
            FunctionMarker otherValue = ((ValueProvider) other).provideValue();
            return ComposeUtils.safeEquals(this.delegate, otherValue);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when delegate is null.
        return this.delegate.hashCode();
    }

    @Override
    public final Object invoke(Consumer consumer, Resumable continuation) {
        // The consumer and continuation pass straight through, and the delegate's return value
        // comes back unchanged.
        return this.delegate.invoke(consumer, continuation);
    }
}
