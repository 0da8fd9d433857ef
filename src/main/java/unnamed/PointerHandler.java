/*
 * Pointer input handler that, each time it runs, starts an input scope around a new
 * MultiCaseStatsLambda built from the pointer input, key, content and case tag 2, passing the
 * continuation through.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int key;
    public final Function1 content;

    public PointerHandler(final int key, final Function1 content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(final Consumer pointerInput, final Continuation continuation) {
        return PointerInputHelper.runInputScope$default(pointerInput, null, new MultiCaseStatsLambda(pointerInput, this.key, this.content, 2), continuation, 7);
    }
}
