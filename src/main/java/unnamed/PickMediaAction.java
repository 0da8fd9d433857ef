/*
 * No-argument callback that launches its ResultLauncher with an input chosen by tag. Tag 0 passes
 * null, tags 1 and 2 pass a request from createPickRequest, and any other tag passes a single MIME
 * pattern.
 */
package unnamed;

public final class PickMediaAction implements ActionCallback2 {
    public final int tag;
    public final ResultLauncher launcher;

    public PickMediaAction(ResultLauncher launcher, int i) {
        this.tag = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.launcher.launch(null);
                return UnitValue.INSTANCE;
            case 1:
                this.launcher.launch(BookshelfKt.createPickRequest());
                return UnitValue.INSTANCE;
            case 2:
                this.launcher.launch(BookshelfKt.createPickRequest());
                return UnitValue.INSTANCE;
            default:
                this.launcher.launch(new String[]{"*/*"});
                return UnitValue.INSTANCE;
        }
    }
}
