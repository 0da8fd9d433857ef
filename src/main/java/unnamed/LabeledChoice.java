/*
 * Abstract option holding a label and an integer variant, both fixed at construction. format
 * passes this object and the given context to ComposableHelpersKt.getValidMessage and returns
 * whatever it produces.
 */
package unnamed;

public abstract class LabeledChoice implements LabeledOption {

    public final int variant;
    public final String label;

    public LabeledChoice(String label, int i) {
        this.variant = i;
        this.label = label;
    }
    @Override
    public final String getLabel() {
        String str = this.label;
        return str;
    }

    @Override
    public final String format(ResourceContext context) {
        return ComposableHelpersKt.getValidMessage(this, context);
    }
}
