package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerChildViewProvider extends ItemHelperBase {
    public final ViewPager2 pager;

    public PagerChildViewProvider(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View findTargetView(ViewHolderInfo viewHolderInfo) {
        // The pager state is read, but its value is not used.
        Object state = pager.m.b;
        // Lookup is left entirely to the base class.
        return super.findTargetView(viewHolderInfo);
    }
}
