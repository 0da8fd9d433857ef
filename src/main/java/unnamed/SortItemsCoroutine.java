/*
 * Sorts a list of items by a given order and returns it as a read-only list, in one of three
 * variants picked by caseIndex. Variants 0 and 2 also blank an item's group label when it equals
 * the previous item's label in sorted order, while variant 1 returns the sorted list unchanged.
 * invoke makes a fresh instance for each call, hands it the arguments and runs invokeSuspend at
 * once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SortItemsCoroutine extends SuspendLambda implements ComposeLambda10 {
    /**
     * 0 and 1 select their own variants; any other value takes the default branch.
     */
    public final int caseIndex;
    public List items;
    public SortOrder5 sortOrder;

    /**
     * i goes to the superclass unchanged, and invoke always passes 3; i2 fixes the variant for the
     * instance's lifetime.
     */
    public SortItemsCoroutine(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        SortOrder5 sortOrder5 = (SortOrder5) obj2;
        Continuation continuation = (Continuation) obj3;
        Object obj4 = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // A new instance per call keeps the items and sortOrder fields of separate calls
                // apart.
                SortItemsCoroutine coroutine = new SortItemsCoroutine(3, 0, continuation);
                coroutine.items = list;
                coroutine.sortOrder = sortOrder5;
                return coroutine.invokeSuspend(obj4);
            }
            case 1: {
                SortItemsCoroutine coroutine = new SortItemsCoroutine(3, 1, continuation);
                coroutine.items = list;
                coroutine.sortOrder = sortOrder5;
                return coroutine.invokeSuspend(obj4);
            }
            default: {
                SortItemsCoroutine coroutine = new SortItemsCoroutine(3, 2, continuation);
                coroutine.items = list;
                coroutine.sortOrder = sortOrder5;
                return coroutine.invokeSuspend(obj4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        ReadOnlyList result = null;
        switch (this.caseIndex) {
            case 0: {
                List items = this.items;
                SortOrder5 sortOrder5 = this.sortOrder;
                // Called on the value invoke passed in before any sorting starts.
                ComposeUtils2.throwIfFailure(obj);
                List list;
                // ASC and DESC pick the two comparators; any other constant reaches
                // failUnreachable, and the method then returns null.
                switch (sortOrder5) {
                    case ASC:
                        list = ListUtil.sortedWith(items, new SortComparator2(8));
                        break;
                    case DESC:
                        list = ListUtil.sortedWith(items, new SortComparator2(9));
                        break;
                    default:
                        Preconditions2.failUnreachable();
                        return result;
                }
                // Capacity comes from CollectionHelper.sizeOrDefault(list, 10).
                ArrayList arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(list, 10));
                for (Object item : list) {
                    int nextIndex = i + 1;
                    // The index can only go negative after the counter overflows past
                    // Integer.MAX_VALUE items, and that case ends in an exception.
                    if (i < 0) {
                        DashboardLayout.indexOverflow();
                        throw null;
                    }
                    RankItem rankItem = (RankItem) item;
                    // Blank the group label when it repeats the previous item's.
                    String group;
                    // Compares against the previous sorted item's own group, not the blanked copy,
                    // so sorted groups [A, A, A, B] become [A, "", "", B].
                    if (i != 0 && ComposeUtils.safeEquals(rankItem.group, ((RankItem) list.get(i - 1)).group)) {
                        group = "";
                    } else {
                        group = rankItem.group;
                    }
                    // Each element added is the result of RankItem.copy given the computed group,
                    // so the output order follows the sorted list.
                    arrayList.add(RankItem.copy(rankItem, null, null, group, null, null, 0.0f, null, null, 131055));
                    i = nextIndex;
                }
                result = ReviewListContent2.toReadOnly(arrayList);
                return result;
            }
            case 1: {
                List items = this.items;
                SortOrder5 sortOrder5 = this.sortOrder;
                ComposeUtils2.throwIfFailure(obj);
                List list;
                switch (sortOrder5) {
                    case ASC:
                        list = ListUtil.sortedWith(items, new SortComparator(6));
                        break;
                    case DESC:
                        list = ListUtil.sortedWith(items, new SortComparator(7));
                        break;
                    default:
                        Preconditions2.failUnreachable();
                        return result;
                }
                // This variant skips the relabelling pass and wraps the sorted list directly.
                result = ReviewListContent2.toReadOnly(list);
                return result;
            }
            default: {
                List items = this.items;
                SortOrder5 sortOrder5 = this.sortOrder;
                ComposeUtils2.throwIfFailure(obj);
                List list;
                switch (sortOrder5) {
                    case ASC:
                        // Uses SortComparator with codes 8 and 9, where variant 0 uses
                        // SortComparator2; only the comparator differs between variants 0 and 2.
                        list = ListUtil.sortedWith(items, new SortComparator(8));
                        break;
                    case DESC:
                        list = ListUtil.sortedWith(items, new SortComparator(9));
                        break;
                    default:
                        Preconditions2.failUnreachable();
                        return result;
                }
                ArrayList arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(list, 10));
                for (Object item : list) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        DashboardLayout.indexOverflow();
                        throw null;
                    }
                    RankItem rankItem = (RankItem) item;
                    // Blank the group label when it repeats the previous item's.
                    String group;
                    // Same run rule as variant 0: sorted groups [X, X, Y] become [X, "", Y].
                    if (i != 0 && ComposeUtils.safeEquals(rankItem.group, ((RankItem) list.get(i - 1)).group)) {
                        group = "";
                    } else {
                        group = rankItem.group;
                    }
                    arrayList.add(RankItem.copy(rankItem, null, null, group, null, null, 0.0f, null, null, 131055));
                    i = nextIndex;
                }
                result = ReviewListContent2.toReadOnly(arrayList);
                return result;
            }
        }
    }
}
