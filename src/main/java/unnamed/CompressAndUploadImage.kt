/*
 * Compresses an image file to JPEG on the dispatcher from deps, sends it as a multipart part named
 * file through the API service, and returns the URL from the response.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.withContext
import unnamed.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

suspend fun compressAndUploadImage(deps: BitmapCache, uri: File): String {
    val compressedFile = withContext(deps.dispatcher) {
        val context = deps.context
        try {
            compressImage(context, uri)
        } catch (e: Exception) {
            // Any compression error is rethrown with its message appended to a fixed prefix; an
            // error without a message keeps only the prefix.
            throw Exception("压缩失败: ${e.message ?: ""}")
        }
    }

    val mimeType = "multipart/form-data".toMediaTypeOrNull()
    val requestFile = compressedFile.asRequestBody(mimeType)
    val body = MultipartBody.Part.createFormData("file", compressedFile.name, requestFile)

    val apiService = deps.apiService
    val response = apiService.uploadImage(body)
    // A response without data ends in an IllegalStateException with no message, so callers get
    // either a URL or an exception.
    if (response.hasData()) return response.data!!.url

    throw IllegalStateException()
}

private suspend fun compressImage(context: Context, file: File): File {
    val compressed = Compressor.compress(context, file) {
        // The full bitmap is decoded only to read its width and height, so the resolution
        // constraint keeps the source size and only quality 75 and JPEG format shrink the file.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)

        // 生成随机文件名
        val randomName = UUID.randomUUID().toString() + ".jpg"
        // The output goes next to the source under a random name, so the source file is left in
        // place.
        val outputFile = File(file.parent, randomName)

        destination(outputFile)
        resolution(bitmap.width, bitmap.height)
        quality(75)
        format(Bitmap.CompressFormat.JPEG)
    }

    return compressed
}
