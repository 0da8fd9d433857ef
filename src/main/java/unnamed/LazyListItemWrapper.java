/*
 * Thin LambdaHolder subclass that only passes its content lambda to the superclass.
 */
package unnamed;

public final class LazyListItemWrapper extends LambdaHolder {
    public LazyListItemWrapper(ContentLambda content) {
        super(content);
    }
}
