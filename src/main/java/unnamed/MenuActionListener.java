/*
 * Menu callbacks: an item click returning a boolean, and menu closure.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
  boolean onMenuItemClick(q96 menu, MenuItem menuItem);

  void onMenuClosed(q96 menu);
}
