/*
 * Uploads an image file through the shared repository and returns the string the repository gives
 * back for it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import java.io.File

import javax.inject.Inject

class UploadImage @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(file: File): String {
        return repository.uploadImage(file)
    }
}
