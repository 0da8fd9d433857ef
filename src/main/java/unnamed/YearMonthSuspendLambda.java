/*
 * Suspend lambda of three arguments that pairs a MediaType with a YearMonth into a ValuePair.
 * invoke builds a fresh instance carrying the same classId and arguments, then runs its body at
 * once, and both classId values behave alike.
 */
package unnamed;

import java.time.YearMonth;

public final class YearMonthSuspendLambda extends SuspendLambdaBase implements ActionCallback3 {
    public MediaType L$0;
    public YearMonth L$1;
    public final int classId;

    public YearMonthSuspendLambda(int i, int i2, SuspendContinuation continuation) {
        super(i, continuation);
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        MediaType mediaType = (MediaType) obj;
        YearMonth yearMonth = (YearMonth) obj2;
        SuspendContinuation continuation = (SuspendContinuation) obj3;
        switch (i) {
            case 0:
                // A new instance per call keeps the arguments in that instance's fields instead of
                // the receiver's, so separate calls don't overwrite each other's arguments.
                YearMonthSuspendLambda yearMonthSuspendLambda = new YearMonthSuspendLambda(3, 0, continuation);
                yearMonthSuspendLambda.L$0 = mediaType;
                yearMonthSuspendLambda.L$1 = yearMonth;
                return yearMonthSuspendLambda.invokeSuspend(unitValue);
            default:
                YearMonthSuspendLambda yearMonthSuspendLambda2 = new YearMonthSuspendLambda(3, 1, continuation);
                yearMonthSuspendLambda2.L$0 = mediaType;
                yearMonthSuspendLambda2.L$1 = yearMonth;
                return yearMonthSuspendLambda2.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                MediaType mediaType = this.L$0;
                YearMonth yearMonth = this.L$1;
                // Rethrows if the resumed value is a failure, before building the pair; for
                // example, BOOK and a YearMonth give a ValuePair of those two, in that order.
                ComposeUtils2.throwIfFailure(obj);
                return new ValuePair(mediaType, yearMonth);
            default:
                MediaType mediaType2 = this.L$0;
                YearMonth yearMonth2 = this.L$1;
                ComposeUtils2.throwIfFailure(obj);
                return new ValuePair(mediaType2, yearMonth2);
        }
    }
}
