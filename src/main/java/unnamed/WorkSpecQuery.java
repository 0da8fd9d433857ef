/*
 * Function object whose opcode picks one of twenty-seven branches, each parameterised by the one
 * String argument. Some branches call setters on an fy8 receiver through DrawUtilsKt, one joins
 * paths, one copies a TicketForm, and one maps WorkDatabase rows into WorkInfoSnapshot objects.
 * The rest run one SQL statement on an mh8 connection with argument in the first placeholder, and
 * return rows, a single row or null, a changed-row count, or nra.a. Each statement is closed on
 * both the normal and the throwing path, and the whole switch sits in one try that rethrows
 * through rethrowUnchecked.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class WorkSpecQuery implements h44 {
    /**
     * Values 0 to 25 have their own case; every other value, negatives included, runs the worktag
     * delete in default.
     */
    public final int opcode;
    /**
     * The value every branch works on: SQL branches pass it to x at position 1, setter branches
     * pass it to DrawUtilsKt, and case 4 uses it as the base path.
     */
    public final String argument;

    /**
     * No null check is made here; case 3 rejects a null argument later through str.getClass().
     */
    public WorkSpecQuery(String str, int i) {
        this.opcode = i;
        this.argument = str;
    }

    @Override
    public final Object i(Object obj) {
        try {
            // opcode and argument are copied into locals once, so case 4 can reassign str without
            // changing the argument field for later calls.
            int i = opcode;
            nra unit = nra.a;
            String str = argument;
            switch (i) {
                // Cases 0, 1, 2, 6, 8, 9, 10 and 11 treat obj as an fy8 receiver and only call
                // setters on it; cases 1, 2, 10 and 11 make the same single setDescription call.
                case 0:
                    fy8 receiver = (fy8) obj;
                    DrawUtilsKt.setTag(receiver, str);
                    DrawUtilsKt.setIndex(receiver, 0.0f);
                    return unit;
                case 1:
                    DrawUtilsKt.setDescription((fy8) obj, str);
                    return unit;
                case 2:
                    DrawUtilsKt.setDescription((fy8) obj, str);
                    return unit;
                case 3:
                    // obj is the WorkDatabase here, and the query runs against the database of the
                    // WorkSpecStore returned by w().
                    WorkDatabase workDatabase = (WorkDatabase) obj;
                    workDatabase.getClass();
                    IllegalStateUtils stateUtils = t4c.infoMapper;
                    WorkSpecStore workSpecStore = workDatabase.w();
                    workSpecStore.getClass();
                    str.getClass();
                    // The query goes through ObjectsUtil.runQuery with two true flags and a
                    // DaoQueryLambda built from 12, argument and the store. The result is then
                    // cast without a check to a List of WorkInfoRow.
                    Object result = ObjectsUtil.runQuery(workSpecStore.database, true, true, new DaoQueryLambda(12, str, workSpecStore));
                    stateUtils.getClass();
                    ArrayList<WorkInfoSnapshot> arrayList = null;
                    List<WorkInfoRow> list = (List) result;
                    // A null result skips the loop and leaves arrayList null, and the getClass
                    // call after the loop then throws NullPointerException.
                    if (list != null) {
                        arrayList = new ArrayList(CollectionHelper.sizeOrDefault(list, 10));
                        for (WorkInfoRow row : list) {
                            // Only the first progress entry is used, and an empty progress list
                            // maps to OutputData.EMPTY.
                            OutputData progress = !row.progress.isEmpty() ? (OutputData) row.progress.get(0) : OutputData.EMPTY;
                            // UUID.fromString throws IllegalArgumentException for an id that is
                            // not in UUID text form, and that ends the whole mapping.
                            UUID fromString = UUID.fromString(row.id);
                            fromString.getClass();
                            WorkState workState = row.state;
                            List tags = row.tags;
                            // Copying tags into a HashSet drops duplicates, so the tags ["a", "a",
                            // "b"] become the set {a, b}.
                            HashSet set = new HashSet<>(tags);
                            OutputData outputData = row.output;
                            int runAttemptCount = row.runAttemptCount;
                            int generation = row.generation;
                            ce2 constraints = row.constraints;
                            long initialDelay = row.initialDelay;
                            long intervalDuration = row.intervalDuration;
                            // Period data exists only for a non-zero interval: intervalDuration
                            // 900000 with flexDuration 300000 gives PeriodInfo(900000, 300000),
                            // while 0 gives null.
                            PeriodInfo periodInfo = intervalDuration != 0 ? new PeriodInfo(intervalDuration, row.flexDuration) : null;
                            WorkState currentState = row.state;
                            WorkState enqueued = WorkState.ENQUEUED;
                            long nextScheduleTime;
                            // Only ENQUEUED rows get a computed next run time; every other state
                            // stores Long.MAX_VALUE.
                            if (currentState == enqueued) {
                                String tag = t4c.TAG;
                                // The state test is already true inside this branch, so the value
                                // equals runAttemptCount > 0: 2 attempts give true and 0 gives
                                // false.
                                boolean isBackedOff = currentState == enqueued && runAttemptCount > 0;
                                t50 backoffPolicy = row.backoffPolicy;
                                long backoffDelay = row.backoffDelayDuration;
                                long lastEnqueueTime = row.lastEnqueueTime;
                                int periodCount = row.periodCount;
                                boolean isPeriodic = intervalDuration != 0;
                                long flexDuration = row.flexDuration;
                                long scheduleOverride = row.nextScheduleTimeOverride;
                                // Backoff inputs and period inputs go in together, and isPeriodic
                                // uses the same intervalDuration != 0 test as PeriodInfo above.
                                nextScheduleTime = ScheduleMath.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, isPeriodic, initialDelay, flexDuration, intervalDuration, scheduleOverride);
                            } else {
                                nextScheduleTime = Long.MAX_VALUE;
                            }
                            // stopReason is copied straight from the row, and the snapshot's state
                            // is row.state, the value tested above.
                            arrayList.add(new WorkInfoSnapshot(fromString, workState, set, outputData, progress, runAttemptCount, generation, constraints, initialDelay, periodInfo, nextScheduleTime, row.stopReason));
                        }
                    }
                    arrayList.getClass();
                    return arrayList;
                // Joins a path onto argument. A relative input is appended with no separator:
                // "docs/" plus "a.txt" gives "docs/a.txt", but "docs" plus "a.txt" gives
                // "docsa.txt". An absolute input replaces argument.
                case 4:
                    String str2 = (String) obj;
                    str2.getClass();
                    if (StringUtils2.isAbsolute(str2)) {
                        str = str2;
                    } else {
                        str = str.concat(str2);
                    }
                    return str;
                case 5:
                    // The SQL branches share one shape. obj is the mh8 connection, e0 gets the SQL
                    // text and argument goes to x at position 1. b0 is called once for writes or
                    // in a loop for reads, and close runs before the return and again in the catch
                    // before rethrowing.
                    mh8 connection = (mh8) obj;
                    connection.getClass();
                    // Deletes the SystemIdInfo rows for the id in argument and returns nra.a, not
                    // a row count.
                    oh8 statement = connection.e0("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.x(1, str);
                        statement.b0();
                        statement.close();
                        return unit;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 6:
                    fy8 receiver2 = (fy8) obj;
                    StateScope[] properties = DrawUtilsKt.delegatedProperties;
                    receiver2.a(PropertyKeys.TEXT, str);
                    return unit;
                case 7:
                    TicketForm ticketForm = (TicketForm) obj;
                    BigDecimal amount = TicketPricing.baseAmount;
                    ticketForm.getClass();
                    // Returns the TicketForm from copy$default with argument in the second
                    // position and the mask 509; ticketForm is null-checked first.
                    return TicketForm.copy$default(ticketForm, null, this.argument, null, null, null, null, null, null, null, 509);
                case 8:
                    fy8 receiver3 = (fy8) obj;
                    // Marks the receiver as a heading before setting its description.
                    DrawUtilsKt.markHeading(receiver3);
                    DrawUtilsKt.setDescription(receiver3, str);
                    return unit;
                case 9:
                    fy8 receiver4 = (fy8) obj;
                    // Sets role 3 before setting the description.
                    DrawUtilsKt.setRole(receiver4, 3);
                    DrawUtilsKt.setDescription(receiver4, str);
                    return unit;
                case 10:
                    DrawUtilsKt.setDescription((fy8) obj, str);
                    return unit;
                case 11:
                    DrawUtilsKt.setDescription((fy8) obj, str);
                    return unit;
                case 12:
                    mh8 connection2 = (mh8) obj;
                    connection2.getClass();
                    // Joins video to video_path on videoId, keeps rows whose path matches
                    // argument, and orders them by videoPathId.
                    oh8 statement2 = connection2.e0("\n           SELECT a.*\n            FROM video AS a \n            INNER JOIN video_path AS b ON a.videoId = b.videoId\n            WHERE b.path = ? AND b.queryParams = ?\n            ORDER BY b.videoPathId\n        ");
                    try {
                        statement2.x(1, str);
                        statement2.x(2, "");
                        // Each column position is looked up by name through fe3.I once, before the
                        // loop, and every row is read with those same indexes.
                        int columnIndexOrThrow = fe3.I(statement2, "videoId");
                        int columnIndexOrThrow2 = fe3.I(statement2, "title");
                        int columnIndexOrThrow3 = fe3.I(statement2, "avatar");
                        int columnIndexOrThrow4 = fe3.I(statement2, "backdrop");
                        int columnIndexOrThrow5 = fe3.I(statement2, "originalName");
                        int columnIndexOrThrow6 = fe3.I(statement2, "alias");
                        int columnIndexOrThrow7 = fe3.I(statement2, "publishTime");
                        int columnIndexOrThrow8 = fe3.I(statement2, "releaseDate");
                        int columnIndexOrThrow9 = fe3.I(statement2, "desc");
                        int columnIndexOrThrow10 = fe3.I(statement2, "duration");
                        int columnIndexOrThrow11 = fe3.I(statement2, "episodes");
                        int columnIndexOrThrow12 = fe3.I(statement2, "season");
                        int columnIndexOrThrow13 = fe3.I(statement2, "crewNames");
                        int columnIndexOrThrow14 = fe3.I(statement2, "country");
                        int columnIndexOrThrow15 = fe3.I(statement2, "language");
                        int columnIndexOrThrow16 = fe3.I(statement2, "sourceUrl");
                        int columnIndexOrThrow17 = fe3.I(statement2, "sourceName");
                        int columnIndexOrThrow18 = fe3.I(statement2, "links");
                        int columnIndexOrThrow19 = fe3.I(statement2, "platformRating");
                        int columnIndexOrThrow20 = fe3.I(statement2, "type");
                        int columnIndexOrThrow21 = fe3.I(statement2, "tmdbId");
                        int columnIndexOrThrow22 = fe3.I(statement2, "tmdbSeasonNumber");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.b0()) {
                            // Builds one VideoEntity per row. episodes, season, type and
                            // tmdbSeasonNumber are read as long and cast to int, while releaseDate
                            // and tmdbId stay long. No rows give an empty list, never null.
                            arrayList2.add(new VideoEntity(statement2.getLong(columnIndexOrThrow), statement2.R(columnIndexOrThrow2), statement2.R(columnIndexOrThrow3), statement2.R(columnIndexOrThrow4), statement2.R(columnIndexOrThrow5), statement2.R(columnIndexOrThrow6), statement2.R(columnIndexOrThrow7), statement2.getLong(columnIndexOrThrow8), statement2.R(columnIndexOrThrow9), statement2.R(columnIndexOrThrow10), (int) statement2.getLong(columnIndexOrThrow11), (int) statement2.getLong(columnIndexOrThrow12), statement2.R(columnIndexOrThrow13), statement2.R(columnIndexOrThrow14), statement2.R(columnIndexOrThrow15), statement2.R(columnIndexOrThrow16), statement2.R(columnIndexOrThrow17), statement2.R(columnIndexOrThrow18), statement2.R(columnIndexOrThrow19), (int) statement2.getLong(columnIndexOrThrow20), statement2.getLong(columnIndexOrThrow21), (int) statement2.getLong(columnIndexOrThrow22)));
                        }
                        statement2.close();
                        return arrayList2;
                    } catch (Throwable th2) {
                        statement2.close();
                        throw th2;
                    }
                case 13:
                    mh8 connection3 = (mh8) obj;
                    connection3.getClass();
                    // Returns every name row for argument in result order, or an empty list for an
                    // id with no names.
                    oh8 statement3 = connection3.e0("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statement3.x(1, str);
                        ArrayList arrayList3 = new ArrayList();
                        while (statement3.b0()) {
                            arrayList3.add(statement3.R(0));
                        }
                        statement3.close();
                        return arrayList3;
                    } catch (Throwable th3) {
                        statement3.close();
                        throw th3;
                    }
                case 14:
                    mh8 connection4 = (mh8) obj;
                    connection4.getClass();
                    // Clears the WorkProgress rows for argument and returns nra.a whether or not
                    // any rows existed.
                    oh8 statement4 = connection4.e0("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement4.x(1, str);
                        statement4.b0();
                        statement4.close();
                        return unit;
                    } catch (Throwable th4) {
                        statement4.close();
                        throw th4;
                    }
                case 15:
                    mh8 connection5 = (mh8) obj;
                    connection5.getClass();
                    // Loads the workspec row with this id into a t4c and reads only the first row;
                    // workSpec stays null when nothing matches.
                    oh8 statement5 = connection5.e0("SELECT * FROM workspec WHERE id=?");
                    try {
                        statement5.x(1, str);
                        int columnIndexOrThrow23 = fe3.I(statement5, "id");
                        int columnIndexOrThrow24 = fe3.I(statement5, "state");
                        int columnIndexOrThrow25 = fe3.I(statement5, "worker_class_name");
                        int columnIndexOrThrow26 = fe3.I(statement5, "input_merger_class_name");
                        int columnIndexOrThrow27 = fe3.I(statement5, "input");
                        int columnIndexOrThrow28 = fe3.I(statement5, "output");
                        int columnIndexOrThrow29 = fe3.I(statement5, "initial_delay");
                        int columnIndexOrThrow30 = fe3.I(statement5, "interval_duration");
                        int columnIndexOrThrow31 = fe3.I(statement5, "flex_duration");
                        int columnIndexOrThrow32 = fe3.I(statement5, "run_attempt_count");
                        int columnIndexOrThrow33 = fe3.I(statement5, "backoff_policy");
                        int columnIndexOrThrow34 = fe3.I(statement5, "backoff_delay_duration");
                        int columnIndexOrThrow35 = fe3.I(statement5, "last_enqueue_time");
                        int columnIndexOrThrow36 = fe3.I(statement5, "minimum_retention_duration");
                        int columnIndexOrThrow37 = fe3.I(statement5, "schedule_requested_at");
                        int columnIndexOrThrow38 = fe3.I(statement5, "run_in_foreground");
                        int columnIndexOrThrow39 = fe3.I(statement5, "out_of_quota_policy");
                        int columnIndexOrThrow40 = fe3.I(statement5, "period_count");
                        int columnIndexOrThrow41 = fe3.I(statement5, "generation");
                        int columnIndexOrThrow42 = fe3.I(statement5, "next_schedule_time_override");
                        int columnIndexOrThrow43 = fe3.I(statement5, "next_schedule_time_override_generation");
                        int columnIndexOrThrow44 = fe3.I(statement5, "stop_reason");
                        int columnIndexOrThrow45 = fe3.I(statement5, "trace_tag");
                        int columnIndexOrThrow46 = fe3.I(statement5, "backoff_on_system_interruptions");
                        int columnIndexOrThrow47 = fe3.I(statement5, "required_network_type");
                        int columnIndexOrThrow48 = fe3.I(statement5, "required_network_request");
                        int columnIndexOrThrow49 = fe3.I(statement5, "requires_charging");
                        int columnIndexOrThrow50 = fe3.I(statement5, "requires_device_idle");
                        int columnIndexOrThrow51 = fe3.I(statement5, "requires_battery_not_low");
                        int columnIndexOrThrow52 = fe3.I(statement5, "requires_storage_not_low");
                        int columnIndexOrThrow53 = fe3.I(statement5, "trigger_content_update_delay");
                        int columnIndexOrThrow54 = fe3.I(statement5, "trigger_max_content_delay");
                        int columnIndexOrThrow55 = fe3.I(statement5, "content_uri_triggers");
                        t4c workSpec = null;
                        if (statement5.b0()) {
                            String id = statement5.R(columnIndexOrThrow23);
                            WorkState workState3 = EpisodeContent.toWorkState((int) statement5.getLong(columnIndexOrThrow24));
                            String workerClassName = statement5.R(columnIndexOrThrow25);
                            String inputMergerClassName = statement5.R(columnIndexOrThrow26);
                            byte[] input = statement5.getBlob(columnIndexOrThrow27);
                            OutputData defaultData = OutputData.EMPTY;
                            // Integer flag columns become booleans by comparing with 0, so
                            // requires_charging 1 gives true and 0 gives false. trace_tag and
                            // backoff_on_system_interruptions are the only columns tested with
                            // isNull, and they become null for SQL NULL. The constraint columns
                            // are grouped into one ce2 passed tenth.
                            workSpec = new t4c(id, workState3, workerClassName, inputMergerClassName, DataSerializer.fromByteArray(input), DataSerializer.fromByteArray(statement5.getBlob(columnIndexOrThrow28)), statement5.getLong(columnIndexOrThrow29), statement5.getLong(columnIndexOrThrow30), statement5.getLong(columnIndexOrThrow31), new ce2(EpisodeContent.deserializeNetworkRequest(statement5.getBlob(columnIndexOrThrow48)), EpisodeContent.toNetworkType((int) statement5.getLong(columnIndexOrThrow47)), ((int) statement5.getLong(columnIndexOrThrow49)) != 0, ((int) statement5.getLong(columnIndexOrThrow50)) != 0, ((int) statement5.getLong(columnIndexOrThrow51)) != 0, ((int) statement5.getLong(columnIndexOrThrow52)) != 0, statement5.getLong(columnIndexOrThrow53), statement5.getLong(columnIndexOrThrow54), EpisodeContent.deserializeUriSet(statement5.getBlob(columnIndexOrThrow55))), (int) statement5.getLong(columnIndexOrThrow32), EpisodeContent.toBackoffPolicy((int) statement5.getLong(columnIndexOrThrow33)), statement5.getLong(columnIndexOrThrow34), statement5.getLong(columnIndexOrThrow35), statement5.getLong(columnIndexOrThrow36), statement5.getLong(columnIndexOrThrow37), ((int) statement5.getLong(columnIndexOrThrow38)) != 0, EpisodeContent.toOutOfQuotaPolicy((int) statement5.getLong(columnIndexOrThrow39)), (int) statement5.getLong(columnIndexOrThrow40), (int) statement5.getLong(columnIndexOrThrow41), statement5.getLong(columnIndexOrThrow42), (int) statement5.getLong(columnIndexOrThrow43), (int) statement5.getLong(columnIndexOrThrow44), statement5.isNull(columnIndexOrThrow45) ? null : statement5.R(columnIndexOrThrow45), statement5.isNull(columnIndexOrThrow46) ? null : Boolean.valueOf(((int) statement5.getLong(columnIndexOrThrow46)) != 0));
                        }
                        statement5.close();
                        return workSpec;
                    } catch (Throwable th5) {
                        statement5.close();
                        throw th5;
                    }
                case 16:
                    mh8 connection6 = (mh8) obj;
                    connection6.getClass();
                    oh8 statement6 = connection6.e0("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement6.x(1, str);
                        if (statement6.b0()) {
                            // A missing row and a NULL state both return null; otherwise the int
                            // goes through EpisodeContent.toWorkState. The statement is closed
                            // before each return.
                            Integer stateValue = statement6.isNull(0) ? null : Integer.valueOf((int) statement6.getLong(0));
                            if (stateValue != null) {
                                WorkState workState4 = EpisodeContent.toWorkState(stateValue.intValue());
                                statement6.close();
                                return workState4;
                            }
                        }
                        statement6.close();
                        return null;
                    } catch (Throwable th6) {
                        statement6.close();
                        throw th6;
                    }
                case 17:
                    mh8 connection7 = (mh8) obj;
                    connection7.getClass();
                    // Returns the ids of work specs named argument in workname, leaving out rows
                    // whose state is in the NOT IN list.
                    oh8 statement7 = connection7.e0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement7.x(1, str);
                        ArrayList arrayList4 = new ArrayList();
                        while (statement7.b0()) {
                            arrayList4.add(statement7.R(0));
                        }
                        statement7.close();
                        return arrayList4;
                    } catch (Throwable th7) {
                        statement7.close();
                        throw th7;
                    }
                case 18:
                    mh8 connection8 = (mh8) obj;
                    connection8.getClass();
                    // In an SQL UPDATE every SET expression sees the row as it was before the
                    // statement, so the CASE tests the old state even though the same statement
                    // assigns state. The count comes from ReviewDialogContent.changedRowCount,
                    // read before close.
                    oh8 statement8 = connection8.e0("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        statement8.x(1, str);
                        statement8.b0();
                        int changes = ReviewDialogContent.changedRowCount(connection8);
                        statement8.close();
                        return changes;
                    } catch (Throwable th8) {
                        statement8.close();
                        throw th8;
                    }
                case 19:
                    mh8 connection9 = (mh8) obj;
                    connection9.getClass();
                    // Resets run_attempt_count to 0 and returns the count from
                    // ReviewDialogContent.changedRowCount.
                    oh8 statement9 = connection9.e0("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        statement9.x(1, str);
                        statement9.b0();
                        int changes2 = ReviewDialogContent.changedRowCount(connection9);
                        statement9.close();
                        return changes2;
                    } catch (Throwable th9) {
                        statement9.close();
                        throw th9;
                    }
                case 20:
                    mh8 connection10 = (mh8) obj;
                    connection10.getClass();
                    // Increments period_count in place, so 4 becomes 5; unlike cases 18, 19 and
                    // 22, it returns nra.a rather than a count.
                    oh8 statement10 = connection10.e0("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        statement10.x(1, str);
                        statement10.b0();
                        statement10.close();
                        return unit;
                    } catch (Throwable th10) {
                        statement10.close();
                        throw th10;
                    }
                case 21:
                    mh8 connection11 = (mh8) obj;
                    connection11.getClass();
                    // Reads the output of every workspec listed as a prerequisite of argument in
                    // dependency and decodes each blob with DataSerializer.fromByteArray. A spec
                    // with no prerequisites gives an empty list.
                    oh8 statement11 = connection11.e0("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        statement11.x(1, str);
                        ArrayList arrayList5 = new ArrayList();
                        while (statement11.b0()) {
                            byte[] blob = statement11.getBlob(0);
                            OutputData emptyData = OutputData.EMPTY;
                            arrayList5.add(DataSerializer.fromByteArray(blob));
                        }
                        statement11.close();
                        return arrayList5;
                    } catch (Throwable th11) {
                        statement11.close();
                        throw th11;
                    }
                case 22:
                    mh8 connection12 = (mh8) obj;
                    connection12.getClass();
                    // Follows the same counting pattern as case 19 but adds one, so an attempt
                    // count of 2 becomes 3.
                    oh8 statement12 = connection12.e0("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    try {
                        statement12.x(1, str);
                        statement12.b0();
                        int changes3 = ReviewDialogContent.changedRowCount(connection12);
                        statement12.close();
                        return changes3;
                    } catch (Throwable th12) {
                        statement12.close();
                        throw th12;
                    }
                case 23:
                    mh8 connection13 = (mh8) obj;
                    connection13.getClass();
                    // The statement names only workspec; the WorkProgress, SystemIdInfo and
                    // worktag rows for an id are deleted by cases 14, 5 and default.
                    oh8 statement13 = connection13.e0("DELETE FROM workspec WHERE id=?");
                    try {
                        statement13.x(1, str);
                        statement13.b0();
                        statement13.close();
                        return unit;
                    } catch (Throwable th13) {
                        statement13.close();
                        throw th13;
                    }
                case 24:
                    mh8 connection14 = (mh8) obj;
                    connection14.getClass();
                    // Unlike case 17, applies no state filter, so every spec under the name comes
                    // back as an IdAndStateRow with its state.
                    oh8 statement14 = connection14.e0("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement14.x(1, str);
                        ArrayList arrayList6 = new ArrayList();
                        while (statement14.b0()) {
                            String workId = statement14.R(0);
                            WorkState workState5 = EpisodeContent.toWorkState((int) statement14.getLong(1));
                            workId.getClass();
                            workState5.getClass();
                            IdAndStateRow idAndState = new IdAndStateRow();
                            idAndState.id = workId;
                            idAndState.state = workState5;
                            arrayList6.add(idAndState);
                        }
                        statement14.close();
                        return arrayList6;
                    } catch (Throwable th14) {
                        statement14.close();
                        throw th14;
                    }
                case 25:
                    mh8 connection15 = (mh8) obj;
                    connection15.getClass();
                    // DISTINCT collapses repeated tags, so a spec tagged "sync" twice yields one
                    // "sync".
                    oh8 statement15 = connection15.e0("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statement15.x(1, str);
                        ArrayList arrayList7 = new ArrayList();
                        while (statement15.b0()) {
                            arrayList7.add(statement15.R(0));
                        }
                        statement15.close();
                        return arrayList7;
                    } catch (Throwable th15) {
                        statement15.close();
                        throw th15;
                    }
                default:
                    mh8 connection16 = (mh8) obj;
                    connection16.getClass();
                    // Reached by any opcode outside 0 to 25; deletes every worktag row for
                    // argument and returns nra.a.
                    oh8 statement16 = connection16.e0("DELETE FROM worktag WHERE work_spec_id=?");
                    try {
                        statement16.x(1, str);
                        statement16.b0();
                        statement16.close();
                        return unit;
                    } catch (Throwable th16) {
                        statement16.close();
                        throw th16;
                    }
            }
        } catch (Throwable th17) {
            // Every case runs inside this try, so any throwable, checked ones included, leaves i
            // as the same object through rethrowUnchecked, which never returns normally.
            throw rethrowUnchecked(th17);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure and does no runtime check, so a checked
        // exception passes through. The RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
