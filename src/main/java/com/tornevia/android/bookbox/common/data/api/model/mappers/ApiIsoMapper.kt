/*
 * Converts network ISO 3166 country and ISO 639 language records into IsoData, each with a Locale
 * built from its code: country-only for 3166 and language-only for 639.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiIso3166
import com.tornevia.android.bookbox.common.data.api.model.ApiIso639
import com.tornevia.android.bookbox.common.domain.model.IsoData
import java.util.Locale
import javax.inject.Inject

class ApiIsoMapper @Inject constructor() {
    fun map3166ToDomain(apiEntity: ApiIso3166): IsoData {
        return IsoData(
            name = apiEntity.name ?: "",
            iso = apiEntity.iso ?: "",
            locale = try {
                // Any exception while building the Locale leaves locale null instead of failing
                // the whole record.
                Locale("", apiEntity.iso ?: "")
            } catch (e: Exception) { null }
        )
    }
    fun map639ToDomain(apiEntity: ApiIso639): IsoData {
        return IsoData(
            name = apiEntity.name ?: "",
            iso = apiEntity.iso ?: "",
            locale = try {
                Locale(apiEntity.iso ?: "")
            } catch (e: Exception) { null }
        )
    }
}
