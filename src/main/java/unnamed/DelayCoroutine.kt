/*
 * Runs one repository call chosen by caseId: case 0 checks delayMillis, pings, returns Unit;
 * others return getTicketDetail(delayMillis).
 */
package unnamed

class DelayCoroutine(private val timer: BookRepository2, private val delayMillis: Long, private val caseId: Int) {
  suspend operator fun invoke(): Any? = when (caseId) {
    0 -> {
      if (delayMillis <= 0L) throw ValidationException("${"id"} must be positive")

      timer.localSource.api.ping(delayMillis)

      Unit
    }
    else -> timer.localSource.getTicketDetail(delayMillis)
  }
}
