/*
 * Mutable record of a RecyclerView with its position, offset, span and visibility.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewState {
    public int offset;
    public RecyclerView recyclerView;
    public int position;
    public int span;
    public boolean visible;
}
