/*
 * Holds one crew entry from a credits response. Its first six fields match the cast entry's, and
 * it has department and job in place of character and order. All fields are nullable. Equality,
 * hashing and toString are written out over all eight fields, and ApiTmdbCrewJsonAdapter converts
 * it to and from JSON.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTmdbCrew(
    @Json(name = "id") val id: Long?,
    @Json(name = "known_for_department") val knownForDepartment: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "original_name") val originalName: String?,
    @Json(name = "profile_path") val profilePath: String?,
    @Json(name = "credit_id") val creditId: String?,
    @Json(name = "department") val department: String?,
    @Json(name = "job") val job: String?
) {
    /**
     * Equal only when every one of the eight fields is equal, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTmdbCrew) return false
        if (id != other.id) return false
        if (knownForDepartment != other.knownForDepartment) return false
        if (name != other.name) return false
        if (originalName != other.originalName) return false
        if (profilePath != other.profilePath) return false
        if (creditId != other.creditId) return false
        if (department != other.department) return false
        if (job != other.job) return false

        return true
    }

    /**
     * Each nullable field contributes 0 when null. The running value is multiplied by 31 before
     * each next field is added, so field order affects the result.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (knownForDepartment.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (originalName.hashCode())
        result = 31 * result + (profilePath.hashCode())
        result = 31 * result + (creditId.hashCode())
        result = 31 * result + (department.hashCode())
        result = 31 * result + (job.hashCode())
        return result
    }

    /**
     * The literal breaks inside "originalName" and "department", but the concatenated pieces still
     * print the full names.
     */
    override fun toString(): String {
        return "ApiTmdbCrew(id=$id, knownForDepartment=$knownForDepartment, name=$name, o" +
            "riginalName=$originalName, profilePath=$profilePath, creditId=$creditId, departm" +
            "ent=$department, job=$job)"
    }
}
