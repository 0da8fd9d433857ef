/*
 * Use case called like a function with a video id and an episode number, holding a
 * constructor-injected VideoRepository.
 */
package com.tornevia.android.bookbox.videoepisodes.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class UpdateEpisode @Inject constructor(private val repository: VideoRepository) {
    suspend operator fun invoke(videoId: Long, episode: Int) {
    }
}
