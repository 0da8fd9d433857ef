/*
 * Looks up the Glance protobuf ExtensionRegistry class once at class load; the field stays null
 * when that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
   public static final Class EXTENSION_REGISTRY_CLASS;

   static {
      Class registryClass = null;
      try {
         registryClass = Class.forName("androidx.glance.appwidget.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
      }

      EXTENSION_REGISTRY_CLASS = registryClass;
   }
}
