/*
 * Produces RequestUpdateVideolistOfVideo use cases for Dagger from a VideolistRepository provider;
 * get resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.videovideolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdateVideolistOfVideo_Factory implements Factory<RequestUpdateVideolistOfVideo> {
    /**
     * Resolved only in get, so the repository is not requested until a use case is needed.
     */
    private final Provider<VideolistRepository> repositoryProvider;

    public RequestUpdateVideolistOfVideo_Factory(Provider<VideolistRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RequestUpdateVideolistOfVideo get() {
        return newInstance(repositoryProvider.get());
    }

    public static RequestUpdateVideolistOfVideo_Factory create(
            Provider<VideolistRepository> repositoryProvider) {
        return new RequestUpdateVideolistOfVideo_Factory(repositoryProvider);
    }

    /**
     * Lets callers that already hold a repository build the use case directly.
     */
    public static RequestUpdateVideolistOfVideo newInstance(VideolistRepository repository) {
        return new RequestUpdateVideolistOfVideo(repository);
    }
}
