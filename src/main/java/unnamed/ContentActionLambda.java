package unnamed;

/**
 * Composable item lambda whose kind picks one of two renderings for a VideoCrew action. Kind 0
 * shows ModalContent, and any other kind draws a crew row built from the action's name,
 * displayRole() and avatar. Both branches keep a ContentClickLambda in the composer's remembered
 * slot and rebuild it only when the scope function instance or the action has changed. When the
 * composer reports that nothing needs to run, the branch skips to the end of its group.
 */
public final class ContentActionLambda implements ComposeLambda10 {
    public final int kind;
    public final VideoCrew action;
    public final UnaryFunction scope;

    /**
     * The argument order differs from the field order: the function comes second and the action
     * third.
     */
    public ContentActionLambda(int kind, UnaryFunction unaryFunction, VideoCrew creation) {
        this.kind = kind;
        this.action = creation;
        this.scope = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        switch (this.kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj1;
                int changedFlags = ((Integer) obj2).intValue();
                // getClass is used only as a null check: a null item scope throws a
                // NullPointerException here.
                itemScope.getClass();
                // Runs only when shouldExecute agrees. Its second argument is false when the
                // changed bits under mask 0x11 equal 16; for example, flags 16 give (16 & 0x11) =
                // 16, so the argument is false.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer records the current scope and the current action each time.
                    boolean invalid = composer.changedInstance(this.scope) | composer.changed(this.action);
                    Object remembered = composer.rememberedValue();
                    // The EMPTY marker means the slot was never filled, so the click lambda is
                    // created on the first composition as well as after any change.
                    if (invalid || remembered == empty) {
                        remembered = new ContentClickLambda(0, this.scope, this.action);
                        composer.updateRememberedValue(remembered);
                    }
                    ModalContent.show(this.action, (ActionCallback2) remembered, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj1;
                int changedFlags = ((Integer) obj2).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // These values are read from the action on every pass, so the row always shows
                    // its current name, role and avatar.
                    String name = this.action.name;
                    String displayRole = this.action.displayRole();
                    String avatarUrl = this.action.avatar;
                    boolean invalid = composer.changedInstance(this.scope) | composer.changed(this.action);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ContentClickLambda(1, this.scope, this.action);
                        composer.updateRememberedValue(remembered);
                    }
                    ByteStringUtil.renderCrewItem(0, (ActionCallback2) remembered, composer, null, avatarUrl, name, displayRole, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
