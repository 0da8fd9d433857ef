/*
 * Describes an array type for reflection by pairing the type with an adapter for its component,
 * chosen by the kind of component. Nested arrays recurse. For example, int[][] gives an adapter
 * whose component is another adapter over int[], and that adapter's component is a primitive
 * adapter over int. Annotations are always empty.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class GenericArrayAdapter extends ReflectType {
   public final CollectionsHolder annotations;
   public final ReflectType componentAdapter;
   public final Type type;

   public GenericArrayAdapter(Type arrayType) {
      this.type = arrayType;
      ReflectType component;
      // Generic arrays such as List<String>[] expose their component as a Type; plain array
      // classes take the branch further down.
      if (arrayType instanceof GenericArrayType) {
         Type componentType = ((GenericArrayType)arrayType).getGenericComponentType();
         // The getClass call throws NullPointerException if the component is null.
         componentType.getClass();
         boolean isClass = componentType instanceof Class;
         // Checks run in this order: primitive, array, wildcard, then anything else. A primitive
         // class therefore never reaches the plain adapter.
         if (isClass && ((Class)componentType).isPrimitive()) {
            component = new PrimitiveReflectType((Class)componentType);
         } else if (componentType instanceof GenericArrayType || isClass && ((Class)componentType).isArray()) {
            component = new GenericArrayAdapter(componentType);
         } else if (componentType instanceof WildcardType) {
            component = new WildcardReflectType((WildcardType)componentType);
         } else {
            component = new PlainReflectType(componentType);
         }
      } else {
         Class arrayClass;
         if (arrayType instanceof Class && (arrayClass = (Class)arrayType).isArray()) {
            // The same four-way choice is applied to the component class of a plain array class
            // such as String[].
            Class componentClass = arrayClass.getComponentType();
            componentClass.getClass();
            if (componentClass.isPrimitive()) {
               component = new PrimitiveReflectType(componentClass);
            } else if ((Object)componentClass instanceof GenericArrayType || componentClass.isArray()) {
               component = new GenericArrayAdapter(componentClass);
            } else if ((Object)componentClass instanceof WildcardType) {
               component = new WildcardReflectType((WildcardType)(Object)componentClass);
            } else {
               component = new PlainReflectType(componentClass);
            }
         } else {
            // Any other input ends here, for example String.class or a parameterized type. The
            // failure message names the type and its runtime class.
            Preconditions2.fail("Not an array type (", arrayType.getClass(), "): ", arrayType);
            throw null;
         }
      }

      this.componentAdapter = component;
      this.annotations = CollectionsHolder.EMPTY;
   }

   @Override
   public final Collection getAnnotations() {
      return this.annotations;
   }

   @Override
   public final Type getType() {
      return this.type;
   }
}
