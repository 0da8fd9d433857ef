/*
 * Callbacks bound to a HostFragment, where the variant selects either a composable page or a
 * navigation action. Variants 0, 2, 3, 4 and 8 are composable bodies taking a Composer and change
 * flags. They remember fragment-bound actions, rebuilt when the fragment instance changes, and
 * hand them to a page. Variants 1, 5, 6, 7 and the default take a ReviewTarget plus an id or
 * review item. They navigate through the fragment's Navigator with a Bundle built from the
 * target's type code.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class NavigationActions implements Action2 {
    public final int variant;
    public final HostFragment fragment;

    public NavigationActions(HostFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Marker empty = ComposerSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        HostFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // When the low two change bits equal 2, the composer may skip the body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The action is rebuilt only when a different fragment instance arrives or the
                    // slot is still EMPTY. Otherwise the same object is kept across
                    // recompositions.
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == empty) {
                        remembered = new FragmentAction(fragment, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.pageWithBack((Action0) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ReviewTarget target = (ReviewTarget) first;
                // The id goes under bvId and reviewId is set to 0. Variant 5 does the reverse.
                long bookId = (Long) second;
                // getClass throws NullPointerException when target is null, before any navigation
                // happens.
                target.getClass();
                Navigator navigator = NavControllers.find(fragment);
                int type = target.typeCode();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putLong("bvId", bookId);
                bundle.putLong("reviewId", 0L);
                // Navigates to the review editor destination with no navigation options.
                navigator.navigate(R.id.action_to_review_editor, bundle, null);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == empty) {
                        remembered = new FragmentAction(fragment, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    PageScreens.page((Action0) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == empty) {
                        remembered = new FragmentAction(fragment, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Action0 backAction = (Action0) remembered;
                    // Each remember step reads the next slot in call order, so these three steps
                    // keep a fixed sequence and each is rebuilt on a fragment change.
                    boolean fragmentChanged2 = composer.changedInstance(fragment);
                    Object remembered2 = composer.rememberedValue();
                    if (fragmentChanged2 || remembered2 == empty) {
                        remembered2 = new FragmentCallback(fragment, 7);
                        composer.updateRememberedValue(remembered2);
                    }
                    Action1 firstCallback = (Action1) remembered2;
                    boolean fragmentChanged3 = composer.changedInstance(fragment);
                    Object remembered3 = composer.rememberedValue();
                    if (fragmentChanged3 || remembered3 == empty) {
                        remembered3 = new FragmentCallback(fragment, 8);
                        composer.updateRememberedValue(remembered3);
                    }
                    Screens.callbackScreen(backAction, firstCallback, (Action1) remembered3, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == empty) {
                        remembered = new FragmentAction(fragment, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    DetailScreens.page((Action0) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ReviewTarget target = (ReviewTarget) first;
                // The review id goes under reviewId and bvId is set to 0.
                long reviewId = (Long) second;
                target.getClass();
                Navigator navigator = NavControllers.find(fragment);
                int type = target.typeCode();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putLong("bvId", 0L);
                bundle.putLong("reviewId", reviewId);
                navigator.navigate(R.id.action_to_review_editor, bundle, null);
                return unit;
            }
            case 6: {
                ReviewTarget target = (ReviewTarget) first;
                // Opens the rich review destination with the review item's id under the key "id".
                ReviewItem reviewItem = (ReviewItem) second;
                target.getClass();
                // Null-checks the review item before its id is read.
                reviewItem.getClass();
                Navigator navigator = NavControllers.find(fragment);
                int type = target.typeCode();
                long id = reviewItem.id;
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putLong("id", id);
                navigator.navigate(R.id.action_to_rich_review, bundle, null);
                return unit;
            }
            case 7: {
                ReviewTarget target = (ReviewTarget) first;
                // Builds the same bundle as variant 1 and the default branch.
                long bookId = (Long) second;
                target.getClass();
                Navigator navigator = NavControllers.find(fragment);
                int type = target.typeCode();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putLong("bvId", bookId);
                bundle.putLong("reviewId", 0L);
                navigator.navigate(R.id.action_to_review_editor, bundle, null);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The navigator is looked up on every pass. The navigateUp reference is
                    // rebuilt whenever a different navigator instance comes back.
                    Navigator navigator = NavControllers.find(fragment);
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (navigatorChanged || remembered == empty) {
                        // Binds navigator.navigateUp as the page's back action.
                        MethodRef navigateUp = new MethodRef(0, navigator, Navigator.class, "navigateUp",
                                "navigateUp()Z", 8, 10);
                        composer.updateRememberedValue(navigateUp);
                        remembered = navigateUp;
                    }
                    ListScreens.page(null, (Action0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant not listed above lands here and builds the same bundle as variant 1.
            default: {
                ReviewTarget target = (ReviewTarget) first;
                long bookId = (Long) second;
                target.getClass();
                Navigator navigator = NavControllers.find(fragment);
                int type = target.typeCode();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putLong("bvId", bookId);
                bundle.putLong("reviewId", 0L);
                navigator.navigate(R.id.action_to_review_editor, bundle, null);
                return unit;
            }
        }
    }
}
