/*
 * Builds, once at class load, an insertion-ordered set of top-level class ids. It adds one id per
 * number type name under the base package, followed by three further resolved names. Duplicate ids
 * collapse because the result is a LinkedHashSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Class ids built from the number types and three further names.
 */
public final class NumericTypeRegistry {
    public static final LinkedHashSet numericClasses;

    static {
        Iterable<PrimitiveTypeKind> iterable = (Iterable) PrimitiveTypeKind.NUMBER_TYPES;
        // The list's initial capacity comes from sizeOrDefault, given 10 as its default.
        ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(iterable, 10));
        for (PrimitiveTypeKind kind : iterable) {
            list.add(StandardPackages.BASE_PACKAGE.child(kind.getTypeName()));
        }
        ArrayList extended = ListOps.plus(ListOps.plus(ListOps.plus(list, StandardTypeNames.firstExtra.resolved()),
                StandardTypeNames.secondExtra.resolved()), StandardTypeNames.thirdExtra.resolved());
        LinkedHashSet set = new LinkedHashSet<>();
        for (QualifiedName name : (ArrayList<QualifiedName>) extended) {
            set.add(ClassIdFactory.topLevel(name));
        }
        numericClasses = set;
    }
}
