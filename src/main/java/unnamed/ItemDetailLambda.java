/*
 * Composable content for one BookVolume in a list or a grid. The variant picks the layout: 0 draws
 * a 72-size list row with the duration, 1 a full-width grid cell shaped by the grid scope, and any
 * other value a 72-size list row with the resurrection days. Each branch either skips its group,
 * or it remembers an ItemClickAction bound to block and item and passes the item's fields plus
 * that action to MediaItemRow.content. Each branch then returns the unit value.
 */
package unnamed;

public final class ItemDetailLambda implements ComposeLambda10 {
    /**
     * 0 gives a list row, 1 a grid cell, and anything else a list row with days; it also picks the
     * ItemClickAction tag (0, 1 or 3).
     */
    public final int variant;
    public final BookVolume item;
    public final Function1 block;

    /**
     * Parameters arrive as variant, block, item, unlike the order of the fields.
     */
    public ItemDetailLambda(int i, Function1 function1, BookVolume bookVolume) {
        this.variant = i;
        this.item = bookVolume;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        Modifier2 modifier = Modifier2.INSTANCE;
        Function1 block = this.block;
        BookVolume item = this.item;
        boolean falseFlag = false;
        switch (variant) {
            case 0:
                {
                    ListItemScope scope = (ListItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, changed 16 gives 16 & 0x11 = 16, so the composer may
                    // skip, while 17 forces execution.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String cover = item.cover;
                        String name = item.name;
                        String duration = item.durationMinutes;
                        String rating = item.rating;
                        ItemStatus status = item.status;
                        String statusText = item.statusText;
                        UiModifier sized = SizeModifiers.size(modifier, 72.0F);
                        // The non-short-circuit | runs both change checks on every pass, so the
                        // item check is not skipped when block has already changed.
                        boolean dirty = composer.changed(block) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt when block or item changed, or when the slot is
                        // still empty on first composition; otherwise the stored action is reused
                        // and the callback keeps its identity.
                        if (dirty || remembered == empty) {
                            remembered = new ItemClickAction(0, block, item);
                            composer.updateRememberedValue(remembered);
                        }
                        MediaItemRow.content(cover, name, duration, sized, rating, status, statusText, null, (ActionCallback2) remembered, composer, 0);
                    } else {
                        // Nothing changed, so the content emitted earlier for this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    GridItemScope scope = (GridItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When bits 1 and 2 are both clear, the scope's state is unknown and is worked
                    // out here: 4 if the composer reports the scope changed, else 2. For example,
                    // changed 0 with an unchanged scope becomes 2, and 2 & 0x13 = 2 differs from
                    // 18, so the cell is composed; 16 becomes 18 and may skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : falseFlag)) {
                        String cover = item.cover;
                        String name = item.name;
                        String duration = item.durationMinutes;
                        String rating = item.rating;
                        ItemStatus status = item.status;
                        String statusText = item.statusText;
                        // Unlike the list branches, the grid cell fills the full width and takes
                        // the scope's item modifier instead of a fixed 72 size.
                        UiModifier itemModifier = GridItemScope.withItemModifier(scope, SizeModifiers.fillWidth(modifier, 1.0F));
                        boolean dirty = composer.changed(block) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (dirty || remembered == empty) {
                            remembered = new ItemClickAction(1, block, item);
                            composer.updateRememberedValue(remembered);
                        }
                        MediaItemRow.content(cover, name, duration, itemModifier, rating, status, statusText, null, (ActionCallback2) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ListItemScope scope = (ListItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String cover = item.cover;
                        String name = item.name;
                        // The third text slot carries resurrectionDays here instead of
                        // durationMinutes.
                        String days = item.resurrectionDays;
                        String rating = item.rating;
                        ItemStatus status = item.status;
                        String statusText = item.statusText;
                        UiModifier sized = SizeModifiers.size(modifier, 72.0F);
                        boolean dirty = composer.changed(block) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (dirty || remembered == empty) {
                            // This branch hands tag 3, not 2, to ItemClickAction.
                            remembered = new ItemClickAction(3, block, item);
                            composer.updateRememberedValue(remembered);
                        }
                        MediaItemRow.content(cover, name, days, sized, rating, status, statusText, null, (ActionCallback2) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
