/*
 * Function reference object that unpacks two arguments, calls CoroutineLauncher2.runBlockingK with
 * them and returns the unit value; RUN_BLOCKING is its shared instance.
 */
package unnamed;

public final class RunBlockingFunction extends FunctionReference2 implements BinaryFunction {
    public final static RunBlockingFunction RUN_BLOCKING =
            new RunBlockingFunction(2, CoroutineLauncher2.class,
                    "runBlocking",
                    "runBlockingK(Lkotlin/coroutines/CoroutineContext;Lkotlin/jvm/functions/Function2;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ContentOperator) p1).getClass();
        ((BinaryFunction) p2).getClass();
        // The getClass calls before this fail fast with a NullPointerException on a null argument,
        // and the blocking call's own result is discarded.
        CoroutineLauncher2.runBlockingK(
                (ContentOperator) p1,
                (BinaryFunction) p2);
        return UnitValue.INSTANCE;
    }

    public RunBlockingFunction(int p1, Class p2, String p3, String p4, int p5) {
        super(p1, p2, p3, p4, p5);
    }
}
