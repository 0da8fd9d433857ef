/*
 * Declares the Dagger entry point Hilt uses to inject VideoVideolistDialog.
 */
package com.tornevia.android.bookbox.videovideolist.presentation;

public interface VideoVideolistDialog_GeneratedInjector {
    void injectVideoVideolistDialog(VideoVideolistDialog videoVideolistDialog);
}
