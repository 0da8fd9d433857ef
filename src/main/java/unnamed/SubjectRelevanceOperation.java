/*
 * An operation with three modes sharing one parentType and parentId pair. Mode 0 draws a shape on
 * a draw scope, mirroring it horizontally in right-to-left layouts. Mode 1 deletes the
 * relevant_subject rows for that parent, and any other mode reads them into RelevantSubjectEntity
 * objects. Each statement is closed in a finally block, and any throwable is rethrown as is,
 * without wrapping.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class SubjectRelevanceOperation
implements h44 {
    public final int mode;
    public final long parentId;
    public final int parentType;

    /**
     * This constructor always selects mode 2, the query mode.
     */
    public SubjectRelevanceOperation(int parentType, long parentId, ConstructorMarker marker) {
        this.mode = 2;
        this.parentId = parentId;
        this.parentType = parentType;
    }

    @Override
    public final Object i(Object object) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.mode) {
                case 0: {
                    v93 scope = (v93)object;
                    // The float stored in the low 32 bits of the packed size is used as the limit,
                    // so min is 4 dp capped at that value.
                    float min = Math.min(scope.dpToPx(4.0f), Float.intBitsToFloat((int)(scope.sizeBits() & 0xFFFFFFFFL)));
                    float inset = scope.dpToPx(6.0f);
                    // inset ends as the smaller of 6 dp and half the leftover space; for example
                    // size 20 px and min 4 px give half 8, so a 6 dp inset of 15 px becomes 8.
                    float half = (Float.intBitsToFloat((int)(scope.sizeBits() & 0xFFFFFFFFL)) - min) / 2.0f;
                    if (!(half > inset)) {
                        inset = half;
                    }
                    Direction layoutDirection = scope.getLayoutDirection();
                    if (layoutDirection == Direction.Rtl) {
                        long center = scope.centerBits();
                        DrawingContext drawingContext = scope.drawingContext();
                        long size = drawingContext.sizeBits();
                        // The canvas is saved before the mirror scale of -1 on x around the
                        // center, and the finally call with the saved size runs even if drawShape
                        // throws.
                        drawingContext.canvas().save();
                        try {
                            ((TransformScope)drawingContext.transform).scale(-1.0f, 1.0f, center);
                            ok3.drawShape(scope, this.parentType, this.parentId, min, inset);
                        }
                        finally {
                            StringUtils.resetAndSetLong(drawingContext, size);
                        }
                    } else {
                        ok3.drawShape(scope, this.parentType, this.parentId, min, inset);
                    }
                    return unit;
                }
                case 1: {
                    mh8 connection = (mh8)object;
                    oh8 statement = connection.prepareQuery("DELETE FROM relevant_subject WHERE parentId = ? AND parentType = ?");
                    try {
                        // Bind indexes are 1-based: index 1 is parentId and 2 is parentType,
                        // matching the order of the placeholders.
                        statement.c(1, this.parentId);
                        statement.c(2, this.parentType);
                        statement.b0();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    mh8 connection = (mh8)object;
                    oh8 statement = connection.prepareQuery("SELECT * FROM relevant_subject WHERE parentId = ? AND parentType = ?");
                    ArrayList list;
                    try {
                        statement.c(1, this.parentId);
                        statement.c(2, this.parentType);
                        // Columns are looked up by name once, so the row loop does not depend on
                        // the SELECT * column order; a missing column throws.
                        int idIndex = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                        int uidIndex = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                        int parentIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "parentId");
                        int parentTypeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "parentType");
                        int childIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childId");
                        int childTypeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childType");
                        int childTitleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childTitle");
                        int childAvatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childAvatar");
                        int childCaptionIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childCaption");
                        int relevantIndex = AppUiUtils.getColumnIndexOrThrow(statement, "relevant");
                        int createdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "created");
                        list = new ArrayList<>();
                        while (statement.b0()) {
                            long id = statement.getLong(idIndex);
                            long uid = statement.getLong(uidIndex);
                            long parentId = statement.getLong(parentIdIndex);
                            // parentType and childType are stored as integers but read as long and
                            // narrowed to int.
                            int parentType = (int)statement.getLong(parentTypeIndex);
                            long childId = statement.getLong(childIdIndex);
                            int childType = (int)statement.getLong(childTypeIndex);
                            String childTitle = statement.R(childTitleIndex);
                            String childAvatar = statement.R(childAvatarIndex);
                            String childCaption = statement.R(childCaptionIndex);
                            String relevant = statement.R(relevantIndex);
                            // A SQL NULL in created becomes null before conversion, and a null
                            // Instant aborts the whole read with IllegalStateException.
                            Instant created = ApiModelMapper.millisToInstant(statement.isNull(createdIndex) ? null : Long.valueOf(statement.getLong(createdIndex)));
                            if (created == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            list.add(new RelevantSubjectEntity(id, uid, parentId, parentType, childId, childType, childTitle, childAvatar, childCaption, relevant, created));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return list;
                }
            }
        }
        catch (Throwable throwable) {
            // Checked exceptions pass through unchanged, because rethrow casts to an unchecked
            // type parameter.
            throw rethrow(throwable);
        }
    }

    /**
     * Takes the mode explicitly: 0 draws, 1 deletes, and any other value queries.
     */
    public SubjectRelevanceOperation(int parentType, int mode, long parentId) {
        this.mode = mode;
        this.parentId = parentId;
        this.parentType = parentType;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
