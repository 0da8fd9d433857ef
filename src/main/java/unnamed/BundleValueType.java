/*
 * Describes one kind of value that can be stored in an Android Bundle under a string key, parsed
 * from text and turned back into text, and printed by its type name. The static constants are
 * shared instances of the PrimitiveType and NullableType subclasses, each built with a flag and a
 * number that those subclasses receive.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleValueType {
   public static final PrimitiveType nonNullDefaultType = new PrimitiveType(false, 2);
   public static final PrimitiveType nullableDefaultType = new PrimitiveType(false, 4);
   public static final NullableType nullableEnumType = new NullableType(true, 4);
   public static final NullableType nullableFlagType = new NullableType(true, 5);
   public static final PrimitiveType nullableSetType = new PrimitiveType(false, 3);
   public static final NullableType nonNullIntType = new NullableType(true, 6);
   public static final NullableType nullableIntType = new NullableType(true, 7);
   public static final PrimitiveType nonNullLongType = new PrimitiveType(false, 1);
   public static final NullableType nonNullEnumType = new NullableType(true, 2);
   public static final NullableType nullableLongType = new NullableType(true, 3);
   public static final PrimitiveType floatType = new PrimitiveType(false, 0);
   public static final NullableType nullableFloatType = new NullableType(true, 0);
   public static final NullableType stringType = new NullableType(true, 1);
   public static final PrimitiveType nullableStringType = new PrimitiveType(true, 5);
   public static final NullableType boolType = new NullableType(true, 8);
   public static final NullableType nullableBoolType = new NullableType(true, 9);
   /**
    * Set once by the constructor and never changed in this class.
    */
   public final boolean isNullable;

   public BundleValueType(boolean isNullable) {
      this.isNullable = isNullable;
   }

   public abstract Object get(Bundle bundle, String key);

   public abstract void put(Bundle bundle, String key, Object value);

   public abstract String typeName();

   /**
    * Ignores defaultValue and returns whatever parseValue gives. A subclass has to override this
    * method for the default to be used.
    */
   public Object parseValueOrDefault(String value, Object defaultValue) {
      return this.parseValue(value);
   }

   public abstract Object parseValue(String value);

   /**
    * Uses String.valueOf, so a null value becomes the text "null" unless a subclass overrides
    * this.
    */
   public String serializeValue(Object value) {
      return String.valueOf(value);
   }

   @Override
   public final String toString() {
      // Because toString is final, a subclass can change its printed form only through typeName.
      return this.typeName();
   }
}
