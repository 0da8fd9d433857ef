/*
 * Runs one of several suspended storage steps chosen by stepKind. The inputs sit in untyped slots
 * that each branch casts to the types it needs. The secondary constructors fill the slots in
 * different orders, and the file-write constructor fixes stepKind at 3. Kind 0 and the default
 * branch sync one item through a DAO block, then save a list through the repository. Kind 1 reads
 * stored data and its version into boxes. Kind 2 transforms a snapshot in a given context and
 * writes the result back if it changed. Kind 3 serializes a value to a file. Kind 4 runs a
 * date-range block, then saves a list through the DAO.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class MultiStepSuspendTask private constructor(
    val stepKind: Int,
    var source: Any?,
    var payload: Any?,
    val text: Any?,
    val items: Any?,
) {
    /**
     * Here stepKind comes last, while in the primary constructor it comes first.
     */
    constructor(source: Any?, payload: Any?, text: Any?, items: ArrayList<*>, stepKind: Int) :
        this(stepKind, source, payload, text, items)

    /**
     * Leaves source null, so it suits only kinds whose branch never reads source, such as 1 and 2.
     */
    constructor(payload: Any?, text: Any?, items: Any?, stepKind: Int) :
        this(stepKind, null, payload, text, items)

    constructor(writeScope: FileWriteScopeImpl, value: Any?) :
        this(3, null, null, writeScope, value)

    suspend operator fun invoke(): Any? {
        // Each branch casts its slots as it goes. A slot of the wrong type therefore throws
        // ClassCastException at that cast, possibly after earlier steps in the branch have already
        // run.
        when (stepKind) {
            0 -> {
                val repository = source as RecordRepository
                val dao = repository.syncDao
                val list = listOf(payload as Record)
                DatabaseRunner.performSuspending(dao.db, false, true, SyncDaoBlock(dao, list, 1))
                val s = text as String
                val list2 = items as ArrayList<*>
                repository.saveAll(s, "", list2, true)
                return Unit
            }
            1 -> {
                val versionRef = items as IntBox
                val dataRef = payload as ObjectBox
                val store = text as StoreEngine
                try {
                    dataRef.value = store.readData()
                    versionRef.value = (store.versionCoordinator().getVersion() as Number).toInt()
                } catch (e: StoreCorruptionException) {
                    // Corrupted data: rewrite the current value and take the version from that write
                    versionRef.value = (store.writeData(dataRef.value, true) as Number).toInt()
                }
                return Unit
            }
            2 -> {
                val store = payload as StoreEngine
                val snapshot = StoreEngine.readDataAndCache(store, true) as StoreSnapshot
                val context = text as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val transform = TransformBlock(items as suspend (Any?) -> Any?, snapshot, null, 8)
                val newData = withContext(context, transform)
                // Compares the snapshot value's current hash with the hash recorded in the
                // snapshot, with a null value counting as 0. A mismatch means the transform
                // changed the old object in place, and check throws IllegalStateException.
                check((snapshot.value?.hashCode() ?: 0) == snapshot.valueHash) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // A result equal to the snapshot value skips writeData, so a no-op transform
                // causes no write.
                if (snapshot.value == newData) {
                    return newData
                }
                store.writeData(newData, true)
                return newData
            }
            3 -> {
                val scope: FileWriteScope = text as FileWriteScopeImpl
                val file = scope.file
                try {
                    // use closes the stream even if writing fails. fd.sync pushes the written
                    // bytes to the storage device before the stream closes.
                    FileOutputStream(file).use { stream ->
                        scope.serializer.writeTo(items, NonClosingOutputStream(stream))
                        stream.fd.sync()
                    }
                } catch (e: FileNotFoundException) {
                    // A FileNotFoundException is rethrown as the exception built by
                    // StoreFiles.missingParentException from the parent path.
                    throw StoreFiles.missingParentException(file.parent, e)
                }
                return Unit
            }
            4 -> {
                val dao = (source as DateRecordRepository).dao
                val startDay = (payload as LocalDate).toEpochDay()
                val endDay = (text as LocalDate).toEpochDay()
                DatabaseRunner.performSuspending(dao.db, false, true, LongRangeBlock(10, startDay, endDay))
                dao.saveAll(items as ArrayList<*>)
                return Unit
            }
            else -> {
                val repository = source as EntryRepository
                val dao = repository.syncDao
                val list = listOf(payload as Entry)
                DatabaseRunner.performSuspending(dao.db, false, true, SyncDaoBlock(dao, list, 0))
                val s = text as String
                val list2 = items as ArrayList<*>
                repository.saveAll(s, "", list2, true)
                return Unit
            }
        }
    }
}
