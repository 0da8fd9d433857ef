/*
 * A view holder whose item view is itself a TextView, kept as titleView so callers can reach it
 * directly.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends ItemViewHolder {

    public final TextView titleView;

    public TextViewHolder(TextView itemView) {
        super(itemView);
        this.titleView = itemView;
    }
}
