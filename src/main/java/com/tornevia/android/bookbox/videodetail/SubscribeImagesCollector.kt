/*
 * Receives lists of images, drops repeated URLs while keeping first-seen order, saves the full
 * list on the view model as posters, and publishes at most twelve URLs to the UI state.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubscribeImagesCollector(private val model: VideoDetailViewModel) : FlowCollector<List<ResourceImage>> {
    override suspend fun emit(value: List<ResourceImage>) {
        val images = value.map { it.url }.toSet().toList()
        // A list of 20 distinct URLs gives a preview of the first 12.
        val previewImages = if (images.size > 12) {
            images.subList(0, 12)
        } else {
            images
        }
        model.posters = images
        model._uiState.update {
            it.copy(images = previewImages)
        }
    }
}
