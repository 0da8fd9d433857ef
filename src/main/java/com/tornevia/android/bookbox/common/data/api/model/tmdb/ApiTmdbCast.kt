/*
 * Holds one cast entry from a credits response. Every field is nullable, so a partial or empty
 * JSON object still yields an instance. Value equality, hashing and a readable toString are
 * written out by hand over all eight fields. ApiTmdbCastJsonAdapter is the class that converts it
 * to and from JSON.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTmdbCast(
    @Json(name = "id") val id: Long?,
    @Json(name = "known_for_department") val knownForDepartment: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "original_name") val originalName: String?,
    @Json(name = "profile_path") val profilePath: String?,
    @Json(name = "credit_id") val creditId: String?,
    @Json(name = "character") val character: String?,
    @Json(name = "order") val order: Int?
) {
    /**
     * Two entries are equal only when all eight fields match. Two null values in the same field
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTmdbCast) return false
        if (id != other.id) return false
        if (knownForDepartment != other.knownForDepartment) return false
        if (name != other.name) return false
        if (originalName != other.originalName) return false
        if (profilePath != other.profilePath) return false
        if (creditId != other.creditId) return false
        if (character != other.character) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Calling hashCode on a nullable field gives 0 for null. An entry with every field null
     * therefore hashes to 0, and equal entries always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (knownForDepartment.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (originalName.hashCode())
        result = 31 * result + (profilePath.hashCode())
        result = 31 * result + (creditId.hashCode())
        result = 31 * result + (character.hashCode())
        result = 31 * result + (order.hashCode())
        return result
    }

    /**
     * The literal is split in the middle of "character", but the pieces join back into
     * "character=" in the output.
     */
    override fun toString(): String {
        return "ApiTmdbCast(id=$id, knownForDepartment=$knownForDepartment, name=$name" +
            ", originalName=$originalName, profilePath=$profilePath, creditId=$creditId, char" +
            "acter=$character, order=$order)"
    }
}
