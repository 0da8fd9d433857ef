/*
 * Two-mode lambda bound to a video excerpt list fragment. Kind 0 composes the list section. It
 * reads the view model from the fragment's lazy holder and remembers three callbacks, each rebuilt
 * when the fragment instance changes. It then hands them to renderSection. One of those callbacks
 * is a kind 1 instance of this class. Given a video id and an excerpt id, it opens the excerpt
 * editor through the parent fragment manager.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListFragment;

public final class ExcerptScreenLambda implements BinaryFunction {
    public final int kind;
    public final VideoExcerptListFragment fragment;

    public ExcerptScreenLambda(VideoExcerptListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        VideoExcerptListFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    SlotComposer x = (SlotComposer) o;
                    int intValue = (Integer) o1;
                    // Bit 0 of the flags and whether the low two bits differ from 2 decide whether
                    // the body runs or the group is skipped.
                    if (x.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // getValue creates the view model on first access and returns the same one
                        // afterwards.
                        VideoDetailViewModel2 value = (VideoDetailViewModel2) fragment.viewModelLazy.getValue();
                        boolean h = x.changedInstance(fragment);
                        Object o2 = x.rememberedValue();
                        EmptyMarker empty = ComposeDefaults2.EMPTY;
                        if (h || o2 == empty) {
                            o2 = new ScreenCallback(6, fragment);
                            x.updateRememberedValue(o2);
                        }
                        ComposeAction w = (ComposeAction) o2;
                        boolean h1 = x.changedInstance(fragment);
                        Object o3 = x.rememberedValue();
                        if (h1 || o3 == empty) {
                            o3 = new DismissCallbackFactory(2, fragment);
                            x.updateRememberedValue(o3);
                        }
                        UnaryFunction h2 = (UnaryFunction) o3;
                        boolean h3 = x.changedInstance(fragment);
                        Object o4 = x.rememberedValue();
                        if (h3 || o4 == empty) {
                            // The kind 1 instance passed to renderSection is what opens the
                            // excerpt editor for a chosen video and excerpt.
                            o4 = new ExcerptScreenLambda(fragment, 1);
                            x.updateRememberedValue(o4);
                        }
                        SectionRenderer.renderSection(value, w, h2, (BinaryFunction) o4, x, 8);
                    } else {
                        x.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Both arguments must be Long, otherwise the casts throw ClassCastException;
                    // for example (5, 9) opens the editor with video id 5 and excerpt id 9.
                    long longValue = (Long) o;
                    long longValue1 = (Long) o1;
                    ComposeViewFragment editor = new ComposeViewFragment();
                    Bundle bundle = SdkHelpers.createLongBundle("VIDEOEXCERPTEDITOR_VIDEO_ID", longValue);
                    bundle.putLong("VIDEOEXCERPTEDITOR_VIDEO_EXCERPT_ID", longValue1);
                    editor.setArguments(bundle);
                    // getParentFragmentManager throws IllegalStateException when the fragment is
                    // not attached.
                    editor.show(fragment.getParentFragmentManager(), "VideoExcerptEditor");
                    return unit;
                }
        }
    }
}
