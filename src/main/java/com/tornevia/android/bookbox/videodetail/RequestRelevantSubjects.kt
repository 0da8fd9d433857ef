/*
 * Calls requestRelevantSubjectUseCase with the view model's videoId, always passing
 * ResourceType.VIDEO as the resource type.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.ResourceType

internal suspend fun VideoDetailViewModel.requestRelevantSubjects() = requestRelevantSubjectUseCase(videoId, ResourceType.VIDEO)
