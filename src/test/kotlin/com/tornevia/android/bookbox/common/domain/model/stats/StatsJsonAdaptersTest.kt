/*
 * Each test writes stats and API models with Moshi and reads them back. The tests check equality
 * after a round trip, defaults for absent optional fields, and a JsonDataException that names an
 * absent required field. They also check the snake_case keys under which the year heat map and
 * milestone fields are read and written.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.tornevia.android.bookbox.common.data.api.model.ApiBVMilestone
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiYearStats
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.HighlightType

/** The checked-in generated adapters, found by Moshi through @JsonClass. */
class StatsJsonAdaptersTest {
    /**
     * No Kotlin reflection factory is added, so every model under test must bring its own adapter.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun nestedListRoundTrip() {
        val adapter = moshi.adapter(GenreStatsResponse::class.java)
        val value = GenreStatsResponse(3, listOf(GenreStat(1L, "科幻", 2, 66.5f), GenreStat(2L, "历史", 1, 33.5f)))
        assertEquals(value, adapter.fromJson(adapter.toJson(value)))
    }

    @Test
    fun missingOptionalFieldsTakeTheirDefaultsAndMissingRequiredOnesFail() {
        val adapter = moshi.adapter(HighlightStat::class.java)
        // The extra "unknown" key is skipped when reading. Any HighlightStat parameters left out
        // of the six-argument value below must take their defaults for the equality to hold.
        val read = adapter.fromJson(
            """{"type":"TopPick","name":"n","bvId":5,"bvTitle":"t","cover":"c","caption":"x","unknown":1}"""
        )
        assertEquals(HighlightStat(HighlightType.TopPick, "n", 5L, "t", "c", "x"), read)
        assertEquals(read, adapter.fromJson(adapter.toJson(read)))
        try {
            // Only type and name are given. The test passes only if reading throws and the message
            // mentions bvId.
            adapter.fromJson("""{"type":"TopPick","name":"n"}""")
            throw AssertionError("missing bvId accepted")
        } catch (expected: JsonDataException) {
            assertEquals(true, expected.message!!.contains("bvId"))
        }
    }

    @Test
    fun yearStatsReadTheHeatMapUnderTheKeyTheModelDeclares() {
        val read = moshi.adapter(ApiYearStats::class.java)
            .fromJson("""{"year":2024,"heat_map_stats":[{"date":"2024-03-07","activity_level":2}]}""")!!
        // The JSON key heat_map_stats must reach heatMapStats, and activity_level must reach
        // activityLevel.
        assertEquals(listOf("2024-03-07" to 2), read.heatMapStats?.map { it.date to it.activityLevel })
    }

    @Test
    fun milestoneReadsItsResourceTypeAndTagsUnderTheKeysTheModelDeclares() {
        val adapter = moshi.adapter(ApiBVMilestone::class.java)
        val read = adapter.fromJson("""{"id":3,"resource_type":1,"tags":[{"name":"sf"}]}""")!!
        assertEquals(1 to listOf("sf"), read.resourceType to read.tags?.map { it.name })
        // Written back under the same keys.
        val written = adapter.toJson(read)
        // Checking the raw text rather than a round trip matters here: a round trip would still
        // pass if reading and writing shared the same wrong key.
        assertEquals(listOf(true, true), listOf("\"resource_type\":1", "\"tags\":[").map { written.contains(it) })
    }
}
