/*
 * Caller for declarations that cannot be invoked: call always throws, the return type is void,
 * type parameters are empty and there is no Java member.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements ReflectCaller {
   /**
    * Single shared instance; it holds no state.
    */
   public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

   @Override
   public final Object call(Object[] args) {
      throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
   }

   @Override
   public final Type getReturnType() {
      Class<Void> type = void.class;
      type.getClass();
      return type;
   }

   @Override
   public final List getTypeParameters() {
      return CollectionsHolder.EMPTY;
   }

   @Override
   public final Member getJavaMember() {
      // Null means there is no backing member, so callers must handle null.
      return null;
   }
}
