/*
 * Builds VideoReviewListViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. The static create method wraps the
 * providers into a factory, while the static newInstance performs the actual construction, so
 * factory-based and direct callers share one constructor call. Each get() returns a fresh view
 * model; whether its dependencies are shared depends on how their own providers are bound.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetUserReviewsOfVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoreviewlist.usecases.RequestUserReviews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoReviewListViewModel_Factory implements Factory<VideoReviewListViewModel> {
    /**
     * Providers are stored unresolved so that no dependency is created until a view model is
     * requested.
     */
    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<GetUserReviewsOfVideo> getReviewsProvider;

    private final Provider<RequestUserReviews> requestReviewsProvider;

    private final Provider<UiReviewMapper> uiMapperProvider;

    public VideoReviewListViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
                                            Provider<GetUserReviewsOfVideo> getReviewsProvider,
                                            Provider<RequestUserReviews> requestReviewsProvider,
                                            Provider<UiReviewMapper> uiMapperProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.getReviewsProvider = getReviewsProvider;
        this.requestReviewsProvider = requestReviewsProvider;
        this.uiMapperProvider = uiMapperProvider;
    }

    /**
     * Resolves the four providers in constructor-argument order, dispatchers first and mapper
     * last, then delegates to newInstance.
     */
    @Override
    public VideoReviewListViewModel get() {
        return newInstance(dispatchersProvider.get(), getReviewsProvider.get(), requestReviewsProvider.get(), uiMapperProvider.get());
    }

    public static VideoReviewListViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
                                                          Provider<GetUserReviewsOfVideo> getReviewsProvider,
                                                          Provider<RequestUserReviews> requestReviewsProvider,
                                                          Provider<UiReviewMapper> uiMapperProvider) {
        return new VideoReviewListViewModel_Factory(dispatchersProvider, getReviewsProvider, requestReviewsProvider, uiMapperProvider);
    }

    /**
     * Takes already-resolved dependencies, letting callers that hold instances rather than
     * providers build the view model without a factory.
     */
    public static VideoReviewListViewModel newInstance(DispatchersProvider dispatchersProvider,
                                                       GetUserReviewsOfVideo getReviews, RequestUserReviews requestReviews,
                                                       UiReviewMapper uiMapper) {
        return new VideoReviewListViewModel(dispatchersProvider, getReviews, requestReviews, uiMapper);
    }
}
