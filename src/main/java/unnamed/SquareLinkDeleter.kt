/*
 * A suspend block that takes one argument and is written as a state machine. i builds a new
 * instance of the same kind and runs s on it. Label 0 runs the square delete, label 1 resumes
 * after it and falls through to the entry delete, and label 2 resumes after that and returns
 * nra.a. Each delete goes through a95.O with the dao's db, and a suspended result makes s return
 * and resume later.
 */
package unnamed

// Deletes the square links of an author (kind 0) or a crew (kind 1), then the entry itself.
class SquareLinkDeleter(
    @JvmField val owner: Any,
    @JvmField val id: Long,
    continuation: ng2?,
    @JvmField val kind: Int,
) : kn9(1, continuation), h44 {
    @JvmField
    var label: Int = 0

    override fun i(o: Any?): Any? {
        val continuation = o as ng2
        return when (kind) {
            // owner is cast to the repository type for the kind, so an owner of the wrong type
            // throws ClassCastException.
            0 -> SquareLinkDeleter(owner as AuthorRepository, id, continuation, 0).s(nra.a)
            else -> SquareLinkDeleter(owner as CrewRepository, id, continuation, 1).s(nra.a)
        }
    }

    override fun s(o: Any?): Any? {
        val suspended = zi2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val repository = owner as AuthorRepository
                when (label) {
                    0 -> {
                        co3.J(o)
                        val squareDao = repository.squareDao
                        val ids = uz6.r(id)
                        // label becomes 1 before the delete, so a resume skips straight to the
                        // entry delete instead of repeating this one.
                        label = 1
                        val builder = oo0.o("DELETE FROM author_square WHERE squareAuthorId IN (")
                        ie3.k(ids.size, builder)
                        val sql = builder.append(")").toString()
                        // If a95.O does not suspend, control falls through to the entry delete in
                        // the same call.
                        if (a95.O(this, squareDao.db, false, true, jz(5, sql, ids)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(o)
                    2 -> {
                        co3.J(o)
                        return nra.a
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val authorDao = repository.authorDao
                // Setting label to 2 first makes a resume return without running either delete
                // again.
                label = 2
                if (a95.O(this, authorDao.db, false, true, uf(1, id)) === suspended) {
                    return suspended
                }
                return nra.a
            }

            else -> {
                val repository = owner as CrewRepository
                when (label) {
                    0 -> {
                        co3.J(o)
                        val squareDao = repository.squareDao
                        val ids = uz6.r(id)
                        // Same steps as kind 0, using crew_square, squareCrewId and crewDao.
                        label = 1
                        val builder = oo0.o("DELETE FROM crew_square WHERE squareCrewId IN (")
                        ie3.k(ids.size, builder)
                        val sql = builder.append(")").toString()
                        if (a95.O(this, squareDao.db, false, true, jz(6, sql, ids)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> co3.J(o)
                    2 -> {
                        co3.J(o)
                        return nra.a
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val crewDao = repository.crewDao
                label = 2
                if (a95.O(this, crewDao.db, false, true, uf(17, id)) === suspended) {
                    return suspended
                }
                return nra.a
            }
        }
    }
}
