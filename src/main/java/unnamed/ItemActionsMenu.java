/*
 * Emits a four-item menu of copy, share, edit and delete each time g runs with a scope, a composer
 * and change flags, reading labels from string resources and icons from drawables. Each item's
 * click action is read back with L and stored with i0, and is rebuilt only when its inputs
 * changed, so repeated passes reuse the same action objects. The value chosen at construction
 * picks the branch. The branches differ only in the codes given to the actions: 0, 1, 2 and 16 for
 * value 0, and 3, 4, 5 and 17 otherwise.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ItemActionsMenu implements m44 {
    public final EpisodeHost component2;
    public final w34 component3;
    public final h44 component4;
    public final int value;

    /**
     * onItem, host and onDelete are stored as component4, component2 and component3, and value
     * picks the branch of g.
     */
    public ItemActionsMenu(h44 onItem, EpisodeHost host, w34 onDelete, int value) {
        this.value = value;
        this.component4 = onItem;
        this.component2 = host;
        this.component3 = onDelete;
    }

    @Override
    public final Object g(Object item, Object composer, Object flags) {
        // unit is returned from every path. empty is compared with each value read back from L,
        // and a match makes that action be built and stored.
        nra unit = nra.a;
        vo empty = na2.a;
        switch (this.value) {
            case 0: {
                d71 scope = (d71) item;
                x54 composer2 = (x54) composer;
                int dirty = (Integer) flags;
                // When bits 2 and 4 are both clear, composer2.f(scope) fills them in, adding 4 for
                // true and 2 for false. For example, flags 0 with f true give dirty 4, which later
                // forces every action to be rebuilt.
                if ((dirty & 6) == 0) {
                    dirty |= composer2.f(scope) ? 4 : 2;
                }

                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear,
                // as for dirty 18 (18 & 0x13 = 18). When O returns false, R runs instead of
                // emitting the items.
                if (composer2.O(dirty & 1, (dirty & 0x13) != 18)) {
                    String copyLabel = ge3.N(R.string.copy, composer2);
                    Integer copyIcon = R.drawable.rounded_content_copy_24;
                    // Equal to 4 when the scope changed; remembered actions are then rebuilt.
                    int scopeBits = dirty & 0xe;
                    // The non-short-circuit | makes f run for both component4 and component2 on
                    // every pass, even when the scope bits already force a rebuild.
                    boolean copyChanged = scopeBits == 4 | composer2.f(component4) | composer2.f(component2);
                    Object copyAction = composer2.L();
                    if (copyChanged || copyAction == empty) {
                        copyAction = new MenuItemAction(scope, component4, component2, 0);
                        composer2.i0(copyAction);
                    }
                    CollectionArrays.menuItem(copyLabel, null, 0L, copyIcon, (w34) copyAction, composer2, 0, 6);

                    String shareLabel = ge3.N(R.string.share, composer2);
                    Integer shareIcon = R.drawable.rounded_share_24;
                    boolean shareChanged = scopeBits == 4 | composer2.f(component4) | composer2.f(component2);
                    Object shareAction = composer2.L();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new MenuItemAction(scope, component4, component2, 1);
                        composer2.i0(shareAction);
                    }
                    CollectionArrays.menuItem(shareLabel, null, 0L, shareIcon, (w34) shareAction, composer2, 0, 6);

                    String editLabel = ge3.N(R.string.edit, composer2);
                    Integer editIcon = R.drawable.rounded_edit_24;
                    boolean editChanged = scopeBits == 4 | composer2.f(component4) | composer2.f(component2);
                    Object editAction = composer2.L();
                    if (editChanged || editAction == empty) {
                        editAction = new MenuItemAction(scope, component4, component2, 2);
                        composer2.i0(editAction);
                    }
                    CollectionArrays.menuItem(editLabel, null, 0L, editIcon, (w34) editAction, composer2, 0, 6);

                    String deleteLabel = ge3.N(R.string.delete, composer2);
                    Integer deleteIcon = R.drawable.rounded_delete_24;
                    // Delete depends on component3 and the scope alone. component4 and component2
                    // are not consulted.
                    boolean deleteChanged = composer2.f(component3) | scopeBits == 4;
                    Object deleteAction = composer2.L();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new MenuAction(scope, component3, 16);
                        composer2.i0(deleteAction);
                    }
                    CollectionArrays.menuItem(deleteLabel, null, 0L, deleteIcon, (w34) deleteAction, composer2, 0, 6);
                } else {
                    // Skips this pass without reading any resource or touching the stored actions.
                    composer2.R();
                }

                return unit;
            }
            // Same steps as branch 0 with different action codes, so any change to one branch must
            // be mirrored in the other.
            default: {
                d71 scope = (d71) item;
                x54 composer2 = (x54) composer;
                int dirty = (Integer) flags;
                if ((dirty & 6) == 0) {
                    dirty |= composer2.f(scope) ? 4 : 2;
                }

                if (composer2.O(dirty & 1, (dirty & 0x13) != 18)) {
                    String copyLabel = ge3.N(R.string.copy, composer2);
                    Integer copyIcon = R.drawable.rounded_content_copy_24;
                    int scopeBits = dirty & 0xe;
                    boolean copyChanged = scopeBits == 4 | composer2.f(component4) | composer2.f(component2);
                    Object copyAction = composer2.L();
                    if (copyChanged || copyAction == empty) {
                        copyAction = new MenuItemAction(scope, component4, component2, 3);
                        composer2.i0(copyAction);
                    }
                    CollectionArrays.menuItem(copyLabel, null, 0L, copyIcon, (w34) copyAction, composer2, 0, 6);

                    String shareLabel = ge3.N(R.string.share, composer2);
                    Integer shareIcon = R.drawable.rounded_share_24;
                    boolean shareChanged = scopeBits == 4 | composer2.f(component4) | composer2.f(component2);
                    Object shareAction = composer2.L();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new MenuItemAction(scope, component4, component2, 4);
                        composer2.i0(shareAction);
                    }
                    CollectionArrays.menuItem(shareLabel, null, 0L, shareIcon, (w34) shareAction, composer2, 0, 6);

                    String editLabel = ge3.N(R.string.edit, composer2);
                    Integer editIcon = R.drawable.rounded_edit_24;
                    boolean editChanged = scopeBits == 4 | composer2.f(component4) | composer2.f(component2);
                    Object editAction = composer2.L();
                    if (editChanged || editAction == empty) {
                        editAction = new MenuItemAction(scope, component4, component2, 5);
                        composer2.i0(editAction);
                    }
                    CollectionArrays.menuItem(editLabel, null, 0L, editIcon, (w34) editAction, composer2, 0, 6);

                    String deleteLabel = ge3.N(R.string.delete, composer2);
                    Integer deleteIcon = R.drawable.rounded_delete_24;
                    boolean deleteChanged = composer2.f(component3) | scopeBits == 4;
                    Object deleteAction = composer2.L();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new MenuAction(scope, component3, 17);
                        composer2.i0(deleteAction);
                    }
                    CollectionArrays.menuItem(deleteLabel, null, 0L, deleteIcon, (w34) deleteAction, composer2, 0, 6);
                } else {
                    composer2.R();
                }

                return unit;
            }
        }
    }
}
