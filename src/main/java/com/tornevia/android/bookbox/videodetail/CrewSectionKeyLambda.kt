/*
 * Keys a crew member by its id, so equal ids give equal keys.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

private object CrewSectionKeyLambda : Function1<VideoCrew, Any?> { override fun invoke(crew: VideoCrew): Any? = crew.id }
