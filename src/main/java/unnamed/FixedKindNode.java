/*
 * Continuation frame base whose kind is always 2. Its toString renders the frame as a lambda
 * through KClassFactory while completion is null, and otherwise defers to the superclass.
 */
package unnamed;

public abstract class FixedKindNode extends ResumableFrame implements KindAware {
    public final int kind;

    public FixedKindNode(ContinuationRef continuation) {
        super(continuation);
        this.kind = 2;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            return KClassFactory.factory.renderLambda(this);
        }
        return super.toString();
    }
}
