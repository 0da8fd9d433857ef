/*
 * Two menu callbacks on a MenuHolder: one carries the app's MenuItemModel, the other the platform
 * MenuItem that was clicked.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuAction(MenuHolder holder, MenuItemModel model);

    void onMenuItemClick(MenuHolder holder, MenuItem item);
}
