/*
 * TextView input helper whose filter and state hooks do nothing: filters are returned as given and
 * updateState is empty. setEnabled only writes the flag on the wrapped TextViewInputHelper.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiInputHelper extends Checks {
    public final TextViewInputHelper helper;

    public EmojiInputHelper(TextView textView) {
        this.helper = new TextViewInputHelper(textView);
    }

    @Override
    public final InputFilter[] adjustFilters(InputFilter[] filters) {
        return filters;
    }

    @Override
    public final void updateState(boolean enabled) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.helper.enabled = enabled;
    }
}
