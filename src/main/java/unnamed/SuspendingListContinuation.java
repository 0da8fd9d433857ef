package unnamed;

import java.util.ArrayList;

/**
 * Keeps the suspended state of BookDao.mergeBookDetails, including an items list field. On resume
 * it records the result, sets the sign bit of label and calls mergeBookDetails again with itself.
 */
public final class SuspendingListContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public ArrayList items;
   public final BookDao host;

   public SuspendingListContinuation(BookDao host, ContinuationBase continuation) {
      super(continuation);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.host.mergeBookDetails(null, this);
   }
}
