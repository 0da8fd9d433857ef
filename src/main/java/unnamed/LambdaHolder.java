/*
 * Abstract base that stores one two-argument callback for its subclasses.
 */
package unnamed;

public abstract class LambdaHolder {
    public final Function2 lambda;

    public LambdaHolder(Function2 lambda) {
        this.lambda = lambda;
    }
}
