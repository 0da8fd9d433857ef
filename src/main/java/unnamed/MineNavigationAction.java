/*
 * Maps a numeric tag, fixed at construction, to one navigation action on a MineFragment. Calling a
 * wraps the chosen resource id in a u5, passes it to fragment.navigate, and returns nra.a.
 */
package unnamed;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.mine.MineFragment;

public final class MineNavigationAction implements w34 {
    public final int tag;
    public final MineFragment fragment;

    /**
     * tag is not range checked; values outside 0 to 12 are handled by the default branch of a.
     */
    public MineNavigationAction(MineFragment fragment, int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        int tag = this.tag;
        nra unit = nra.a;
        MineFragment fragment = this.fragment;
        // Tags 0 to 12 each name one destination, and any other value, including 13 and negatives,
        // goes to the default and opens my_feedback. Example: tag 4 navigates with
        // action_to_backup, and tag 20 with action_to_my_feedback.
        switch (tag) {
            case 0:
                fragment.navigate(new u5(R.id.action_to_discover));
                return unit;
            case 1:
                fragment.navigate(new u5(R.id.action_to_airing_today));
                return unit;
            case 2:
                fragment.navigate(new u5(R.id.action_to_genre_square));
                return unit;
            case 3:
                fragment.navigate(new u5(R.id.action_to_contributor_list));
                return unit;
            case 4:
                fragment.navigate(new u5(R.id.action_to_backup));
                return unit;
            case 5:
                fragment.navigate(new u5(R.id.action_to_edit_user_profile));
                return unit;
            case 6:
                fragment.navigate(new u5(R.id.action_to_settings));
                return unit;
            case 7:
                fragment.navigate(new u5(R.id.action_to_feedback));
                return unit;
            case 8:
                fragment.navigate(new u5(R.id.action_to_about));
                return unit;
            case 9:
                fragment.navigate(new u5(R.id.action_to_search_series));
                return unit;
            case 10:
                fragment.navigate(new u5(R.id.action_to_membership));
                return unit;
            case 11:
                fragment.navigate(new u5(R.id.action_to_ticket_square));
                return unit;
            case 12:
                fragment.navigate(new u5(R.id.action_to_my_follow));
                return unit;
            default:
                fragment.navigate(new u5(R.id.action_to_my_feedback));
                return unit;
        }
    }
}
