/*
 * Routes one callback from a video detail fragment, selected by the action code fixed at
 * construction. invoke casts its argument to the type that code expects, so a caller passing any
 * other type gets a ClassCastException. Cases 1 to 3 hand a destination object to the fragment's
 * navigateTo. Every other case builds a dialog, fills its arguments Bundle, and shows it on the
 * fragment's manager under a tag. Each branch returns UnitResult.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;

import java.util.List;

public final class VideoDetailAction implements ValueFunction {
    public final int action;
    public final VideoDetailFragment fragment;

    public VideoDetailAction(VideoDetailFragment videoDetailFragment, int i) {
        this.action = i;
        this.fragment = videoDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 10 each have their own case. Any other value, negatives included, falls
        // through to the feedback dialog.
        switch (this.action) {
            case 0:
                List<Long> list = (List) obj;
                VideolistSwitcherDialog videolistSwitcherDialog = new VideolistSwitcherDialog();
                Bundle bundle = new Bundle();
                // The List<Long> is turned into a long array because putLongArray takes primitive
                // longs.
                bundle.putLongArray("VideolistSwitcherDialog:VIDEO_IDS", CollectionUtils.toLongArray(list));
                videolistSwitcherDialog.setArguments(bundle);
                videolistSwitcherDialog.show(this.fragment.fragmentManager(), "VideolistSwitcherDialog");
                return UnitResult.INSTANCE;
            case 1:
                String text = (String) obj;
                // Cases 1 to 3 only navigate. They build no Bundle and show no dialog.
                this.fragment.navigateTo(new TextDestination(text));
                return UnitResult.INSTANCE;
            case 2:
                Genre genre = (Genre) obj;
                this.fragment.navigateTo(new GenreDestination(genre.name, genre.id));
                return UnitResult.INSTANCE;
            case 3:
                PriorityItem priorityItem = (PriorityItem) obj;
                this.fragment.navigateTo(new PriorityDestination(priorityItem.name, priorityItem.id));
                return UnitResult.INSTANCE;
            case 4:
                // The Long argument is unboxed, so passing null throws NullPointerException. The
                // same holds in cases 6, 7, 8 and 10.
                long longValue = (Long) obj;
                EpisodeListHost episodeListHost = new EpisodeListHost();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("VideoEditorDialog:BOOK_ID", longValue);
                episodeListHost.setArguments(bundle2);
                episodeListHost.show(this.fragment.fragmentManager(), "VideoEditorDialog");
                return UnitResult.INSTANCE;
            case 5:
                RelevantSubject relevantSubject = (RelevantSubject) obj;
                RelevantSubjectListDialog relevantSubjectListDialog = new RelevantSubjectListDialog();
                Bundle bundle3 = new Bundle();
                bundle3.putLong("RelevantSubjectListDialog:PARENT_ID", relevantSubject.id);
                // The subject type is stored as its int code, since putInt takes only primitives.
                bundle3.putInt("RelevantSubjectListDialog:PARENT_TYPE", relevantSubject.type.code());
                bundle3.putString("RelevantSubjectListDialog:PARENT_NAME", relevantSubject.name);
                // The name and cover strings are stored as passed, including null.
                bundle3.putString("RelevantSubjectListDialog:PARENT_COVER", relevantSubject.cover);
                relevantSubjectListDialog.setArguments(bundle3);
                relevantSubjectListDialog.show(this.fragment.fragmentManager(), "RelevantSubjectListDialog");
                return UnitResult.INSTANCE;
            case 6:
                long longValue2 = (Long) obj;
                ReviewDialogHost reviewDialogHost = new ReviewDialogHost();
                Bundle bundle4 = new Bundle();
                bundle4.putLong("VideoPosterDialog:VIDEO_ID", longValue2);
                reviewDialogHost.setArguments(bundle4);
                reviewDialogHost.show(this.fragment.fragmentManager(), "VideoImagesDialog");
                return UnitResult.INSTANCE;
            case 7:
                long longValue3 = (Long) obj;
                DismissableFragment dismissableFragment = new DismissableFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putLong("VideoPublicEditorDialog:BOOK_ID", longValue3);
                dismissableFragment.setArguments(bundle5);
                dismissableFragment.show(this.fragment.fragmentManager(), "VideoPublicEditorDialog");
                return UnitResult.INSTANCE;
            case 8:
                long longValue4 = (Long) obj;
                VideoMarkDialog videoMarkDialog = new VideoMarkDialog();
                Bundle markBundle = BundleFactory2.bundleOfLong("VideoMarkDialog:VIDEO_ID", longValue4);
                // The collection ids are joined from CollectionIdList.EMPTY rather than from the
                // argument, so this value is identical for every video.
                markBundle.putString("VideoMarkDialog:COLLECTION_IDS", CollectionUtils.joinToString(CollectionIdList.EMPTY, ",", null, null, null, 62));
                videoMarkDialog.setArguments(markBundle);
                videoMarkDialog.show(this.fragment.fragmentManager(), "VideoMarkDialog");
                return UnitResult.INSTANCE;
            case 9:
                RelevantParent relevantParent = (RelevantParent) obj;
                AddRelevantDialog addRelevantDialog = new AddRelevantDialog();
                Bundle bundle6 = new Bundle();
                // This case sets the same four parent fields as case 5, under AddRelevantDialog
                // keys.
                bundle6.putLong("AddRelevantDialog:PARENT_ID", relevantParent.id);
                bundle6.putInt("AddRelevantDialog:PARENT_TYPE", relevantParent.type.code());
                bundle6.putString("AddRelevantDialog:PARENT_NAME", relevantParent.name);
                bundle6.putString("AddRelevantDialog:PARENT_COVER", relevantParent.cover);
                addRelevantDialog.setArguments(bundle6);
                addRelevantDialog.show(this.fragment.fragmentManager(), "AddRelevantDialog");
                return UnitResult.INSTANCE;
            case 10:
                long longValue5 = (Long) obj;
                ResourceType resourceType = ResourceType.VIDEO;
                PosterDialog posterDialog = new PosterDialog();
                Bundle bundle7 = new Bundle();
                // The poster type is always VIDEO; only the id comes from the argument.
                bundle7.putInt("BVPosterDialog:TYPE", resourceType.code());
                bundle7.putLong("BVPosterDialog:ID", longValue5);
                posterDialog.setArguments(bundle7);
                posterDialog.show(this.fragment.fragmentManager(), "PosterDialog");
                return UnitResult.INSTANCE;
            default:
                String str = (String) obj;
                // The default branch takes a String title and always uses the Normal template.
                ShareTemplate shareTemplate = ShareTemplate.Normal;
                FeedbackDialog feedbackDialog = new FeedbackDialog();
                Bundle bundle8 = new Bundle();
                bundle8.putString("FeedbackDialog:TITLE", str);
                // The template is stored by its enum name, so a reader can restore it with
                // ShareTemplate.valueOf.
                bundle8.putString("FeedbackDialog:TYPE", shareTemplate.name());
                feedbackDialog.setArguments(bundle8);
                feedbackDialog.show(this.fragment.fragmentManager(), "FeedbackDialog");
                return UnitResult.INSTANCE;
        }
    }
}
