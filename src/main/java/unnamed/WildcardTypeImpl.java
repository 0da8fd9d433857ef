/*
 * Reflection WildcardType with at most one upper and one lower bound; INSTANCE has neither and
 * prints as "?". A null upper bound is reported as Object, and a null lower bound as an empty
 * array. Equality and hash work on those reported arrays, so this type can equal any WildcardType
 * with the same bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
   public static final WildcardTypeImpl INSTANCE = new WildcardTypeImpl((Type)null, (Type)null);
   public final Type upperBound;
   public final Type lowerBound;

   @Override
   public Type[] getLowerBounds() {
      // A new array on each call, empty when there is no lower bound.
      return this.lowerBound == null?new Type[0]:new Type[]{this.lowerBound};
   }

   @Override
   public Type[] getUpperBounds() {
      Type upperBound = this.upperBound;
      if(upperBound == null) {
         upperBound = Object.class;
      }

      return new Type[]{upperBound};
   }

   public WildcardTypeImpl(Type upperBound, Type lowerBound) {
      this.upperBound = upperBound;
      this.lowerBound = lowerBound;
   }

   @Override
   public String toString() {
      return this.getTypeName();
   }

   @Override
   public String getTypeName() {
      String typeName;
      if(this.lowerBound != null) {
         // A lower bound wins: with both bounds set, only "? super X" is printed.
         typeName = "? super " + DashboardLayout.typeToString(this.lowerBound);
      } else if(this.upperBound != null && !ComposeUtils.safeEquals(this.upperBound, Object.class)) {
         typeName = "? extends " + DashboardLayout.typeToString(this.upperBound);
      } else {
         typeName = "?";
      }

      return typeName;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other instanceof WildcardType) {
         WildcardType otherType = (WildcardType)other;
         // Compares the reported arrays, so a null upper bound equals an explicit Object upper
         // bound.
         if(Arrays.equals((Object[])this.getUpperBounds(), (Object[])otherType.getUpperBounds()) && Arrays.equals((Object[])this.getLowerBounds(), (Object[])otherType.getLowerBounds())) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Built from the same reported arrays as equals, so equal wildcards hash alike.
      return Arrays.hashCode(this.getUpperBounds()) ^ Arrays.hashCode(this.getLowerBounds());
   }
}
