/*
 * Maps MethodType ordinals to small case numbers from 1 to 7 so a switch can branch on them.
 */
package unnamed;

public abstract class MethodTypeSwitchMap {
   // Maps each method type's ordinal to its switch case index.
   public static final int[] SWITCH_MAP_METHOD_TYPE = new int[MethodType.values().length];

   static {
      try {
         // Each assignment has its own catch, so if a constant is missing at runtime, only that
         // entry stays 0. Class initialisation does not fail.
         SWITCH_MAP_METHOD_TYPE[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_METHOD_TYPE[MethodType.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_METHOD_TYPE[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_METHOD_TYPE[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_METHOD_TYPE[MethodType.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_METHOD_TYPE[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         SWITCH_MAP_METHOD_TYPE[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
