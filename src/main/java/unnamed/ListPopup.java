/*
 * Contract for a popup list: showing state and dismissal, a list adapter for its rows, title,
 * background, width and height, horizontal and vertical offsets, and the selected position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public abstract interface ListPopup {
    public abstract boolean isShowing();

    public abstract int getHeight();

    public abstract void setSelection(int position);

    public abstract void dismiss();

    public abstract CharSequence getTitle();

    public abstract Drawable getBackground();

    public abstract void setTitle(CharSequence title);

    public abstract void setBackground(Drawable background);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setSize(int width, int height);

    public abstract int getWidth();

    public abstract void setAdapter(ListAdapter adapter);

}
