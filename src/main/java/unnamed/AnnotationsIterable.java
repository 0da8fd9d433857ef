/*
 * Presents an AnnotationOwner's annotations as resolved AnnotationDesc values. findAnnotation and
 * iterator both pass each raw JavaAnnotation through the one cache function built in the
 * constructor, so they share what it returns, and both fall back on AnnotationMapper for mapped
 * annotations. iterator appends the mapped deprecation annotation after the owner's own ones and
 * filters the combined sequence before handing it out.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationsIterable implements AnnotationsContainer {
    public final ResolverContext owner;
    public final AnnotationOwner annotations;
    public final boolean fromJava;
    /**
     * Built once per instance from the context's storage manager; it maps a JavaAnnotation to an
     * AnnotationDesc or to null.
     */
    public final MemoizedFunction cache;

    public AnnotationsIterable(ResolverContext context, AnnotationOwner annotationOwner, boolean fromJava) {
        // getClass throws NullPointerException on a null context or owner before any field is set.
        context.getClass();
        annotationOwner.getClass();
        this.owner = context;
        this.annotations = annotationOwner;
        this.fromJava = fromJava;
        this.cache = ((ResolverComponents) context.components).storageManager.createMemoizedFunction(new ResolverLambda(6, this));
    }

    @Override
    public final AnnotationDesc findAnnotation(QualifiedName name) {
        name.getClass();
        AnnotationOwner annotations = this.annotations;
        JavaAnnotation annotation = annotations.findJavaAnnotation(name);
        // A missing annotation and a null resolution both fall through to AnnotationMapper, so a
        // name absent from the owner can still resolve.
        if (annotation != null) {
            AnnotationDesc resolved = (AnnotationDesc) this.cache.invoke(annotation);
            if (resolved != null) {
                return resolved;
            }
        }
        return AnnotationMapper.findMappedAnnotation(name, annotations, this.owner);
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the owner's raw list, not at the mapped deprecation annotation that
        // iterator may add.
        if (this.annotations.getAnnotations().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner annotations = this.annotations;
        IterableSequence annotationSequence = ListUtil.asSequence((Iterable) annotations.getAnnotations());
        MemoizedFunction cache = this.cache;
        cache.getClass();
        TransformingSequence resolved = new TransformingSequence(annotationSequence, cache);
        StatsSource deprecated = AnnotationMapper.findMappedAnnotation(BuiltinFqNames.deprecated, annotations, this.owner);
        // the owner's annotations followed by the mapped deprecation annotation
        FlatteningSequence all = SequenceOps.flatten(ArrayUtils.asSequence(new ItemSequence[]{resolved, new IterableSequence(4, deprecated)}));
        PredicateLambda predicate = new PredicateLambda(26);
        return new FilteredIterator(new FilteredIterable(all, false, predicate));
    }

    @Override
    public final boolean hasAnnotation(QualifiedName name) {
        return CloseableHelper.hasAnnotationDefault(this, name);
    }
}
