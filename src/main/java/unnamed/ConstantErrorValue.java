/*
 * A constant that could not be evaluated: it keeps only a message, getValue always throws
 * UnsupportedOperationException, and its type is an error type built from the message.
 */
package unnamed;

public final class ConstantErrorValue extends ConstantValueBase {
   public final String message;

   @Override
   public Object getValue() {
      throw new UnsupportedOperationException();
   }

   @Override
   public TypeRef getType(ModuleInfo module) {
      module.getClass();
      return ErrorTypes.create(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.message);
   }

   @Override
   public String toString() {
      return this.message;
   }

   public ConstantErrorValue(String message) {
      super(UnitValue.INSTANCE);
      this.message = message;
   }
}
