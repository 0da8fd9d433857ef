/*
 * Holds two composable menu bodies as a three-argument function over the same three callbacks.
 * Mode 0 draws three icon buttons and hands each one its callback directly. Any other mode renders
 * three list entries for an ItemContent2, each with an icon and a remembered MenuAction that pairs
 * the item with one callback.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ContextMenuContent implements ComposeLambda10 {
    /**
     * 0 selects the row of icon buttons, and any other value selects the item menu.
     */
    public final int mode;
    public final ActionCallback2 addAction;
    public final ActionCallback2 labelAction;
    public final ActionCallback2 downloadAction;

    public ContextMenuContent(int mode, ActionCallback2 addAction, ActionCallback2 labelAction, ActionCallback2 downloadAction) {
        this.mode = mode;
        this.addAction = addAction;
        this.labelAction = labelAction;
        this.downloadAction = downloadAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                ModifierFactory2 modifierFactory2 = (ModifierFactory2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                modifierFactory2.getClass();
                // Here the skip test uses bits 0 and 4. For example, flags 16 passes 0 and false
                // to shouldRender, because 16 & 17 equals 16.
                if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    composer.skipRest();
                    return unitValue;
                }
                IconActions.button(R.drawable.rounded_playlist_add_24, 0, 60, 0L, this.addAction, composer, null, null, false);
                IconActions.button(R.drawable.rounded_label_24, 0, 60, 0L, this.labelAction, composer, null, null, false);
                // The delete drawable is wired to downloadAction, the third callback.
                IconActions.button(R.drawable.rounded_delete_24, 0, 60, 0L, this.downloadAction, composer, null, null, false);
                return unitValue;
            default:
                ItemContent2 itemContent2 = (ItemContent2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemContent2.getClass();
                // If the caller left bits 1 and 2 empty, the item's own change state is folded in:
                // 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(itemContent2) ? 4 : 2;
                }
                // The skip test also checks bit 4. For example, intValue 18 passes 0 and false to
                // shouldRender, because 18 & 19 equals 18.
                if (composer2.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    Integer addIcon = Integer.valueOf(R.drawable.rounded_add_24);
                    // sameItem is true only when bits 1 to 3 equal exactly 4. For example,
                    // intValue 5 gives 5 & 14 = 4, so the MenuAction is rebuilt even if the
                    // callback is unchanged.
                    boolean sameItem = (intValue & 14) == 4;
                    final ActionCallback2 actionCallback2 = this.addAction;
                    boolean addChanged = sameItem | composer2.changed(actionCallback2);
                    Object addValue = composer2.rememberedValue();
                    // Each of the three entries reads its own remembered slot in this fixed order
                    // and rebuilds its MenuAction only when the item or its callback changed.
                    ArrangementSpec composeDefaults2 = ComposeDefaults2.EMPTY;
                    if (addChanged || addValue == composeDefaults2) {
                        addValue = new MenuAction(itemContent2, actionCallback2, 18);
                        composer2.updateRememberedValue(addValue);
                    }
                    ActionCallback2 addCallback = (ActionCallback2) addValue;
                    ByteStringUtil.item("\u6dfb\u52a0\u5f71\u7247", null, 0L, addIcon, addCallback, composer2, 6, 6);
                    Integer listIcon = Integer.valueOf(R.drawable.rounded_list_24);
                    boolean sameItem2 = (intValue & 14) == 4;
                    final ActionCallback2 actionCallback23 = this.labelAction;
                    boolean listChanged = sameItem2 | composer2.changed(actionCallback23);
                    Object listValue = composer2.rememberedValue();
                    if (listChanged || listValue == composeDefaults2) {
                        // MenuAction modes 18, 19 and 20 pair the item with addAction, labelAction
                        // and downloadAction in turn.
                        listValue = new MenuAction(itemContent2, actionCallback23, 19);
                        composer2.updateRememberedValue(listValue);
                    }
                    ActionCallback2 listCallback = (ActionCallback2) listValue;
                    ByteStringUtil.item("\u65b0\u5efa\u5f71\u5355", null, 0L, listIcon, listCallback, composer2, 6, 6);
                    Integer downloadIcon = Integer.valueOf(R.drawable.rounded_download_24);
                    boolean sameItem3 = (intValue & 14) == 4;
                    final ActionCallback2 actionCallback25 = this.downloadAction;
                    boolean downloadChanged = sameItem3 | composer2.changed(actionCallback25);
                    Object downloadValue = composer2.rememberedValue();
                    if (downloadChanged || downloadValue == composeDefaults2) {
                        downloadValue = new MenuAction(itemContent2, actionCallback25, 20);
                        composer2.updateRememberedValue(downloadValue);
                    }
                    ActionCallback2 downloadCallback = (ActionCallback2) downloadValue;
                    ByteStringUtil.item("\u5bfc\u5165\u5f71\u5355", null, 0L, downloadIcon, downloadCallback, composer2, 6, 6);
                } else {
                    composer2.skipRest();
                }
                return unitValue;
        }
    }
}
