/*
 * Forwards every query or fetch request as one update call to the preference store; the calls
 * differ only in the request object and the integer it carries, and dataFlow wraps the store's
 * data stream.
 */
package unnamed

class ScheduleApiClient(
    @JvmField val driver: PreferenceStore
) {
    @JvmField val dataFlow: ResponseFlow = ResponseFlow(driver.data(), this, 26)

    suspend fun queryCourses(entry: ScheduleEntry) {
        driver.update(StatsAccess(entry, null, 0))
    }

    suspend fun queryRooms(entry: ScheduleEntry) {
        driver.update(StatsAccess(entry, null, 1))
    }

    suspend fun queryTeachers(entry: ScheduleEntry) {
        driver.update(StatsAccess(entry, null, 2))
    }

    suspend fun fetchItem(id: Int) {
        driver.update(OuterSpec(id, 1, null))
    }

    suspend fun fetchDetail(id: Int) {
        driver.update(OuterSpec(id, 2, null))
    }

    suspend fun fetchSummary(id: Int) {
        driver.update(OuterSpec(id, 3, null))
    }

    suspend fun pushIfPending(sharedFavorite: WidgetSetting) {
        // No update is sent unless both widgetId and updatedAt are positive; for example, widgetId
        // 0 returns at once.
        if (sharedFavorite.widgetId <= 0 || sharedFavorite.updatedAt <= 0L) return
        driver.update(SuspendTask(sharedFavorite, null, 16))
    }
}
