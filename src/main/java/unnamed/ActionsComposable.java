/*
 * Supplies five composable content lambdas, chosen by kind, and each lays out two actions driven
 * by the same pair of callbacks. Kind 0 and any kind outside 0 to 3 render dropdown items, kinds 1
 * and 2 render title-style buttons, and kind 3 renders text buttons. invoke receives the scope,
 * the Composer and the change flags as three untyped arguments and casts them. It then either
 * emits its content or calls skipGroup when the composer allows skipping. The default kind also
 * caches one ScopedAction per callback in the composer's remembered slots, so its two remember
 * steps must run in the same order on every composition.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ActionsComposable implements ComposeLambda10 {
    /**
     * Selects the branch of invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Drives the first of the two emitted items in every branch; secondaryAction drives the
     * second.
     */
    public final ActionCallback2 primaryAction;
    public final ActionCallback2 secondaryAction;

    public ActionsComposable(ActionCallback2 primaryAction, ActionCallback2 secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ItemContent2 itemContent2 = (ItemContent2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemContent2.getClass();
                // The second argument is false only when flags has bit 16 set and bit 1 clear:
                // flags 16 gives false, while 0 or 17 gives true. When shouldRender returns false,
                // the group is skipped instead of emitted.
                if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    ByteStringUtil.dropdownItem(StringResources.getString(R.string.edit, composer), null, 0L, R.drawable.rounded_edit_24, this.primaryAction, composer, 0, 6);
                    ByteStringUtil.dropdownItem(StringResources.getString(R.string.delete, composer), null, 0L, R.drawable.rounded_delete_24, this.secondaryAction, composer, 0, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    String cancelLabel = StringResources.getString(R.string.cancel, composer);
                    ComposeHelpers2.DrawTitle(384, 120, 0L, this.primaryAction, composer, Modifier2.DEFAULT, cancelLabel, false);
                    String deleteLabel = StringResources.getString(R.string.delete, composer);
                    ComposeHelpers2.DrawTitle(0, 124, 0L, this.secondaryAction, composer, null, deleteLabel, false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                // When neither change bit of mask 6 was supplied, they are derived here: 4 if
                // rowScope changed, otherwise 2. With incoming flags 16 and an unchanged scope,
                // flags becomes 18, and (18 & 19) != 18 is false at the next check.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(rowScope) ? 2 : 4;
                }
                if (composer.shouldRender(flags & 1, (flags & 19) != 18)) {
                    Modifier2 modifier = Modifier2.DEFAULT;
                    // Both titles take weight 1 with fill, so they split the row equally on either
                    // side of the divider.
                    ModifierBase resetModifier = rowScope.weight(1.0F, modifier, true);
                    // Only this first title uses the content color from ThemeLocals.VALUES; the
                    // second title passes 0L.
                    ComposeHelpers2.DrawTitle(6, 88, ((ThemeValues) composer.current(ThemeLocals.VALUES)).scheme.contentColor, this.primaryAction, composer, resetModifier, "\u91cd\u7f6e", false);
                    // Places a padded divider 1 wide and 16 tall between the two weighted titles.
                    DividerUtils.divider(SizeModifiers.height(SizeModifiers.width(PaddingModifiers.padding(modifier, 8.0F, 0.0F, 2), 1.0F), 16.0F), 0.0F, 0L, composer, 6, 6);
                    ModifierBase confirmModifier = rowScope.weight(1.0F, modifier, true);
                    ComposeHelpers2.DrawTitle(6, 120, 0L, this.secondaryAction, composer, confirmModifier, "\u786e\u5b9a", false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    TextButtons.button(6, 28, 0L, this.primaryAction, composer, null, "\u65b0\u5efa", false);
                    TextButtons.button(6, 28, 0L, this.secondaryAction, composer, null, "\u786e\u5b9a", false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                ItemContent2 itemContent2 = (ItemContent2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemContent2.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemContent2) ? 4 : 2;
                }
                if (composer.shouldRender(flags & 1, (flags & 19) != 18)) {
                    // A value of 4 means itemContent2 reported a change, which invalidates both
                    // cached actions below.
                    int scopeFlags = flags & 14;
                    ActionCallback2 primary = this.primaryAction;
                    // The non-short-circuit | makes composer.changed(primary) run on every pass,
                    // whatever scopeFlags holds.
                    boolean invalid = (scopeFlags == 4) | composer.changed(primary);
                    Object remembered = composer.rememberedValue();
                    ArrangementSpec empty = ComposeDefaults2.EMPTY;
                    // Recreate the remembered action only when its inputs changed or nothing is stored yet
                    if (invalid || remembered == empty) {
                        // Binds the scope to the callback; the last argument, 5 here and 6 for the
                        // secondary action, keeps the two wrapped actions apart.
                        remembered = new ScopedAction(itemContent2, primary, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    ByteStringUtil.dropdownItem("新建图书票券", null, 0L, null, (ActionCallback2) remembered, composer, 6, 14);
                    ActionCallback2 secondary = this.secondaryAction;
                    boolean invalid2 = composer.changed(secondary) | (scopeFlags == 4);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new ScopedAction(itemContent2, secondary, 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    ByteStringUtil.dropdownItem("新建影片票券", null, 0L, null, (ActionCallback2) remembered2, composer, 6, 14);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
