/*
 * Calls a user API endpoint chosen by kind. Kind 0 fetches the current user and converts it to a
 * profile, and kind 1 returns the delete-account response as it is. Any other kind fetches
 * membership data and maps its plans and features. A missing payload calls ApiErrors.missingData()
 * and returns null.
 */
package unnamed

internal class MembershipCoroutine(
  private val repository: UserRepository,
  private val kind: Int,
) {
  suspend operator fun invoke(): Any? {
    if (kind == 0) {
      val response = repository.api.getMe()
      val me = response.data ?: run {
        ApiErrors.missingData()
        return null
      }
      return repository.toUserProfile(me)
    }
    if (kind == 1) {
      return repository.api.deleteAccount()
    }
    val response = repository.api.getMembership()
    if (!response.hasData()) {
      ApiErrors.missingData()
      return null
    }
    // The non-null assertion relies on hasData() having returned true just above.
    val aggregate = response.data!!
    val plans =
      aggregate.plan
        .orEmpty()
        .map {
          // Id, name and description fall back to defaults, but a missing price or duration throws
          // ApiDataException(2) and aborts the whole mapping.
          val id = it.id ?: 0L
          val name = it.name.orEmpty()
          val description = it.description.orEmpty()
          MembershipPlan(
            it.price ?: throw ApiDataException(2),
            it.duration ?: throw ApiDataException(2),
            id,
            name,
            description,
          )
        }
    val features =
      aggregate.feature
        .orEmpty()
        .map {
          MembershipFeature(
            it.id ?: throw ApiDataException(2),
            it.title ?: throw ApiDataException(2),
            it.description ?: throw ApiDataException(2),
          )
        }
    return Membership(plans, features)
  }
}
