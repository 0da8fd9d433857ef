/*
 * Stores an immutable chain of context elements as nested pairs: left holds the older part,
 * element holds the newest entry, and the innermost left is not a CombinedContext. Lookups walk
 * from the newest element leftward, and fold visits elements oldest first. plus(key) rebuilds only
 * the nodes in front of the element it drops and reuses the untouched tail. equals compares two
 * chains by size and then by key-for-key matching, ignoring order.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements ContentOperator, Serializable {
    public final ContentOperator left;
    public final ContextElement element;

    /**
     * Both arguments are null-checked through getClass, so a null part fails at construction
     * rather than during a later walk.
     */
    public CombinedContext(ContextElement element, ContentOperator left) {
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override // unnamed.ContentOperator
    public final ContentOperator plus(ContextKey key) {
        key.getClass();
        ContextElement element = this.element;
        ContextElement found = element.evaluate(key);
        ContentOperator contentOperator = this.left;
        if (found != null) {
            return contentOperator;
        }
        ContentOperator plus = contentOperator.plus(key);
        return plus == contentOperator ? this : plus == EmptyCoroutineContext2.INSTANCE ? element : new CombinedContext(element, plus);
    }

    @Override // unnamed.ContentOperator
    public final ContentOperator andThen(ContentOperator context) {
        context.getClass();
        // An empty argument returns this unchanged; otherwise context's elements are folded in
        // with BorderSpec(29), starting from this chain.
        return context == EmptyCoroutineContext2.INSTANCE ? this : (ContentOperator) context.fold(new BorderSpec(29), this);
    }

    @Override // unnamed.ContentOperator
    public final ContextElement evaluate(ContextKey key) {
        key.getClass();
        CombinedContext combinedContext = this;
        // Loops over nested CombinedContext nodes instead of recursing, and only the final left
        // operator is asked by a plain call.
        while (true) {
            ContextElement found = combinedContext.element.evaluate(key);
            if (found != null) {
                return found;
            }
            ContentOperator contentOperator = combinedContext.left;
            if (contentOperator instanceof CombinedContext) {
                combinedContext = (CombinedContext) contentOperator;
            } else {
                return contentOperator.evaluate(key);
            }
        }
    }

    @Override // unnamed.ContentOperator
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(this.left.fold(operation, initial), this.element);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext combinedContext = (CombinedContext) other;
                // Counts start at 2 because a CombinedContext holds its element plus a
                // non-combined left; each further CombinedContext adds one, so a chain of three
                // elements counts 3.
                int i = 2;
                CombinedContext combinedContext2 = combinedContext;
                int i2 = 2;
                while (true) {
                    ContentOperator contentOperator = combinedContext2.left;
                    combinedContext2 = contentOperator instanceof CombinedContext ? (CombinedContext) contentOperator : null;
                    if (combinedContext2 == null) {
                        break;
                    }
                    i2++;
                }
                CombinedContext combinedContext3 = this;
                while (true) {
                    ContentOperator contentOperator2 = combinedContext3.left;
                    combinedContext3 = contentOperator2 instanceof CombinedContext ? (CombinedContext) contentOperator2 : null;
                    if (combinedContext3 == null) {
                        break;
                    }
                    i++;
                }
                if (i2 != i) {
                    return false;
                }
                CombinedContext combinedContext4 = this;
                // With equal counts, every element of this must be found in other under its key
                // with an equal value; the final left is the last element checked.
                while (true) {
                    ContextElement element = combinedContext4.element;
                    if (!ObjectsUtil.safeEquals(combinedContext.evaluate(element.getKey()), element)) {
                        break;
                    }
                    ContentOperator contentOperator3 = combinedContext4.left;
                    if (contentOperator3 instanceof CombinedContext) {
                        combinedContext4 = (CombinedContext) contentOperator3;
                    } else {
                        contentOperator3.getClass();
                        ContextElement lastElement = (ContextElement) contentOperator3;
                        return ObjectsUtil.safeEquals(combinedContext.evaluate(lastElement.getKey()), lastElement);
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Recursion makes this the sum of all element hashes, which does not depend on order, as
        // equals does not.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final String toString() {
        // The elements are folded oldest first with RoundedCornerSpec(5, 0), and the result is
        // wrapped in square brackets.
        return StringBuilders.appendAndFinish(new StringBuilder("["), (String) fold(new RoundedCornerSpec(5, (byte) 0), ""), ']');
    }
}
