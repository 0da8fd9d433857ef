/*
 * Holds a final text and liveness function plus a mutable enabled flag. The constructors chain so
 * that each one ends in the two-argument constructor, which leaves enabled false until a later
 * constructor step or a caller sets it.
 */
package unnamed;

public final class AccessibilityKey {
    public final String text;
    public boolean enabled;
    public final BinaryFunction liveness;

    public AccessibilityKey(String text, BinaryFunction liveness){
        this.text = text;
        this.liveness = liveness;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.text;
    }

    public AccessibilityKey(String text){
        // Uses DefaultModifier.DEFAULT_POLICY as the liveness and leaves enabled false.
        this(text, DefaultModifier.DEFAULT_POLICY);
    }

    // The int argument is ignored; the key is always enabled.
    public AccessibilityKey(String text, int flags){
        this(text);
        this.enabled = true;
    }

    public AccessibilityKey(String text, boolean enable, BinaryFunction liveness){
        this(text, liveness);
        this.enabled = enable;
    }
}
