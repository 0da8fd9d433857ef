/*
 * Two-argument callback with two behaviours chosen by type. Type 0 takes a video id and a list of
 * collection ids, builds a TagSquareDialogFragment from a bundle under the VideoMarkDialog keys,
 * and hands it fragment.t() and that tag. Any other type takes a composer and flag bits. When
 * composer.O returns true, it gathers eleven callbacks bound to the fragment and passes them with
 * the fragment's view model to VideoSourceDialogs.searchContent. The type-0 form is created inside
 * that branch, so this class also supplies the mark-video callback.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;

import java.util.List;

public final class SearchVideoLambda implements l44 {
    /**
     * 0 selects the dialog branch; every other value, not just 1, selects the composer branch.
     */
    public final int type;
    public final SearchVideoBySourceFragment fragment;

    public SearchVideoLambda(SearchVideoBySourceFragment searchVideoBySourceFragment, int type) {
        this.type = type;
        this.fragment = searchVideoBySourceFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int type = this.type;
        nra unit = nra.a;
        switch (type) {
            case 0:
                // Unboxing needs a non-null Long and the list must be non-null, otherwise
                // NullPointerException; a wrong type throws ClassCastException.
                long videoId = ((Long) obj).longValue();
                List collectionIds = (List) obj2;
                collectionIds.getClass();
                TagSquareDialogFragment tagSquareDialogFragment = new TagSquareDialogFragment();
                Bundle bundle = BundleFactory2.createLongBundle("VideoMarkDialog:VIDEO_ID", videoId);
                // The list goes to r32.A0 with "," and the fixed remaining arguments, and the
                // resulting string is stored under COLLECTION_IDS beside the VIDEO_ID long.
                bundle.putString("VideoMarkDialog:COLLECTION_IDS", r32.A0(collectionIds, ",", null, null, null, 62));
                tagSquareDialogFragment.Y(bundle);
                // Y receives the bundle before g0 is called with fragment.t() and the
                // "VideoMarkDialog" tag, which matches the bundle key prefix.
                tagSquareDialogFragment.g0(this.fragment.t(), "VideoMarkDialog");
                break;
            default:
                x54 composer = (x54) obj;
                // composer.O gets bit 0 of flags and whether the low two bits differ from 2: flags
                // 2 gives (0, false), flags 3 gives (1, true); a false result calls only
                // composer.R.
                int flags = (Integer) obj2;
                if (!composer.O(flags & 1, (flags & 3) != 2)) {
                    composer.R();
                } else {
                    SearchVideoBySourceFragment searchVideoBySourceFragment = this.fragment;
                    VideoSelectionViewModel viewModel = searchVideoBySourceFragment.getViewModel();
                    boolean changed = composer.h(searchVideoBySourceFragment);
                    Object remembered = composer.L();
                    // Each of the eleven callbacks follows one pattern: the object from composer.L
                    // is reused unless changed is true or it is the na2.a marker, in which case a
                    // new fragment-bound instance is built and given to composer.i0.
                    vo empty = na2.a;
                    if (changed || remembered == empty) {
                        // SearchSourceDialogAction types 1 to 6 fill the first six callback
                        // parameters in that order, and type 0 comes after the mark-video
                        // callback; swapping a type number swaps which action lands in which
                        // parameter.
                        remembered = new SearchSourceDialogAction(searchVideoBySourceFragment, 1);
                        composer.i0(remembered);
                    }
                    w34 action = (w34) remembered;
                    boolean changed2 = composer.h(searchVideoBySourceFragment);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SearchSourceDialogAction(searchVideoBySourceFragment, 2);
                        composer.i0(remembered2);
                    }
                    w34 action2 = (w34) remembered2;
                    boolean changed3 = composer.h(searchVideoBySourceFragment);
                    Object remembered3 = composer.L();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SearchSourceDialogAction(searchVideoBySourceFragment, 3);
                        composer.i0(remembered3);
                    }
                    w34 action3 = (w34) remembered3;
                    boolean changed4 = composer.h(searchVideoBySourceFragment);
                    Object remembered4 = composer.L();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new SearchSourceDialogAction(searchVideoBySourceFragment, 4);
                        composer.i0(remembered4);
                    }
                    w34 action4 = (w34) remembered4;
                    boolean changed5 = composer.h(searchVideoBySourceFragment);
                    Object remembered5 = composer.L();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new SearchSourceDialogAction(searchVideoBySourceFragment, 5);
                        composer.i0(remembered5);
                    }
                    w34 action5 = (w34) remembered5;
                    boolean changed6 = composer.h(searchVideoBySourceFragment);
                    Object remembered6 = composer.L();
                    if (changed6 || remembered6 == empty) {
                        remembered6 = new SearchSourceDialogAction(searchVideoBySourceFragment, 6);
                        composer.i0(remembered6);
                    }
                    w34 action6 = (w34) remembered6;
                    boolean changed7 = composer.h(searchVideoBySourceFragment);
                    Object remembered7 = composer.L();
                    if (changed7 || remembered7 == empty) {
                        remembered7 = new SearchVideoLambda(searchVideoBySourceFragment, 0);
                        composer.i0(remembered7);
                    }
                    l44 markVideo = (l44) remembered7;
                    boolean changed8 = composer.h(searchVideoBySourceFragment);
                    Object remembered8 = composer.L();
                    if (changed8 || remembered8 == empty) {
                        remembered8 = new SearchSourceDialogAction(searchVideoBySourceFragment, 0);
                        composer.i0(remembered8);
                    }
                    w34 action7 = (w34) remembered8;
                    boolean changed9 = composer.h(searchVideoBySourceFragment);
                    Object remembered9 = composer.L();
                    if (changed9 || remembered9 == empty) {
                        // Bound by name to gotoVideo with descriptor (J)V, one long argument and
                        // no result.
                        EventHandlerLambda eventHandlerLambda = new EventHandlerLambda(1, searchVideoBySourceFragment, SearchVideoBySourceFragment.class, "gotoVideo", "gotoVideo(J)V", 0, 1);
                        composer.i0(eventHandlerLambda);
                        remembered9 = eventHandlerLambda;
                    }
                    h44 gotoVideo = (h44) (sf5) remembered9;
                    boolean changed10 = composer.h(searchVideoBySourceFragment);
                    Object remembered10 = composer.L();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new MultiActionHandler(8, searchVideoBySourceFragment);
                        composer.i0(remembered10);
                    }
                    h44 handler = (h44) remembered10;
                    boolean changed11 = composer.h(searchVideoBySourceFragment);
                    Object remembered11 = composer.L();
                    if (changed11 || remembered11 == empty) {
                        // Bound to gotoBrowser with descriptor (Ljava/lang/String;Z)V, taking a
                        // String and a boolean, and passed as the last callback.
                        SwitchLambda switchLambda = new SwitchLambda(2, searchVideoBySourceFragment, SearchVideoBySourceFragment.class, "gotoBrowser", "gotoBrowser(Ljava/lang/String;Z)V", 0, 11);
                        composer.i0(switchLambda);
                        remembered11 = switchLambda;
                    }
                    // Argument order must match searchContent: view model, six actions,
                    // mark-video, the type-0 action, gotoVideo, the handler, gotoBrowser, then the
                    // composer and the constant 8.
                    VideoSourceDialogs.searchContent(viewModel, action, action2, action3, action4, action5, action6, markVideo, action7, gotoVideo, handler, (l44) (sf5) remembered11, composer, 8);
                }
                break;
        }
        return unit;
    }
}
