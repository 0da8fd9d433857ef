package unnamed

class MapSlotCollector(
val caseIndex: Int,
val source: Any
) {
    // Emits, per case, the entries, keys, set elements or values of the occupied slots
    suspend operator fun invoke(emitter: SlotEmitter) {
        val control: LongArray = when (caseIndex) {
            0, 1 -> (source as SlotHolder).table.control
            2 -> (source as SlotSetHolder).set.control
            else -> ((source as TableBox).table as SlotTable).control
        }
        // The last control word is excluded from the scan; fewer than two words means there are no
        // slots to visit.
        val lastGroup = control.size - 2
        if (lastGroup < 0) return
        for (group in 0..lastGroup) {
            var slot = control[group]
            // each long holds eight control bytes; skip groups with no occupied slot
            if ((slot.inv() shl 7) and slot.and(-9187201950435737472L) != -9187201950435737472L) {
                // Evaluates to 8 for every group before the last and 7 for the last, so the final
                // byte of the last group is never read.
                val n = 8 - ((group - lastGroup).inv() ushr 31)
                for (i in 0..<n) {
                    // a control byte below 0x80 marks an occupied slot
                    if (slot.and(255L) < 128L) {
                        // Each group covers eight slots, so group 2, byte 3 maps to slot index 19.
                        val index = (group shl 3) + i
                        val value: Any? = when (caseIndex) {
                            0 -> {
                                val table = (source as SlotHolder).table
                                SlotEntry(2, table.keys[index], table.values[index])
                            }
                            1 -> (source as SlotHolder).table.keys[index]
                            2 -> (source as SlotSetHolder).set.elements[index]
                            else -> ((source as TableBox).table as SlotTable).values[index]
                        }
                        emitter.emit(value)
                    }
                    // Shifts the next control byte into the low eight bits.
                    slot = slot shr 8
                }
                // Only the last group has n below 8, so this ends the scan after it.
                if (n != 8) return
            }
            if (group == lastGroup) break
        }
        return
    }
}
