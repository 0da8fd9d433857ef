/*
 * Composable callback that takes a Composer and an Integer flag value and picks one of three
 * bodies by variant. The first constructor fills the six generic slots with action callbacks and
 * takes its variant from the last argument. Variant 0 renders PlayBackLines.DialogButtons and
 * variant 1 renders ViewUtils.BoxedContent. The second constructor fixes variant 2 and fills the
 * slots with selection, player state, callback, field value, offset translator and density.
 * Variant 2 emits a layout node carrying a PlayerStateHolder, then draws the selection handles
 * and, in one case, a cursor overlay.
 */
package unnamed;

public final class PlayerLambda implements BinaryFunction {
    /**
     * The default branch casts the slots to the second constructor's types, so variants other than
     * 0 and 1 work only with values from that constructor.
     */
    public final int variant;
    public final boolean autoPlay;
    public final boolean cursorMode;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    /**
     * Typed AnyFunction because it holds an ActionCallback2 in variants 0 and 1 and a Function1 in
     * variant 2.
     */
    public final AnyFunction third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public PlayerLambda(boolean z, boolean z2, ActionCallback2 composeAction, ActionCallback2 composeAction2, ActionCallback2 composeAction3, ActionCallback2 composeAction4, ActionCallback2 composeAction5, ActionCallback2 composeAction6, int i, int i2) {
        this.variant = i2;
        this.autoPlay = z;
        this.cursorMode = z2;
        this.first = composeAction;
        this.second = composeAction2;
        this.third = composeAction3;
        this.fourth = composeAction4;
        this.fifth = composeAction5;
        this.sixth = composeAction6;
        this.changedFlags = i;
    }

    public PlayerLambda(TextSelection2 textSelection2, PlayerState2 playerState2, boolean z, boolean z2, Function1 function1, FieldValue fieldValue, OffsetTranslator offsetTranslator, Density density, int i) {
        this.variant = 2;
        this.first = textSelection2;
        this.second = playerState2;
        this.autoPlay = z;
        this.cursorMode = z2;
        this.third = function1;
        this.fourth = fieldValue;
        this.fifth = offsetTranslator;
        this.sixth = density;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ActionCallback2 actionCallback2 = (ActionCallback2) this.first;
                ActionCallback2 actionCallback22 = (ActionCallback2) this.second;
                ActionCallback2 actionCallback23 = (ActionCallback2) this.third;
                ActionCallback2 actionCallback24 = (ActionCallback2) this.fourth;
                ActionCallback2 actionCallback25 = (ActionCallback2) this.fifth;
                ActionCallback2 actionCallback26 = (ActionCallback2) this.sixth;
                // The lowest bit of changedFlags is forced on before updateFlags; for example, 6
                // becomes 7.
                PlayBackLines.DialogButtons(this.autoPlay, this.cursorMode, actionCallback2, actionCallback22, actionCallback23, actionCallback24, actionCallback25, actionCallback26, (Composer) obj, ComposeKeys.updateFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 1:
                ActionCallback2 actionCallback27 = (ActionCallback2) this.first;
                ActionCallback2 actionCallback28 = (ActionCallback2) this.second;
                ActionCallback2 actionCallback29 = (ActionCallback2) this.third;
                ActionCallback2 actionCallback210 = (ActionCallback2) this.fourth;
                ActionCallback2 actionCallback211 = (ActionCallback2) this.fifth;
                ActionCallback2 actionCallback212 = (ActionCallback2) this.sixth;
                int intValue = ((Integer) obj2).intValue();
                ViewUtils.BoxedContent(this.autoPlay, this.cursorMode, actionCallback27, actionCallback28, actionCallback29, actionCallback210, actionCallback211, actionCallback212, (Composer) obj, ComposeKeys.updateFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                TextSelection2 textSelection2 = (TextSelection2) this.first;
                PlayerState2 playerState2 = (PlayerState2) this.second;
                Function1 function1 = (Function1) this.third;
                FieldValue fieldValue = (FieldValue) this.fourth;
                OffsetTranslator offsetTranslator = (OffsetTranslator) this.fifth;
                Density density = (Density) this.sixth;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The arguments are bit 0 of the flags and whether bits 0–1 differ from 2; for
                // example, 2 gives (0, false) and 3 gives (1, true). When shouldExecute returns
                // false, the whole group is skipped.
                if (!composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    PlayerStateHolder playerStateHolder = new PlayerStateHolder(playerState2, function1, fieldValue, offsetTranslator, density, this.changedFlags);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Rule materialize = ModifierUtils.materialize(composer, Modifier2.Companion);
                    ComposeLocals.Companion.getClass();
                    NodeFactory nodeFactory = ComposeSlots.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The state holder, composition locals, hash and
                    // modifier are set on it before endNode.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.STATE, composer, playerStateHolder);
                    BitPacking.set(ComposeSlots.COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
                    BitPacking.set(ComposeSlots.HASH, composer, Integer.valueOf(hashCode));
                    BitPacking.update(composer, ComposeSlots.UPDATE);
                    BitPacking.set(ComposeSlots.MODIFIER, composer, materialize);
                    composer.endNode(true);
                    // The handles are shown only when the anchor is not None, an active animation
                    // exists and is enabled, and autoPlay is true.
                    boolean z = playerState2.getAnchorState() != PlayerMode.None && playerState2.getActiveAnimation() != null && playerState2.getActiveAnimation().isEnabled() && this.autoPlay;
                    CloseableHelper.showSelectionHandles(textSelection2, z, composer, 0);
                    // The overlay appears only for a Cursor anchor when cursorMode is false and
                    // autoPlay is true. Each branch opens its own group key, so the composer can
                    // tell the branches apart.
                    if (playerState2.getAnchorState() == PlayerMode.Cursor && !this.cursorMode && this.autoPlay) {
                        composer.startReplaceGroup(-714666198);
                        CloseableHelper.setCursorOverlay(textSelection2, composer, 0);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceGroup(-714589318);
                        composer.endNode(false);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
