/*
 * Launches an OperationCoroutine (variant 3) in the scope of the fragment's TimestampViewModel
 * whenever it is asked to write a bundle. Both kinds do exactly the same thing.
 */
package unnamed;

import android.os.Bundle;

public final class RefreshListener implements BundleWriter {
    public final int kind;
    public final TimeEditorFragment fragment;

    public RefreshListener(final TimeEditorFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void writeToBundle(final Bundle bundle, final String s) {
        switch (this.kind) {
            case 0: {
                // The view model is fetched from the fragment's viewModel holder on every call
                // rather than kept in a field.
                final TimestampViewModel timestampViewModel = (TimestampViewModel) this.fragment.viewModel.getValue();
                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(timestampViewModel), null, null, new OperationCoroutine(timestampViewModel, null, 3), 3);
                return;
            }
            default: {
                final TimestampViewModel timestampViewModel2 = (TimestampViewModel) this.fragment.viewModel.getValue();
                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(timestampViewModel2), null, null, new OperationCoroutine(timestampViewModel2, null, 3), 3);
                return;
            }
        }
    }
}
