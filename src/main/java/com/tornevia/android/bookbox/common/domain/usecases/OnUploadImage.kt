/*
 * Use case that uploads a local image file through the common repository and returns the
 * repository's string result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import java.io.File
import javax.inject.Inject

class OnUploadImage @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(file: File): String = repository.uploadImage(file)
}
