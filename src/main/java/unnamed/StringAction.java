/*
 * Zero-argument action that toggles its stored tag text on a ShelfHolder.
 */
package unnamed;

public final class StringAction implements ActionCallback2 {
    public final int kind;
    public final ShelfHolder target;
    public final String text;

    public StringAction(ShelfHolder target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke() {
        // Both branches call toggleTag in the same way, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.target.toggleTag(this.text);
                return UnitValue.INSTANCE;
            default:
                this.target.toggleTag(this.text);
                return UnitValue.INSTANCE;
        }
    }
}
