/*
 * Single-argument function whose behaviour is picked by an integer kind, with one shared instance
 * per kind from 0 to 29 created at class load. transform switches on kind: some kinds test a
 * property of the argument, some write a marker or post a task, several only cast the argument and
 * return the unit value, and the default branch converts a color into a four-component vector.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Arrays;
import java.util.Map;

public final class KindFunction extends LambdaBase implements UnaryFunction {
   public static final KindFunction KIND_ZERO;
   public static final KindFunction KIND_ONE;
   public static final KindFunction KIND_TWO;
   public static final  KindFunction KIND_3;
   public static final KindFunction KIND_4;
   public static final KindFunction KIND_5;
   public static final KindFunction KIND_6;
   public static final KindFunction KIND_7;
   public static final KindFunction KIND_8;
   public static final KindFunction KIND_9;
   public static final KindFunction KIND_10;
   public static final KindFunction KIND_11;
   public static final KindFunction KIND_12;
   public static final KindFunction KIND_13;
   public static final KindFunction KIND_14;
   public static final KindFunction KIND_15;
   public static final KindFunction KIND_16;
   public static final KindFunction KIND_17;
   public static final KindFunction KIND_18;
   public static final KindFunction KIND_19;
   public static final KindFunction KIND_20;
   public static final KindFunction KIND_21;
   public static final KindFunction KIND_22;
   public static final KindFunction KIND_23;
   public static final KindFunction KIND_24;
   public static final KindFunction KIND_25;
   public static final KindFunction KIND_26;
   public static final KindFunction KIND_27;
   public static final KindFunction KIND_28;
   public static final KindFunction KIND_29;
   /**
    * Selects the transform branch; 0 to 28 have explicit cases and every other value, including
    * 29, takes the color-conversion default.
    */
   public final int kind;

   static {
      // Every shared instance is built with arity 1, matching the one-argument transform.
      KIND_ZERO = new KindFunction(1, 0);
      KIND_ONE = new KindFunction(1, 1);
      KIND_TWO = new KindFunction(1, 2);
      KIND_3 = new KindFunction(1, 3);
      KIND_4 = new KindFunction(1, 4);
      KIND_5 = new KindFunction(1, 5);
      KIND_6 = new KindFunction(1, 6);
      KIND_7 = new KindFunction(1, 7);
      KIND_8 = new KindFunction(1, 8);
      KIND_9 = new KindFunction(1, 9);
      KIND_10 = new KindFunction(1, 10);
      KIND_11 = new KindFunction(1, 11);
      KIND_12 = new KindFunction(1, 12);
      KIND_13 = new KindFunction(1, 13);
      KIND_14 = new KindFunction(1, 14);
      KIND_15 = new KindFunction(1, 15);
      KIND_16 = new KindFunction(1, 16);
      KIND_17 = new KindFunction(1, 17);
      KIND_18 = new KindFunction(1, 18);
      KIND_19 = new KindFunction(1, 19);
      KIND_20 = new KindFunction(1, 20);
      KIND_21 = new KindFunction(1, 21);
      KIND_22 = new KindFunction(1, 22);
      KIND_23 = new KindFunction(1, 23);
      KIND_24 = new KindFunction(1, 24);
      KIND_25 = new KindFunction(1, 25);
      KIND_26 = new KindFunction(1, 26);
      KIND_27 = new KindFunction(1, 27);
      KIND_28 = new KindFunction(1, 28);
      KIND_29 = new KindFunction(1, 29);
   }

   public KindFunction(final int arity, final int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object transform(Object p) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch(kind) {
      case 0:
         // Kind 0 casts to AttributeScope and answers true for any such argument.
         AttributeScope attributeScope = (AttributeScope)p;
         return true;
      case 1:
         // Kinds 1 and 3 share this logic: true when the item's config entries contain
         // PRESENCE_KEY.
         ItemConfig config = ((LazyItem)p).getConfig();
         EmitterKey key = PropertyKeys.PRESENCE_KEY;
         return config.entries.contains(key);
      case 2:
         LocalScope localScope = (LocalScope)p;
         // The HOST value is read and dropped before CONTEXT is read; the result is that context's
         // Resources.
         localScope.current(ContextKey.HOST);
         return ((Context) localScope.current(ContextKey.CONTEXT)).getResources();
      case 3:
         ItemConfig config1 = ((LazyItem)p).getConfig();
         EmitterKey key1 = PropertyKeys.PRESENCE_KEY;
         return config1.entries.contains(key1);
      case 4:
         PropertyReceiver receiver = (PropertyReceiver)p;
         StateScope[] properties = DrawUtilsKt.properties;
         // Kinds 4 and 7 mark the receiver by setting MARK_KEY or SECONDARY_MARK_KEY to the unit
         // value.
         receiver.set(PropertyKeys.MARK_KEY, unit);
         return unit;
      // Kinds 5, 6, 8, 10, 11 and 12 only cast or unbox the argument before returning unit, so a
      // wrong type throws ClassCastException, and for kind 5 a null throws NullPointerException.
      case 5:
         ((Number)p).longValue();
         return unit;
      case 6:
         Renderer renderer = (Renderer)p;
         return unit;
      case 7:
         PropertyReceiver receiver1 = (PropertyReceiver)p;
         StateScope[] properties1 = DrawUtilsKt.properties;
         receiver1.set(PropertyKeys.SECONDARY_MARK_KEY, unit);
         return unit;
      case 8:
         Renderer renderer1 = (Renderer)p;
         return unit;
      case 9:
         HostView hostView = (HostView)p;
         Handler handler = hostView.getHandler();
         ViewCallback callback = hostView.callback;
         // Kind 9 posts a TaskRunner built from the view's callback to the view's handler instead
         // of running it on the calling thread.
         handler.post(new TaskRunner(4, callback));
         return unit;
      case 10:
         Renderer renderer2 = (Renderer)p;
         return unit;
      case 11:
         PropertyReceiver receiver2 = (PropertyReceiver)p;
         return unit;
      case 12:
         View view = (View)p;
         return unit;
      case 13:
         // Kind 13 is the identity; kinds 14 to 16 unbox the Boolean, which throws on null, and
         // return the same object.
         return p;
      case 14:
         Boolean flag = (Boolean)p;
         flag.booleanValue();
         return p;
      case 15:
         Boolean flag1 = (Boolean)p;
         flag1.booleanValue();
         return flag1;
      case 16:
         Boolean flag2 = (Boolean)p;
         flag2.booleanValue();
         return flag2;
      case 17:
         Map.Entry entry = (Map.Entry)p;
         // Kind 17 renders a map entry as key=value. Primitive arrays are not Object[], so each
         // needs its own Arrays.toString overload; for example key "ids" with int[]{1, 2} gives
         // "ids=[1, 2]". Any other value uses toString, so a null value throws.
         String key2 = (String) entry.getKey();
         Object value = entry.getValue();
         String text;
         if (value instanceof boolean[]) {
            text = Arrays.toString((boolean[])value);
         } else if (value instanceof char[]) {
            text = Arrays.toString((char[])value);
         } else if (value instanceof byte[]) {
            text = Arrays.toString((byte[])value);
         } else if (value instanceof short[]) {
            text = Arrays.toString((short[])value);
         } else if (value instanceof int[]) {
            text = Arrays.toString((int[])value);
         } else if (value instanceof float[]) {
            text = Arrays.toString((float[])value);
         } else if (value instanceof long[]) {
            text = Arrays.toString((long[])value);
         } else if (value instanceof double[]) {
            text = Arrays.toString((double[])value);
         } else if (value instanceof Object[]) {
            text = Arrays.toString((Object[])value);
         } else {
            text = value.toString();
         }

         return key2 + "=" + text;
      case 18:
         // Kinds 18 and 19 return the argument unchanged after a ClearableItem cast.
         return (ClearableItem)p;
      case 19:
         return (ClearableItem)p;
      case 20:
         ReloadableCollection collection = (ReloadableCollection)p;
         int flags = ResolveFlags.DEFAULT_FLAGS;
         // True when the collection's key, from ReviewListContent2.keyOf, is among
         // KnownNames.ENTRIES.
         return ListUtil.contains((Iterable) KnownNames.ENTRIES, ReviewListContent2.keyOf(collection));
      case 21:
         ReloadableCollection collection1 = (ReloadableCollection)p;
         boolean matches;
         // Kind 21 applies the same KnownNames test, but only to ChartOptions collections;
         // anything else gives false.
         if (collection1 instanceof ChartOptions) {
            int flags1 = ResolveFlags.DEFAULT_FLAGS;
            matches = ListUtil.contains((Iterable) KnownNames.ENTRIES, ReviewListContent2.keyOf(collection1));
         } else {
            matches = false;
         }

         return matches;
      case 22:
         Class type = (Class)p;
         // Kinds 22 and 23 wrap the given Class in a ReflectedClass or a ClassHandle respectively,
         // with a new wrapper on each call.
         return new ReflectedClass(type);
      case 23:
         Class type1 = (Class)p;
         return new ClassHandle(type1);
      case 24:
         ValueParameter parameter = (StyleBuilder)p;
         // True when the parameter's type reference is a SpecialType.
         return parameter.getTypeRef() instanceof SpecialType;
      case 25:
         ChartOptions options = (ChartOptions)p;
         // Kinds 25 to 27 accept ChartOptions and always return null.
         return null;
      case 26:
         ChartOptions options1 = (ChartOptions)p;
         return null;
      case 27:
         ChartOptions options2 = (ChartOptions)p;
         return null;
      case 28:
         ReloadableCollection collection2 = (ReloadableCollection)p;
         return ComposeHelpers3.isAccessibleType(collection2);
      default:
         // The default branch first converts the color to ColorSpaceSet.TARGET, then packs its
         // channels as Vector4(alpha, red, green, blue), with alpha leading.
         long converted = Color3.convert(((Color3)p).value, ColorSpaceSet.TARGET);
         float red = Color3.red(converted);
         float green = Color3.green(converted);
         float blue = Color3.blue(converted);
         float alpha = Color3.alpha(converted);
         return new Vector4(alpha, red, green, blue);
      }
   }
}
