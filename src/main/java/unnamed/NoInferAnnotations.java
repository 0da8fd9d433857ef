/*
 * Two qualified annotation names, NoInfer and Exact, gathered into one shared static set.
 */
package unnamed;

import java.util.Set;

public abstract class NoInferAnnotations {
    public static final Set excludedAnnotations = ArrayUtils.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
