/*
 * Turns a list and a set into a new list, with the branch fixed by the numeric variant given at
 * construction. invoke casts its three arguments and copies the list and set into a fresh instance
 * with the same variant. It then runs invokeSuspend on that instance with UnitValue.INSTANCE as
 * the result, so along this path both fields are written before anything reads them. Most variants
 * rebuild each element with a selected flag that is true when the element's id or key is in the
 * set. Six variants put the set's strings ahead of the list strings not in the set, and variant 16
 * merges zero, the list and the set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/// Combines a list of items with a set of excluded ids. The variant picks the item type
/// and whether items are marked selected by id or string entries are reordered.
public final class IdExclusionLambda extends SuspendLambda implements TriFunction {
    /**
     * The collection the chosen branch iterates, and its element type depends on the variant: for
     * example SelectableItem for 0, String for 2, KeyedSelectableItem for 22, or values merged
     * with a Long for 16. It is public and assigned only after construction, so it stays null on
     * an instance that invoke has not filled.
     */
    public List items;
    /**
     * The set each element is tested against, by boxed Long id, by key or by string. In the id and
     * key branches no element is removed; membership only makes the selected flag passed to
     * withSelected true. In the string branches its entries lead the returned list.
     */
    public Set excludedIds;
    /**
     * Chooses the branch in both switches and never changes after construction. Values 0 to 28
     * have their own cases, and invoke turns any other value into 29, which invokeSuspend handles
     * in its default branch.
     */
    public final int variant;

    /**
     * The arity and continuation go straight to SuspendLambda. invoke always passes 3, which
     * matches its own three parameters: two data values and the continuation. The constructor
     * leaves items and excludedIds unset, so a caller must assign both before invokeSuspend runs.
     */
    public IdExclusionLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    /// Creates a fresh instance bound to the given list and set, then runs it.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Every case body below follows the same steps. Apart from the argument order in case 16,
        // the only thing that differs is the variant number handed to the new instance, and that
        // number alone decides which invokeSuspend branch does the work.
        int variant = this.variant;
        // Passed as the result argument of invokeSuspend, where each branch first hands it to
        // Failure.getOrThrow before it reads any field.
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The cast checks only that the argument is a List. Its element types are not
                    // checked here, so a wrong element type only fails later, inside the
                    // invokeSuspend loop.
                    List list = (List) first;
                    Set set = (Set) second;
                    // The third argument is the continuation handed to the new instance; it is
                    // never treated as data.
                    Continuation continuation = (Continuation) third;
                    // A fresh instance is built instead of storing the arguments on this one, so
                    // the receiver's own fields are neither read nor changed and the same receiver
                    // can be invoked again with other arguments.
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 0, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    // Whatever invokeSuspend returns is returned unchanged, which for these
                    // branches is the built list.
                    return lambda.invokeSuspend(unit);
                }
            case 1:
                {
                    // From here to case 28, each case repeats the variant 0 steps with its own
                    // number. Case 16 is the only one that reverses which argument is the list.
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 1, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 2:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 2, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 3:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 3, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 4:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 4, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 5:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 5, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 6:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 6, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 7:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 7, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 8:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 8, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 9:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 9, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 10:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 10, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 11:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 11, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 12:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 12, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 13:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 13, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 14:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 14, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 15:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 15, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 16:
                {
                    // This variant takes the set first and the list second.
                    Set set = (Set) first;
                    List list = (List) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 16, continuation);
                    // The two field stores could run in either order, because nothing reads them
                    // until invokeSuspend runs on the next line.
                    lambda.excludedIds = set;
                    lambda.items = list;
                    return lambda.invokeSuspend(unit);
                }
            case 17:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 17, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 18:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 18, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 19:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 19, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 20:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 20, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 21:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 21, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 22:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 22, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 23:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 23, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 24:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 24, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 25:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 25, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 26:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 26, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 27:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 27, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            case 28:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 28, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
            // Any variant without its own case reaches this branch, including negative values and
            // values above 28.
            default:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    Continuation continuation = (Continuation) third;
                    // The new instance gets 29 rather than this.variant. For example, a receiver
                    // built with variant 40 produces an instance with variant 29, and
                    // invokeSuspend has no case 29, so its default branch runs and treats the
                    // items as SelectableRow.
                    IdExclusionLambda lambda = new IdExclusionLambda(3, 29, continuation);
                    lambda.items = list;
                    lambda.excludedIds = set;
                    return lambda.invokeSuspend(unit);
                }
        }
    }

    /// Id variants mark each item selected when its id is in the set; string variants put the
    /// set's entries first, followed by the distinct remaining items.
    @Override
    public final Object invokeSuspend(Object result) {
        // The branches read items and excludedIds without a null check. When the fields come from
        // invoke they hold the caller's arguments, but on an instance built directly they must be
        // set first.
        switch (variant) {
            case 0:
                {
                    // The id branches only iterate items, so any Iterable works. A null list fails
                    // no later than the for loop.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    // Runs on the incoming result before any element is read, and its return value
                    // is discarded. When called from invoke, the result is UnitValue.INSTANCE.
                    Failure.getOrThrow(result);
                    // The value from collectionSizeOrDefault, with 10 as its fallback, is only the
                    // starting capacity. The output still gets exactly one element per item
                    // iterated.
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // The cast to SelectableItem takes effect per element, so one element of
                    // another type throws ClassCastException partway through the loop.
                    for (SelectableItem item : (Iterable<SelectableItem>) items) {
                        long id = item.id;
                        // The id is boxed so it can be looked up in the set, and the boolean
                        // passed is plain membership. For example, items with ids 5 and 7 and a
                        // set holding 7L produce copies flagged false and true, in the original
                        // order.
                        list.add(SelectableItem.withSelected(item, excluded.contains(new Long(id))));
                    }
                    // Variants 0 and 8 finish with ImmutableLists.fromList; every other id or key
                    // branch uses fromIterable.
                    return ImmutableLists.fromList(list);
                }
            case 1:
                {
                    // Same steps as variant 0, except the elements are SelectableEntry and the
                    // list is finished with fromIterable.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // Each SelectableEntry keeps its position in the output; only its selected
                    // flag changes through withSelected.
                    for (SelectableEntry item : (Iterable<SelectableEntry>) items) {
                        long id = item.id;
                        list.add(SelectableEntry.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 2:
                {
                    // String branch, shared with variants 3, 4, 26, 27 and 28. The elements are
                    // filtered by the set rather than flagged.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    // No capacity hint is given, because how many elements pass the filter is not
                    // known in advance.
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        // Each element is cast to String, so a non-String element throws
                        // ClassCastException. Elements found in the set are skipped here because
                        // the set's own entries are added back at the front of the result.
                        if (!excluded.contains((String) item)) {
                            list.add(item);
                        }
                    }
                    // The kept elements go through CollectionOps.toMutableSet and then back
                    // through toList before the concatenation.
                    List remaining = CollectionOps.toList(CollectionOps.toMutableSet(list));
                    // The set, converted to a list in its own iteration order, comes first,
                    // followed by the remaining strings. For example, items [a, b, a, c] with set
                    // {b} keep [a, a, c], and the result starts with b followed by what
                    // toList(toMutableSet) yields from those kept strings.
                    return CollectionOps.plus(CollectionOps.toList((Iterable) excluded), remaining);
                }
            case 3:
                {
                    // Identical to variant 2: strings in the set move to the front, and the rest
                    // follow after the toMutableSet and toList pass.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (!excluded.contains((String) item)) {
                            list.add(item);
                        }
                    }
                    List remaining = CollectionOps.toList(CollectionOps.toMutableSet(list));
                    return CollectionOps.plus(CollectionOps.toList((Iterable) excluded), remaining);
                }
            case 4:
                {
                    // Identical to variant 2. With an empty set, no string is filtered out and the
                    // result is just the toList(toMutableSet) form of the items.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (!excluded.contains((String) item)) {
                            list.add(item);
                        }
                    }
                    List remaining = CollectionOps.toList(CollectionOps.toMutableSet(list));
                    return CollectionOps.plus(CollectionOps.toList((Iterable) excluded), remaining);
                }
            case 5:
                {
                    // Id branch for SelectableRow, the same element type used by variants 17 to 20
                    // and by the default branch.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // A SelectableRow whose id is not in the set still appears in the output, with
                    // false passed as its selected flag.
                    for (SelectableRow item : (Iterable<SelectableRow>) items) {
                        long id = item.id;
                        list.add(SelectableRow.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 6:
                {
                    // Id branch for SelectableCard; this is the only variant that iterates that
                    // type.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // For example, a card with id 12 and a set {12L, 30L} is copied with selected
                    // true; an empty set gives every card false.
                    for (SelectableCard item : (Iterable<SelectableCard>) items) {
                        long id = item.id;
                        list.add(SelectableCard.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 7:
                {
                    // Repeats variant 1 exactly, with SelectableEntry elements finished through
                    // fromIterable.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableEntry item : (Iterable<SelectableEntry>) items) {
                        long id = item.id;
                        list.add(SelectableEntry.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 8:
                {
                    // Id branch for SelectableRecord, finished with fromList like variant 0.
                    // Variants 10, 14 and 23 handle the same type but use fromIterable.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // Each record's long id is boxed before the lookup, so the set must hold Long
                    // values for any element to come out selected.
                    for (SelectableRecord item : (Iterable<SelectableRecord>) items) {
                        long id = item.id;
                        list.add(SelectableRecord.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromList(list);
                }
            case 9:
                {
                    // Same SelectableItem work as variant 0, but finished with fromIterable
                    // instead of fromList.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableItem item : (Iterable<SelectableItem>) items) {
                        long id = item.id;
                        list.add(SelectableItem.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 10:
                {
                    // SelectableRecord flagged by id, finished with fromIterable.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableRecord item : (Iterable<SelectableRecord>) items) {
                        long id = item.id;
                        list.add(SelectableRecord.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 11:
                {
                    // Id branch for SelectableTile, shared with variant 12.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // An empty items list skips the loop and yields an empty result; the set is
                    // never consulted.
                    for (SelectableTile item : (Iterable<SelectableTile>) items) {
                        long id = item.id;
                        list.add(SelectableTile.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 12:
                {
                    // Same as variant 11: every SelectableTile is copied with its membership flag,
                    // in the original order.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableTile item : (Iterable<SelectableTile>) items) {
                        long id = item.id;
                        list.add(SelectableTile.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 13:
                {
                    // SelectableItem flagged by id, finished with fromIterable like variants 9, 15
                    // and 21.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableItem item : (Iterable<SelectableItem>) items) {
                        long id = item.id;
                        list.add(SelectableItem.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 14:
                {
                    // SelectableRecord flagged by id, the same work as variants 10 and 23.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableRecord item : (Iterable<SelectableRecord>) items) {
                        long id = item.id;
                        list.add(SelectableRecord.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 15:
                {
                    // SelectableItem flagged by id; the output has exactly as many elements as the
                    // input.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableItem item : (Iterable<SelectableItem>) items) {
                        long id = item.id;
                        list.add(SelectableItem.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 16:
                {
                    // Set of 0, the given ids and the excluded ids.
                    Set excluded = this.excludedIds;
                    List items = this.items;
                    Failure.getOrThrow(result);
                    // The list starts with a boxed 0L, then the items and then the set's entries,
                    // and the whole concatenation goes through toSet before fromIterable. For
                    // example, items [3, 0] and set {3, 4} are concatenated as [0, 3, 0, 3, 4]
                    // before toSet.
                    return ImmutableLists.fromIterable((Iterable) CollectionOps.toSet(CollectionOps.plus(CollectionOps.plus(ListFactory.listOf(new Long(0L)), items), (Iterable) excluded)));
                }
            case 17:
                {
                    // SelectableRow flagged by id, the first of four consecutive variants (17 to
                    // 20) with the same body.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // The cast to SelectableRow is per element, as in the other id branches.
                    for (SelectableRow item : (Iterable<SelectableRow>) items) {
                        long id = item.id;
                        list.add(SelectableRow.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 18:
                {
                    // Same SelectableRow work as variant 17.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableRow item : (Iterable<SelectableRow>) items) {
                        long id = item.id;
                        list.add(SelectableRow.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 19:
                {
                    // Same SelectableRow work as variant 17; the result keeps the input order.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableRow item : (Iterable<SelectableRow>) items) {
                        long id = item.id;
                        list.add(SelectableRow.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 20:
                {
                    // Same SelectableRow work as variant 17, and the default branch at the end of
                    // the switch repeats it.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableRow item : (Iterable<SelectableRow>) items) {
                        long id = item.id;
                        list.add(SelectableRow.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 21:
                {
                    // SelectableItem flagged by id, finished with fromIterable.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableItem item : (Iterable<SelectableItem>) items) {
                        long id = item.id;
                        list.add(SelectableItem.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 22:
                {
                    // Key branch, shared with variants 24 and 25: the set is queried with item.key
                    // directly, without boxing a long.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (KeyedSelectableItem item : (Iterable<KeyedSelectableItem>) items) {
                        // Membership uses the key's equals and hashCode, so the set must hold
                        // values of the key's type. For example, a key "x" against set {"x"} gives
                        // selected true.
                        list.add(KeyedSelectableItem.withSelected(item, excluded.contains(item.key)));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 23:
                {
                    // SelectableRecord flagged by id, the same work as variant 10.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (SelectableRecord item : (Iterable<SelectableRecord>) items) {
                        long id = item.id;
                        list.add(SelectableRecord.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 24:
                {
                    // Same key-based flagging as variant 22.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (KeyedSelectableItem item : (Iterable<KeyedSelectableItem>) items) {
                        list.add(KeyedSelectableItem.withSelected(item, excluded.contains(item.key)));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 25:
                {
                    // Same key-based flagging as variant 22; an element whose key is absent from
                    // the set gets false.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    for (KeyedSelectableItem item : (Iterable<KeyedSelectableItem>) items) {
                        list.add(KeyedSelectableItem.withSelected(item, excluded.contains(item.key)));
                    }
                    return ImmutableLists.fromIterable(list);
                }
            case 26:
                {
                    // String branch identical to variant 2: set entries first, then the kept
                    // strings.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        // Strings in the set are dropped here so they appear only once, at the
                        // front, as entries of the set.
                        if (!excluded.contains((String) item)) {
                            list.add(item);
                        }
                    }
                    List remaining = CollectionOps.toList(CollectionOps.toMutableSet(list));
                    return CollectionOps.plus(CollectionOps.toList((Iterable) excluded), remaining);
                }
            case 27:
                {
                    // String branch identical to variant 2.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (!excluded.contains((String) item)) {
                            list.add(item);
                        }
                    }
                    List remaining = CollectionOps.toList(CollectionOps.toMutableSet(list));
                    return CollectionOps.plus(CollectionOps.toList((Iterable) excluded), remaining);
                }
            case 28:
                {
                    // String branch identical to variant 2. With an empty items list, the result
                    // holds only the set's entries.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (!excluded.contains((String) item)) {
                            list.add(item);
                        }
                    }
                    List remaining = CollectionOps.toList(CollectionOps.toMutableSet(list));
                    return CollectionOps.plus(CollectionOps.toList((Iterable) excluded), remaining);
                }
            default:
                {
                    // Reached by variant 29, which invoke produces for every variant without its
                    // own case, and by any other value missing from this switch. It flags
                    // SelectableRow elements by id, as variants 5 and 17 to 20 do.
                    Iterable items = this.items;
                    Set excluded = this.excludedIds;
                    Failure.getOrThrow(result);
                    ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(items, 10));
                    // Whatever the variant number, elements here must be SelectableRow or the cast
                    // fails on the first element of another type.
                    for (SelectableRow item : (Iterable<SelectableRow>) items) {
                        long id = item.id;
                        list.add(SelectableRow.withSelected(item, excluded.contains(new Long(id))));
                    }
                    return ImmutableLists.fromIterable(list);
                }
        }
    }
}
