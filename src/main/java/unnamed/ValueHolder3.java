/*
 * Lockable mapper whose getValue always returns EmptyValue.INSTANCE; holder is a public field that
 * callers may set.
 */
package unnamed;

public final class ValueHolder3 extends AbstractMapperBase implements Lockable {
   public CallbackDispatcher holder;

   @Override
   public final Object getValue() {
       return EmptyValue.INSTANCE;
    }
}
