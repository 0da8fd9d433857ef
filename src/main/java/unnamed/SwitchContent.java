package unnamed;

/**
 * Replays a toggle control as a two-argument function. Mode 0 draws through ToggleRenderer and any
 * other mode through SwitchRenderer. Both receive the stored enabled flag, the content callback
 * and ComposeKeys.updateFlags(1).
 */
public final class SwitchContent implements BinaryFunction {
    public final int mode;
    public final boolean enabled;
    public final ActionCallback2 content;

    public SwitchContent(boolean enabled, ActionCallback2 content, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 is only unboxed for its null check, so a null flag throws before rendering.
                ToggleRenderer.render(this.enabled, this.content, composer, ComposeKeys.updateFlags(1));
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SwitchRenderer.render(this.enabled, this.content, composer2, ComposeKeys.updateFlags(1));
                return unitValue;
        }
    }
}
