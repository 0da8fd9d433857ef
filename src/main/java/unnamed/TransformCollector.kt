/*
 * Reshapes each incoming value according to a fixed integer code and forwards the result to a
 * wrapped SuspendBlock. The constructor's operator selects one branch for the life of the
 * instance, and the instance keeps no other state between calls. invoke casts p0 to the type that
 * branch expects, derives a value and calls collector at most once. A p0 of the wrong type makes
 * the cast throw ClassCastException before collector runs.
 */
package unnamed

import java.time.Instant
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

/**
 * Operator codes 0 through 28 have their own branches. Any other code goes to the else branch,
 * which behaves like 0, 6 and 28 and reports whether a Set is non-empty.
 */
class TransformCollector(
    val collector: SuspendBlock,
    val operator: Int,
) : SuspendBlock {
    /**
     * Because collector is called directly inside this suspend function, invoke returns only after
     * collector has finished with the value.
     */
    override suspend fun invoke(p0: Any?) {
        when (operator) {
            0 -> {
                val mapped = (p0 as Set<*>).isNotEmpty()
                collector(mapped)
            }
            1 -> {
                val mapped = (p0 as List<*>).map { (it as ApiCodeEntry).apiCode() }
                collector(mapped)
            }
            2 -> {
                val mapped = (p0 as List<*>).map { (it as ReferenceEntry).ref() }
                collector(mapped)
            }
            3 -> {
                // 按每个分类键分组，去掉空的分组
                val genreList = mutableMapOf<String, List<CategorizedItem>>()
                // Every BookType key starts with an empty list, so only categories equal to one of
                // these keys can collect items. For an item with categories ["a","x"] where only
                // "a" is a key, the item is added under "a" and "x" is skipped by the null check.
                for (type in BookType.entries) {
                    genreList[type.key()] = emptyList()
                }

                (p0 as List<*>)
                    .forEach { item ->
                        (item as CategorizedItem).category.forEach { category ->
                            val list = genreList.get(category)
                            if (list != null) {
                                // A new list is built on each add, so items keep their input
                                // order. An item that names the same category twice is added to it
                                // twice.
                                genreList.put(category, list + listOf(item))
                            }
                        }
                    }
                // mutableMapOf keeps insertion order, so the surviving keys follow
                // BookType.entries order. filterValues then removes the keys that received no
                // items.
                collector.invoke(
                    genreList
                        .filterValues { it.isNotEmpty() }
                        .toImmutableMap()
                )
            }
            // Passes the whole list on unchanged as the value of a one-entry persistent map.
            4 -> collector.invoke(persistentMapOf("" to (p0 as List<*>)))
            5 -> {
                // Codes 5, 26 and 27 emit the set's size. Codes 0, 6 and 28, and the else branch,
                // emit whether the set is non-empty.
                val mapped = (p0 as Set<*>).size
                collector(mapped)
            }
            6 -> {
                val mapped = (p0 as Set<*>).isNotEmpty()
                collector(mapped)
            }
            7 -> {
                val mapped = (p0 as List<*>).map {
                    // The numeric type becomes a MediaType via fromCode, and the other fields are
                    // copied across one by one.
                    RecentResource(
                        mediaType = (it as RecentResourceEntity).type.let { type ->
                            MediaType.fromCode(type)
                        },
                        id = it.id,
                        subtitle = it.subtitle,
                        title = it.title,
                        cover = it.cover,
                        timestamp = it.time,
                    )
                }
                collector(mapped)
            }
            8 -> {
                val mapped = (p0 as UserPreferences).let {
                    PreferenceBundle(
                        watchingTime = it.dashboardWatchingDurationPrefs,
                        readingTime = it.dashboardReadingDurationPrefs,
                        manualCover = it.manualCoverPrefs,
                        dashboardTab = MediaType.fromCode(it.dashboardTabPrefs),
                        milestoneTab = MediaType.fromCode(it.milestoneTabPrefs),
                    )
                }
                collector(mapped)
            }
            9 -> {
                val mapped = (p0 as UserPreferences).searchBooksHistoryPrefs
                collector(mapped)
            }
            10 -> {
                val mapped = (p0 as UserPreferences).recentBookTags
                collector(mapped)
            }
            11 -> {
                val mapped = (p0 as UserPreferences).recentVideoTags
                collector(mapped)
            }
            12 -> {
                val mapped = (p0 as UserPreferences).recentCountry
                collector(mapped)
            }
            13 -> {
                val mapped = (p0 as UserPreferences).recentPublisher
                collector(mapped)
            }
            14 -> {
                val mapped = (p0 as UserPreferences).recentAuthor
                collector(mapped)
            }
            15 -> {
                val mapped = (p0 as UserInfo).let {
                    // Each time field is read as seconds since the epoch. For example, a
                    // tokenExpire of 60 becomes an Instant 60 seconds after the epoch.
                    Check(
                        id = it.uid,
                        name = it.name,
                        avatar = it.avatar,
                        token = it.token,
                        expires = Instant.ofEpochSecond(it.tokenExpire),
                        registerTime = Instant.ofEpochSecond(it.registerTime),
                        isVip = it.isVip,
                        vipExpire = Instant.ofEpochSecond(it.vipExpire),
                        isAdmin = it.isAdmin,
                    )
                }
                collector(mapped)
            }
            16 -> {
                // An empty token or one made only of whitespace gives false.
                val mapped = (p0 as UserInfo).token.isNotBlank()
                collector(mapped)
            }
            17 -> {
                val mapped = (p0 as UserInfo).privacy
                collector(mapped)
            }
            18 -> {
                val mapped = (p0 as UserInfo).let {
                    ProgressSource.fromCode(it.wechatBindStatus)
                }
                collector(mapped)
            }
            19 -> {
                val mapped = (p0 as UserInfo).uid
                collector(mapped)
            }
            20 -> {
                val mapped = (p0 as UserInfo).token
                collector(mapped)
            }
            21 -> {
                // 只保留已设置的值
                val values = p0 as Map<*, *>
                // Only entries whose value is a PreferenceSet are kept, and each is unwrapped to
                // its inner value. For example, {A→PreferenceSet(3), B→another kind} yields {A→3}.
                val mapped = buildMap<PreferenceKey, Any?>(values.size) {
                    for ((k, item) in values) {
                        val key = k as PreferenceKey
                        val value = item as PreferenceValue
                        if (value is PreferenceSet) {
                            put(key, value.value)
                        }
                    }
                }.toImmutableMap()
                collector(mapped)
            }
            22 -> {
                // 只传递正数
                if ((p0 as Number).toLong() > 0) {
                    collector(p0)
                }
            }
            23 -> {
                val mapped = (p0 as List<*>)
                    .map {
                        // Every record is turned into an unchecked ItemFlag that carries over its
                        // id and title.
                        ItemFlag(
                            id = (it as TitledRecord).id,
                            label = it.title,
                            isChecked = false,
                        )
                    }
                collector(mapped)
            }
            24 -> {
                // 只传递正数
                if ((p0 as Number).toLong() > 0) {
                    collector(p0)
                }
            }
            25 -> {
                val mapped = (p0 as List<*>)
                    .map {
                        ItemFlag(
                            id = (it as TitledEntry).id,
                            label = it.title,
                            isChecked = false,
                        )
                    }
                collector(mapped)
            }
            26 -> {
                val mapped = (p0 as Set<*>).size
                collector(mapped)
            }
            27 -> {
                val mapped = (p0 as Set<*>).size
                collector(mapped)
            }
            28 -> {
                val mapped = (p0 as Set<*>).isNotEmpty()
                collector(mapped)
            }
            else -> {
                val mapped = (p0 as Set<*>).isNotEmpty()
                collector(mapped)
            }
        }
    }
}
