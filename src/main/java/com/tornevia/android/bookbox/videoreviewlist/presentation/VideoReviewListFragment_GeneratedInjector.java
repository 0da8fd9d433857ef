/*
 * Declares the Dagger entry point through which Hilt injects VideoReviewListFragment.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation;

public interface VideoReviewListFragment_GeneratedInjector {
    void injectVideoReviewListFragment(VideoReviewListFragment videoReviewListFragment);
}
