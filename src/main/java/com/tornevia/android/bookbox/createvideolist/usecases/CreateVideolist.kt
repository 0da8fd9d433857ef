/*
 * Creates a videolist through the repository, then stores that single result in the user's
 * videolist list and returns it.
 */
package com.tornevia.android.bookbox.createvideolist.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class CreateVideolist @Inject constructor(
    private val repository: VideolistRepository
){
    suspend operator fun invoke(title: String, isPublic: Boolean): Videolist {
        val videolist = repository.requestCreateVideolist(title, isPublic)
        // Runs only after creation succeeds; an error here still reaches the caller, even though
        // the list was already created.
        repository.storeUserVideolistList(listOf(videolist), false)
        return videolist
    }
}
