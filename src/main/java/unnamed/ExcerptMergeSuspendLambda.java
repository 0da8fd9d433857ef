/*
 * Suspend lambda with two behaviors picked by resumeLabel. Variant 0 takes an excerpt list and an
 * id set, and returns a copy of the list with each item's checked flag set by membership in the
 * set. Variant 1 takes an id set and an id list, and returns a distinct list led by 0, then the
 * list, then the set. invoke builds a fresh instance holding the two arguments and runs its body
 * at once with the Unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ExcerptMergeSuspendLambda extends kn9 implements ComposeLambda10 {

    public final int resumeLabel;
    public List excerpts;
    public Set ids;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.resumeLabel;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ng2 continuation = (ng2) third;
                // Each call gets a new instance, so separate invocations never share the excerpts
                // and ids fields; variant 1 reads its two arguments in the reverse order.
                ExcerptMergeSuspendLambda excerptMergeSuspendLambda = new ExcerptMergeSuspendLambda(3, 0, continuation);
                excerptMergeSuspendLambda.excerpts = (List) first;
                excerptMergeSuspendLambda.ids = (Set) second;
                return excerptMergeSuspendLambda.s(unitValue);
            default:
                ng2 continuation2 = (ng2) third;
                ExcerptMergeSuspendLambda excerptMergeSuspendLambda2 = new ExcerptMergeSuspendLambda(3, 1, continuation2);
                excerptMergeSuspendLambda2.ids = (Set) first;
                excerptMergeSuspendLambda2.excerpts = (List) second;
                return excerptMergeSuspendLambda2.s(unitValue);
        }
    }

    public ExcerptMergeSuspendLambda(int arity, int variant, ng2 continuation) {
        super(arity, continuation);
        this.resumeLabel = variant;
    }

    @Override
    public final Object s(Object obj) {
        int i = this.resumeLabel;
        if (i == 0) {
            Iterable source = this.excerpts;
            Set checkedIds = (Set) this.ids;
            co3.J(obj);
            ArrayList destination = new ArrayList(CollectionHelper.sizeOrDefault(source, 10));
            for (UiCommonCollection excerpt : (Iterable<UiCommonCollection>) source) {
                long id = excerpt.id;
                // Each excerpt is replaced by a copy whose checked flag is true exactly when its
                // id is in the set; the order of the list is kept.
                destination.add(UiCommonCollection.withChecked(excerpt, checkedIds.contains(new Long(id))));
            }
            return ReviewListContent2.copyOf(destination);
        } else {
            Set selectedIds = (Set) this.ids;
            List list = (List) this.excerpts;
            co3.J(obj);
            // Example: list [5, 7] and ids {7, 9} concatenate to 0, 5, 7, 7, 9 before
            // ListUtil.distinct drops the repeated 7.
            return ReviewListContent2.copyOf((Iterable) ListUtil.distinct(ListUtil.plus(ListUtil.plus(DashboardLayout.singletonOf(new Long(0L)), list), (Iterable) selectedIds)));
        }
    }
}
