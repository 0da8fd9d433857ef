/*
 * An AnnotationSet with nothing in it. find returns null for every name, isEmpty is true, and
 * iteration yields EmptyIterator.INSTANCE. has defers to AnnotationSets.hasAnnotation with this
 * set.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyAnnotations implements AnnotationSet {
    @Override
    public final AnnotationInfo find(QualifiedName name) {
        // A null name still throws NullPointerException here, even though the result is null in
        // every other case.
        name.getClass();
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }

    @Override
    public final boolean has(QualifiedName name) {
        return AnnotationSets.hasAnnotation(this, name);
    }
}
