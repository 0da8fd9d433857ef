/*
 * Reduces a list of types to one type. Intersection inputs are flattened into their supertypes,
 * nullability is combined across all of them, and attributes are narrowed to those every input
 * shares. Distinct types are then pruned with removeSubtypes, first using a predicate bound to
 * this instance and then using the default type checker, and folded pairwise. If more than one
 * type survives, the result is an intersection of all distinct types, and it finally takes the
 * merged attributes.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeReducer {
    public static final TypeReducer instance = new TypeReducer();

    /**
     * Works on a copy and leaves the input unchanged: an element is dropped when some other
     * element, compared by identity, satisfies predicate(other, element).
     */
    public static ArrayList removeSubtypes(AbstractCollection abstractCollection, BinaryFunction predicate) {
        ArrayList mutableList = new ArrayList<>(abstractCollection);
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            TypeItem type = (TypeItem) it.next();
            if (mutableList.isEmpty()) {
                continue;
            }
            for (Object element : mutableList) {
                TypeItem type2 = (TypeItem) element;
                if (type2 != type) {
                    if ((Boolean) predicate.invoke(type2, type)) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        return mutableList;
    }

    public final TypeItem commonSupertype(ArrayList arrayList) {
        arrayList.size();
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TypeBase type = (TypeItem) it.next();
            // An intersection input contributes each of its supertypes instead of itself, each
            // made nullable when the intersection is nullable.
            if (type.getTypeRef() instanceof TypeIntersection) {
                Collection collection = type.getTypeRef().getSupertypes();
                Iterable iterable = (Iterable) collection;
                ArrayList arrayList3 = new ArrayList<>(CollectionHelper.sizeOrDefault(iterable, 10));
                for (Object element : iterable) {
                    TypeItem supertype = ImageContent.asSimpleType((TypeBase) element);
                    if (type.isNullable()) {
                        supertype = supertype.makeNullableAsSpecified(true);
                    }
                    arrayList3.add(supertype);
                }
                arrayList2.addAll(arrayList3);
                continue;
            }
            arrayList2.add(type);
        }
        // Nullability starts at START and is folded over every flattened type; only a NOT_NULL
        // outcome changes the types below.
        Nullability nullability = Nullability.START;
        for (Object element : arrayList2) {
            nullability = nullability.combine((StyleBuilder) element);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (Object element : arrayList2) {
            TypeItem type = (TypeItem) element;
            // For a NOT_NULL outcome each type is made not-null. A FlexibleItem is first rebuilt
            // with its last flag set to true, then castIfEligible is tried, then toNotNull, and
            // makeNullableAsSpecified(false) as a last resort.
            if (nullability == Nullability.NOT_NULL) {
                if (type instanceof FlexibleItem) {
                    FlexibleItem captured = (FlexibleItem) type;
                    type = new FlexibleItem(captured.captureStatus, captured.constructor, captured.lowerType, captured.attributes, captured.isMarkedNullable, true);
                }
                TypeItem notNullType = TextLayoutHelper.castIfEligible(type, false);
                if (notNullType == null) {
                    notNullType = RegionUtils.toNotNull(type);
                    if (notNullType == null) {
                        type = type.makeNullableAsSpecified(false);
                    } else {
                        type = notNullType;
                    }
                } else {
                    type = notNullType;
                }
            }
            // The LinkedHashSet drops equal types while keeping the order in which they were first
            // seen.
            linkedHashSet.add(type);
        }
        // Attributes are taken from the original inputs, not from the flattened list.
        ArrayList arrayList4 = new ArrayList<>(CollectionHelper.sizeOrDefault(arrayList, 10));
        for (Object element : arrayList) {
            arrayList4.add(((TypeItem) element).getAttributes());
        }
        Iterator it6 = arrayList4.iterator();
        boolean hasNext = it6.hasNext();
        TypeItem result = null;
        if (hasNext) {
            Object merged = it6.next();
            while (it6.hasNext()) {
                TypeAttrs next = (TypeAttrs) it6.next();
                TypeAttrs current = (TypeAttrs) merged;
                merged = current;
                TypeAttrsRegistry registry = TypeAttrs.REGISTRY;
                if (current.isEmpty() && next.isEmpty()) {
                    continue;
                }
                ArrayList arrayList5 = new ArrayList<>();
                // For each registered attribute id, an attribute survives only if both sides hold
                // equal non-null values; for example {A, B} merged with {A, C} keeps only A.
                Collection ids = ((ConcurrentHashMap) registry.idMap).values();
                for (Object idValue : ids) {
                    int value = ((Number) idValue).intValue();
                    TypeAttr first = (TypeAttr) current.values.get(value);
                    TypeAttr second = (TypeAttr) next.values.get(value);
                    if (first == null) {
                        if (second == null || !ComposeUtils.safeEquals(first, second)) {
                            second = null;
                        }
                    } else {
                        if (!ComposeUtils.safeEquals(second, first)) {
                            first = null;
                        }
                        second = first;
                    }
                    if (second != null) {
                        arrayList5.add(second);
                    }
                }
                merged = TypeAttrsRegistry.create(arrayList5);
            }
            TypeAttrs attributes = (TypeAttrs) merged;
            // A single distinct type is the answer without any pruning.
            if (linkedHashSet.size() == 1) {
                result = (TypeItem) CollectionUtils.single(linkedHashSet);
            } else {
                ArrayList mutableList = removeSubtypes(linkedHashSet, new DispatchFunction(2, 0, this));
                mutableList.isEmpty();
                TypeMergeMode mode = TypeMergeMode.INTERSECTION_TYPE;
                if (!mutableList.isEmpty()) {
                    Iterator it7 = mutableList.iterator();
                    if (!it7.hasNext()) {
                        IllegalStateUtils.unsupported("Empty collection can't be reduced.");
                        return null;
                    }
                    Object reduced = it7.next();
                    while (it7.hasNext()) {
                        TypeBase nextType = (TypeItem) it7.next();
                        TypeItem currentType = (TypeItem) reduced;
                        reduced = currentType;
                        // Two set holders become a new error-scoped type over the intersection of
                        // their possible types, for example {Int, Long} and {Long, Byte} give
                        // {Long}. A set holder that contains the other type yields that type, and
                        // any other pair turns the fold into null, which stays null to the end.
                        if (reduced != null && nextType != null) {
                            TypeSubstitutionContext currentRef = currentType.getTypeRef();
                            TypeSubstitutionContext nextRef = nextType.getTypeRef();
                            boolean currentIsSet = currentRef instanceof SetHolder;
                            if (currentIsSet && nextRef instanceof SetHolder) {
                                Set aSet = ((SetHolder) currentRef).possibleTypes;
                                Set otherSet = ((SetHolder) nextRef).possibleTypes;
                                Set set;
                                switch (mode) {
                                    case COMMON_SUPER_TYPE:
                                        set = CollectionUtils.union((Iterable) aSet, (Iterable) otherSet);
                                        break;
                                    case INTERSECTION_TYPE: {
                                        set = CollectionUtils.toMutableSet((Iterable) aSet);
                                        CollectionUtilsKt.retainAll(set, (Iterable) otherSet);
                                        break;
                                    }
                                    default:
                                        Preconditions2.noWhenBranchMatched();
                                        return null;
                                }
                                SetHolder otherType = new SetHolder(set);
                                TypeAttrs emptyAttributes = TypeAttrs.EMPTY;
                                reduced = GroupWidgets.createSimpleType(ErrorScopes.createErrorScope(IntegerLiteralScope.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"),
                                        emptyAttributes, otherType, ComposeAction.INSTANCE, false);
                                continue;
                            }
                            if (currentIsSet) {
                                if (((SetHolder) currentRef).possibleTypes.contains(nextType)) {
                                    reduced = nextType;
                                    continue;
                                }
                            } else if (nextRef instanceof SetHolder && ((SetHolder) nextRef).possibleTypes.contains(reduced)) {
                                continue;
                            }
                        }
                        reduced = null;
                    }
                    result = (TypeItem) reduced;
                }
                // If folding gave null, pruning is repeated with the default type checker. One
                // survivor is the answer; otherwise an intersection is built over all distinct
                // types, not only the survivors.
                if (result == null) {
                    TypeCompatibilityChecker checker = DefaultTypeChecker.INSTANCE;
                    ArrayList mutableList2 = removeSubtypes(mutableList, new DispatchFunction(2, 1, checker));
                    mutableList2.isEmpty();
                    result = mutableList2.size() < 2 ? (TypeItem) CollectionUtils.single(mutableList2) : new TypeIntersection(linkedHashSet).createType();
                }
            }
            // The merged attributes replace whatever the chosen type carried.
            return result.replaceAttributes(attributes);
        }
        // Reached only for an empty input list, because there is one attribute set per input.
        IllegalStateUtils.unsupported("Empty collection can't be reduced.");
        return null;
    }
}
