/*
 * Deletes a video in two ordered repository steps.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestDeleteVideo @Inject constructor(
    private val repository: VideoRepository
){
    suspend operator fun invoke(videoId: Long){
        repository.requestDeleteVideo(videoId)
        // Runs only after requestDeleteVideo returns; if that call throws, this step is skipped.
        repository.deleteVideo(videoId)
    }
}
