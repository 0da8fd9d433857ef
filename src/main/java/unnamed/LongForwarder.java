/*
 * Adapts a two-argument callback to a one-argument one: every selector does the same thing,
 * casting the first argument to MediaType, checking it for null, then passing only the second
 * argument's long value to next.
 */
package unnamed;

public final class LongForwarder implements BinaryFunction {
    /**
     * The selector only picks among identical branches, so its value has no effect on the result.
     */
    public final int selector;
    public final Function1 next;

    public LongForwarder(Function1 function1, int i) {
        this.selector = i;
        this.next = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 function1 = this.next;
        switch (i) {
            case 0:
                MediaType it = (MediaType) obj;
                // Going through Number accepts an Integer or a Long, so (BOOK, 7) sends 7L to next
                // and the media type is not forwarded.
                long jLongValue = ((Number) obj2).longValue();
                it.getClass();
                function1.invoke(Long.valueOf(jLongValue));
                return unitValue;
            case 1:
                MediaType it2 = (MediaType) obj;
                long jLongValue2 = ((Number) obj2).longValue();
                it2.getClass();
                function1.invoke(Long.valueOf(jLongValue2));
                return unitValue;
            case 2:
                MediaType it3 = (MediaType) obj;
                long jLongValue3 = ((Number) obj2).longValue();
                it3.getClass();
                function1.invoke(Long.valueOf(jLongValue3));
                return unitValue;
            default:
                MediaType it4 = (MediaType) obj;
                long jLongValue4 = ((Number) obj2).longValue();
                it4.getClass();
                function1.invoke(Long.valueOf(jLongValue4));
                return unitValue;
        }
    }
}
