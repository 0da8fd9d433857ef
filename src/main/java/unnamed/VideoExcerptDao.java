/*
 * Data access for the video_excerpt table, with two delete operations. Each builds or receives its
 * statement logic and runs it through ComposeUtils.performSuspendingTransaction on __db. The
 * result is either the suspension marker, passed through unchanged, or the unit value once the
 * work is done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoExcerptDao {
    public final ScopedJob __db;
    public final InsertAdapter __insertAdapterOfVideoExcerptEntity;
    public final StatementAdapter __preparedStmtOfDeleteExcerptsByIds;

    public VideoExcerptDao(ScopedJob scopedJob) {
        this.__db = scopedJob;
        // Both adapters receive a fixed number and this object.
        this.__insertAdapterOfVideoExcerptEntity = new InsertAdapter(25, this);
        this.__preparedStmtOfDeleteExcerptsByIds = new StatementAdapter(14, this);
    }

    public final Object deleteVideoExcerpts(final long j, final List list, SuspendFrame continuation) {
        // The IN list gets placeholders for list.size() entries through appendPlaceholders, and
        // uid takes one more; the sql, list, count and uid all go to the StatementLambda.
        final StringBuilder stringBuilder = TextBuilders.startWith("DELETE FROM video_excerpt WHERE videoId IN (");
        int i = list.size();
        DerivedStateCreator.appendPlaceholders(i, stringBuilder);
        stringBuilder.append(") AND uid = ");
        stringBuilder.append("?");
        final String sql = stringBuilder.toString();

        Object result = ComposeUtils.performSuspendingTransaction(
                continuation,
                VideoExcerptDao.this.__db,
                false,
                true,
                new StatementLambda(sql, list, i, j, 4));
        // A suspended call returns the marker so the caller can be resumed later; otherwise the
        // deletion has finished and unit is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object deleteExcerptsByIds(ArrayList arrayList, SuspendFrame continuation) {
        // The id list and this object go into a TransactionLambda of kind 4, which runs the same
        // way as the delete above.
        TransactionLambda deleteIds = new TransactionLambda(4, this, arrayList);
        Object result = ComposeUtils.performSuspendingTransaction(
                continuation,
                VideoExcerptDao.this.__db,
                false,
                true,
                deleteIds);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
