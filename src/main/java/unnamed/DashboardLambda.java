/*
 * Builds the dashboard's composable content and the navigation callbacks it uses, all from one
 * class selected by kind. Kind 0 is called with a composer and change bits: it remembers seven
 * callbacks bound to the fragment, kinds 1 to 5 of this class plus DashboardAction 0 and 1, and
 * passes them to BadgeWidgets.Render. Kinds 1, 3 and 4 pick a navigation target from an enum value
 * and navigate the fragment's controller; kind 2 opens the daily statistics dialog; any other kind
 * navigates to the year poster destination.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.dashboard.DashboardFragment;

import java.time.LocalDate;

public final class DashboardLambda implements Function2 {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardLambda(DashboardFragment dashboardFragment, int i) {
        this.kind = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Stays null unless a navigate call completes; the no-match branches return it still null
        // after calling Exceptions.noWhenBranchMatched.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        DashboardFragment dashboardFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    // Unboxing throws NullPointerException if the change bits are null.
                    int changed = (Integer) obj2;
                    // Passes bit 0 and whether the low two bits differ from 2 to shouldExecute;
                    // for changed = 2 both are false. When it returns false, skipToGroupEnd runs
                    // instead of rebuilding the callbacks.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Each callback is rebuilt only when the fragment instance differs from
                        // the one seen last time or its slot is still empty; otherwise the
                        // remembered object is reused, so Render keeps receiving the same
                        // instances. The seven rememberedValue reads take consecutive slots, so
                        // adding, removing or reordering a block shifts every later slot.
                        boolean changed1 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue = composer.rememberedValue();
                        EmptyMarker empty = ComposeDefaults2.EMPTY;
                        if (changed1 || rememberedValue == empty) {
                            rememberedValue = new DashboardLambda(dashboardFragment, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function2 onOpenDetail = (Function2) rememberedValue;
                        boolean changed2 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new DashboardAction(dashboardFragment, 0);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 onFirstAction = (Function1) rememberedValue2;
                        boolean changed3 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new DashboardAction(dashboardFragment, 1);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 onSecondAction = (Function1) rememberedValue3;
                        boolean changed4 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new DashboardLambda(dashboardFragment, 2);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function2 onOpenDaily = (Function2) rememberedValue4;
                        boolean changed5 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new DashboardLambda(dashboardFragment, 3);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Function2 onOpenTag = (Function2) rememberedValue5;
                        boolean changed6 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new DashboardLambda(dashboardFragment, 4);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        Function2 onOpenCreator = (Function2) rememberedValue6;
                        boolean changed7 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (changed7 || rememberedValue7 == empty) {
                            rememberedValue7 = new DashboardLambda(dashboardFragment, 5);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        // The seventh callback is kind 5, the year poster; null and 0 fill
                        // Render's last two arguments.
                        BadgeWidgets.Render(onOpenDetail, onFirstAction, onSecondAction, onOpenDaily, onOpenTag, onOpenCreator, (Function2) rememberedValue7, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MediaType type = (MediaType) obj;
                    // Expects a MediaType and a boxed Long id; unboxing a null id throws.
                    long id = (Long) obj2;
                    NavigationTarget target;
                    switch (type) {
                        case BOOK:
                            // Both detail targets get the id and two empty strings; only the media
                            // type selects the target class.
                            target = new BookDetailTarget(id, "", "");
                            break;
                        case VIDEO:
                            target = new VideoDetailTarget(id, "", "");
                            break;
                        default:
                            Exceptions.noWhenBranchMatched();
                            return result;
                    }
                    // Kinds 1, 3 and 4 share this step: build a target from the enum case, then
                    // navigate the fragment's controller to it.
                    FragmentNavigation.navController(dashboardFragment).navigate(target);
                    result = unit;
                    return result;
                }
            case 2:
                {
                    MediaType type = (MediaType) obj;
                    LocalDate date = (LocalDate) obj2;
                    StatsDailyDialog dialog = new StatsDailyDialog();
                    Bundle bundle = new Bundle();
                    // The dialog receives the media type as its integer code and the date as a day
                    // count from the epoch, so the dialog side must read these two keys as int and
                    // long.
                    bundle.putInt("STATS_DAILY_RESOURCE_TYPE", type.getCode());
                    bundle.putLong("STATS_DAILY_EPOCH_DAY", date.toEpochDay());
                    dialog.setArguments(bundle);
                    // Shown through the child fragment manager under the tag StatsDailyDialog,
                    // which ties the dialog to this fragment rather than to its activity.
                    dialog.show(dashboardFragment.getChildFragmentManager(), "StatsDailyDialog");
                    return unit;
                }
            case 3:
                {
                    MediaType type = (MediaType) obj;
                    String tag = (String) obj2;
                    // Throws NullPointerException on a null tag before any target is built.
                    tag.getClass();
                    NavigationTarget target;
                    switch (type) {
                        case BOOK:
                            target = new BookTagTarget(tag);
                            break;
                        case VIDEO:
                            target = new VideoTagTarget(tag);
                            break;
                        default:
                            Exceptions.noWhenBranchMatched();
                            return result;
                    }
                    FragmentNavigation.navController(dashboardFragment).navigate(target);
                    result = unit;
                    return result;
                }
            case 4:
                {
                    CreatorType creatorType = (CreatorType) obj;
                    // Creator ids pass straight to the target; the creator type alone chooses
                    // between AuthorTarget and VideoCrewTarget.
                    long id = (Long) obj2;
                    NavigationTarget target;
                    switch (creatorType) {
                        case AUTHOR:
                            target = new AuthorTarget(id);
                            break;
                        case VIDEO_CREW:
                            target = new VideoCrewTarget(id);
                            break;
                        default:
                            Exceptions.noWhenBranchMatched();
                            return result;
                    }
                    FragmentNavigation.navController(dashboardFragment).navigate(target);
                    result = unit;
                    return result;
                }
            default:
                {
                    MediaType type = (MediaType) obj;
                    // Any kind above 4 lands here, so a new kind needs its own case before
                    // default.
                    int year = (Integer) obj2;
                    NavController nav = FragmentNavigation.navController(dashboardFragment);
                    int code = type.getCode();
                    // Null check on the controller before the bundle is built.
                    nav.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", code);
                    bundle.putInt("year", year);
                    // Navigates by destination resource id with the type code and year under the
                    // keys type and year, and no navigation options.
                    nav.navigate(R.id.action_to_year_poster, bundle, null);
                    return unit;
                }
        }
    }
}
