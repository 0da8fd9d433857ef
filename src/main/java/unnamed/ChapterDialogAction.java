/*
 * A zero-argument action bound to a chapters fragment that opens one of two dialogs on the
 * fragment's parent fragment manager. Kind 0 shows the excerpt picker; any other kind shows a
 * feedback dialog whose title is built from the current book id.
 */
package unnamed;

import android.os.Bundle;

public final class ChapterDialogAction implements ComposableMethod {
    public final int $kind;
    public final ComposeViewFragment2 fragment;

    public ChapterDialogAction(ComposeViewFragment2 composeViewFragment2, int i) {
        this.$kind = i;
        this.fragment = composeViewFragment2;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$kind) {
            case 0:
                ExcerptPickerFragment excerptPickerFragment = new ExcerptPickerFragment();
                excerptPickerFragment.show(this.fragment.getParentFragmentManager(), "BookChapterEditorDialog");
                return unitValue;
            default:
                // The title comes from the view model's book id placed between two fixed strings.
                String longToString = HashUtil.longToString(((ChaptersViewModel) this.fragment.viewModel.getValue()).bookId, "图书章节错误(BookId:", ")");
                FeedbackType feedbackType = FeedbackType.Normal;
                feedbackType.getClass();
                FeedbackDialog feedbackDialog = new FeedbackDialog();
                // Arguments are attached before show, so they are in place when the dialog is
                // created.
                Bundle bundle = new Bundle();
                bundle.putString("FeedbackDialog:TITLE", longToString);
                bundle.putString("FeedbackDialog:TYPE", feedbackType.name());
                feedbackDialog.setArguments(bundle);
                feedbackDialog.show(this.fragment.getParentFragmentManager(), "FeedbackDialog");
                return unitValue;
        }
    }
}
