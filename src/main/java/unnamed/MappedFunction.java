/*
 * Adapts a wrapped callback by kind: kind 0 wraps a result into a numbered Loader, kind 1 scales a
 * number down before forwarding, and every other kind forwards the number as a long and returns
 * the unit value.
 */
package unnamed;

public final class MappedFunction implements UnaryCallback {
    public final int kind;
    public final UnaryCallback function;

    public MappedFunction(UnaryCallback function1, int i2) {
        this.kind = i2;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PositiveResult positiveResult = (PositiveResult) obj;
                long id;
                // Holding the shared lock makes the read-and-increment atomic, so concurrent calls
                // never receive the same id.
                synchronized (IdCounter.lock) {
                    id = IdCounter.nextId++;
                }
                return new Loader(id, positiveResult, this.function);
            }
            case 1:
                // Integer division truncates: 2,500,000 becomes 2 and anything under 1,000,000
                // becomes 0; the callback's own result is returned.
                return this.function.invoke(Long.valueOf(((Number) obj).longValue() / 1000000L));
            case 2:
                this.function.invoke(Long.valueOf(((Number) obj).longValue()));
                return UnitValue.INSTANCE;
            case 3:
                this.function.invoke(Long.valueOf(((Number) obj).longValue()));
                return UnitValue.INSTANCE;
            case 4:
                this.function.invoke(Long.valueOf(((Number) obj).longValue()));
                return UnitValue.INSTANCE;
            case 5:
                this.function.invoke(Long.valueOf(((Number) obj).longValue()));
                return UnitValue.INSTANCE;
            case 6:
                this.function.invoke(Long.valueOf(((Number) obj).longValue()));
                return UnitValue.INSTANCE;
            default:
                this.function.invoke(Long.valueOf(((Number) obj).longValue()));
                return UnitValue.INSTANCE;
        }
    }
}
