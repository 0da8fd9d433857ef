/*
 * Creates RequestUserReviews objects for Dagger from a VideoReviewRepository provider; get
 * resolves the provider and delegates to newInstance, which performs the construction.
 */
package com.tornevia.android.bookbox.videoreviewlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserReviews_Factory implements Factory<RequestUserReviews> {
    private final Provider<VideoReviewRepository> repositoryProvider;

    public RequestUserReviews_Factory(Provider<VideoReviewRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call resolves the repository anew and builds a fresh RequestUserReviews; any sharing of
     * the repository comes from its binding.
     */
    @Override
    public RequestUserReviews get() {
        return newInstance(repositoryProvider.get());
    }

    public static RequestUserReviews_Factory create(
            Provider<VideoReviewRepository> repositoryProvider) {
        return new RequestUserReviews_Factory(repositoryProvider);
    }

    public static RequestUserReviews newInstance(VideoReviewRepository repository) {
        return new RequestUserReviews(repository);
    }
}
