/*
 * Runs one of three actions for an ExcerptPickerFragment, chosen by the action code, and always
 * returns nra.a.
 */
package unnamed;

public final class DialogAction implements w34 {
    public final int action;
    public final ExcerptPickerFragment fragment;

    public DialogAction(ExcerptPickerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                new CollectionPickerFragment().g0(this.fragment.t(), "ChapterInsertEditorDialog");
                break;
            case 1:
                // Action 1 hands the view model a follow-up DialogAction with code 2, which takes
                // the default branch when it is run.
                this.fragment.getViewModel().onEvent(new SaveRequested(new DialogAction(this.fragment, 2)));
                break;
            default:
                this.fragment.b0(false, false);
                break;
        }
        return nra.a;
    }
}
