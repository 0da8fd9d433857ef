/*
 * Wraps an InputConnection for a TextView so that delete requests first go to
 * ApiModelMapper.deleteSpansInRange against the view's editable text. The wrapped connection's own
 * deletion runs only when that static call returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteSurroundingTextConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final ApiModelMapper helper;

    public DeleteSurroundingTextConnection(TextView textView, InputConnection connection) {
        // Passing false makes the wrapper non-mutable, so the wrapped connection supplied here
        // cannot later be replaced through setTarget.
        super(connection, false);
        ApiModelMapper helper = new ApiModelMapper(19);

        this.textView = textView;
        this.helper = helper;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = this.textView.getEditableText();
        // This only null-checks helper; deleteSpansInRange is called statically, so the helper's
        // state is not used.
        this.helper.getClass();
        // Because || short-circuits, the superclass deletion is skipped whenever
        // deleteSpansInRange reports that it handled the request.
        return ApiModelMapper.deleteSpansInRange(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = this.textView.getEditableText();
        this.helper.getClass();
        // The final argument is true only here, in the code-point variant, and false in the
        // char-based method above.
        return ApiModelMapper.deleteSpansInRange(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
