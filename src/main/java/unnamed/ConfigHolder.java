/*
 * Mutable holder of a list, a file-tree node and a config store.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigHolder {
   public ArrayList items;
   public FileTreeNode listener;
   public ConfigStore config;

   static {
      LoggerInit.register(ConfigHolder.class);
   }
}
