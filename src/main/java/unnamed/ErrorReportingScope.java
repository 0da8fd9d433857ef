/*
 * Coroutine base that passes job exceptions, with the scope's context, to
 * SquareSheet.handleException and returns true to report them handled.
 */
package unnamed;

public class ErrorReportingScope extends BaseCoroutine {
   public ErrorReportingScope(ContentOperator context, boolean active) {
      super(context, active);
   }

   @Override
   public final boolean handleJobException(Throwable exception) {
      SquareSheet.handleException(this.context, exception);
      return true;
   }
}
