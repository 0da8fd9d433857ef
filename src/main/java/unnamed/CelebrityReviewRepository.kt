/*
 * Deletes a celebrity review on the server and then locally, and stores authors in the local
 * database. deleteReviewById builds a delete body from the author role code and the id, sends it
 * through the API service, then removes the same id through the local source's DAO on that
 * source's dispatcher. saveReviews converts each Author to an AuthorEntity and hands the batch to
 * ComposeUtils.runSuspending against the DAO's database.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.DeleteCelebrityReviewBody

import java.util.ArrayList

class CelebrityReviewRepository(
    val appDispatcher: Dispatcher,
    val bookApi: BookApi,
    val apiService: ApiService,
    val reviewLocalSource: ReviewLocalSource,
    val mapper: GenreMapper,
    val appHelpers: AppHelpers,
    val typedHolder: TypedHolder,
    coroutineScope: ColorSpace2
) {
    suspend fun deleteReviewById(id: Long){
        val file2jpg = DeleteCelebrityReviewBody(CrewRole.AUTHOR.code, id)
        // The remote call comes first, so if it throws, the local row stays in place.
        apiService.deleteCelebrityReview(file2jpg)
        val review = reviewLocalSource
        withContext(review.dispatcher){
           review.dao.deleteReviewById(id)
        }
    }
    suspend fun saveReviews(list: List<Author>){
        val capacity = CollectionHelper.sizeOrDefault(list, 10)
        val arrayList = ArrayList<AuthorEntity>(capacity)
        list.forEach {
            // The entity takes its fields in this order: name, original name, avatar, description,
            // id.
            arrayList.add(AuthorEntity(it.name, it.originalName, it.avatar, it.description, it.id))
        }
        val dao = reviewLocalSource.dao
        ComposeUtils.runSuspending(dao.database, false, true, DispatchFunction(5, dao, arrayList))
    }
}
