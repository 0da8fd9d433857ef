/*
 * Defers one of the configure activity's provider calls until run() is invoked: kind 0 returns its
 * store, kind 1 its factory and any other value its extras. The activity and the kind are both
 * fixed at construction.
 */
package unnamed;

import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity;

public final class ConfigureActivityProvider implements ActionCallback2 {
    public final int kind;
    public final BookConfigureActivity activity;

    public ConfigureActivityProvider(BookConfigureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        BookConfigureActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.provideStore();
            case 1:
                return activity.provideFactory();
            default:
                return activity.provideExtras();
        }
    }
}
