/*
 * Maps the server's app info to the domain model, turning missing strings into empty ones. It also
 * decides whether the reported version is newer than the build's own version constant.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiAppInfo
import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

// Version of the running build
private const val appVersionNumber = "1.14.4"

class ApiAppInfoMapper @Inject constructor() : ApiMapper<ApiAppInfo, AppInfo> {

  override fun mapToDomain(apiEntity: ApiAppInfo): AppInfo {
    return with(apiEntity) {
      AppInfo(
        version = version.orEmpty(),
        isNewVersion = isNewVersion(version.orEmpty()),
        content = content.orEmpty(),
        download = download.orEmpty(),
        created = DateTimeUtils.parseInstantOrEpoch(created.orEmpty())
      )
    }
  }

  /**
   * Returns true when the server version is newer or can't be compared. For example, "1.15.0"
   * against "1.14.4" has major 1 equal to 1 and minor 15 above 14, so it returns true, while
   * "1.14.3" returns false. A blank version returns false.
   */
  private fun isNewVersion(version: String): Boolean {
    if (version.isBlank()) return false
    val newVersionSp = version.split(".")
    val curVersionSp = appVersionNumber.split(".")
    // A different number of dot parts, such as "1.14" (two parts against three), counts as new
    // without comparing any numbers.
    if (newVersionSp.size != curVersionSp.size) return true
    if (version == appVersionNumber) return false
    try {
      val newMajorVersion = newVersionSp[0].toInt()
      val newMinorVersion = newVersionSp[1].toInt()
      val newPatch = newVersionSp[2].toInt()
      val curMajorVersion = curVersionSp[0].toInt()
      val curMinorVersion = curVersionSp[1].toInt()
      val curPatch = curVersionSp[2].toInt()
      return newMajorVersion > curMajorVersion ||
        newMajorVersion == curMajorVersion && newMinorVersion > curMinorVersion ||
        newMajorVersion == curMajorVersion && newMinorVersion == curMinorVersion && newPatch > curPatch
    } catch (e: Exception) {
      // An unparsable version is treated as a new one
    }
    // Reached only when a part such as "1.x.4" fails toInt, so unparsable versions count as new.
    return true
  }
}
