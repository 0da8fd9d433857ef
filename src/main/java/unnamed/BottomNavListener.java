/*
 * Shows the activity's bottom navigation view when a newly reached destination's id is among its
 * menu item ids, and hides it otherwise.
 */
package unnamed;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevia.android.bookbox.main.MainActivity;

public final class BottomNavListener implements xo6 {
    public final MainActivity activity;

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(op6 controller, ip6 destination) {
        int i = MainActivity.INITIAL_STATE;
        // The getClass calls throw NullPointerException on a null destination or binding;
        // visibility 0 is View.VISIBLE and 8 is View.GONE.
        destination.getClass();
        MainActivity mainActivity = this.activity;
        StateHolder2 binding = mainActivity.binding;
        binding.getClass();
        ((BottomNavigationView) binding.extra).setVisibility(mainActivity.navigationMenuItemIds.contains(Integer.valueOf(destination.b.a)) ? 0 : 8);
    }
}
