/*
 * One callback class whose kind selects one of five jobs. Kinds 0 and 1 run a keyed SELECT on a
 * Connection and return an author or crew row paired with its related data. Kind 2 combines an
 * animated packed value with key into an OffsetState and invalidates it. Kind 3 draws a rectangle
 * at a clamped alpha, and any other kind draws 32 weighted bars. key is the bound row id, the
 * packed operand, or the first long passed to drawRectWithDefaults. payload is cast per kind, so a
 * kind and payload mismatch fails with ClassCastException.
 */
package unnamed;

public final class DatabaseTask implements Function1 {
    public final int kind;
    public final long key;
    public final Object payload;

    public DatabaseTask(long key, Object payload, int kind) {
        this.kind = kind;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything thrown in any branch reaches the catch below and leaves invoke unwrapped.
        try {
            Object result = null;
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0: {
                    ValueLoader loader = (ValueLoader) this.payload;
                    Connection connection = (Connection) obj;
                    SqlStatement statement = connection.prepare("SELECT * FROM author WHERE authorId = ?");
                    try {
                        statement.bindLong(1, this.key);
                        int idColumn = StatementUtil.columnIndex(statement, "authorId");
                        int nameColumn = StatementUtil.columnIndex(statement, "name");
                        int avatarColumn = StatementUtil.columnIndex(statement, "avatar");
                        int introColumn = StatementUtil.columnIndex(statement, "intro");
                        int urlColumn = StatementUtil.columnIndex(statement, "officialUrl");
                        // The first pass records each matching authorId with a null value; these
                        // are the ids handed to attachRelations.
                        LongKeyMap related = new LongKeyMap(null);
                        while (statement.step()) {
                            related.put(statement.getLong(idColumn), null);
                        }
                        // reset rewinds the statement so the row can be read again after the id
                        // pass.
                        statement.reset();
                        loader.attachRelations(connection, related);
                        // Only the first row is read. With no matching row, result stays null and
                        // null is returned.
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            String avatar = statement.getText(avatarColumn);
                            String intro = statement.getText(introColumn);
                            String officialUrl = statement.getText(urlColumn);
                            AuthorEntity author = new AuthorEntity(name, avatar, intro, officialUrl, id);
                            // The related value is whatever the map holds for this id after
                            // attachRelations, and it stays null if nothing was set.
                            AuthorRelated relatedItem = (AuthorRelated) related.get(statement.getLong(idColumn));
                            result = new AuthorWithRelated(author, relatedItem);
                        }
                    } finally {
                        // The statement is closed on every path, including when a column lookup or
                        // attachRelations throws.
                        statement.close();
                    }
                    return result;
                }
                case 1: {
                    CrewLoader loader = (CrewLoader) this.payload;
                    Connection connection = (Connection) obj;
                    SqlStatement statement = connection.prepare("SELECT * FROM video_crew WHERE crewId = ?");
                    try {
                        statement.bindLong(1, this.key);
                        // Same two-pass shape as kind 0, for video_crew keyed by crewId, with an
                        // extra integer type column.
                        int idColumn = StatementUtil.columnIndex(statement, "crewId");
                        int nameColumn = StatementUtil.columnIndex(statement, "name");
                        int avatarColumn = StatementUtil.columnIndex(statement, "avatar");
                        int introColumn = StatementUtil.columnIndex(statement, "intro");
                        int typeColumn = StatementUtil.columnIndex(statement, "type");
                        int urlColumn = StatementUtil.columnIndex(statement, "officialUrl");
                        LongKeyMap related = new LongKeyMap(null);
                        while (statement.step()) {
                            related.put(statement.getLong(idColumn), null);
                        }
                        statement.reset();
                        loader.attachRelations(connection, related);
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            String avatar = statement.getText(avatarColumn);
                            String intro = statement.getText(introColumn);
                            // type is read as a long and narrowed to int, so values outside int
                            // range wrap.
                            int type = (int) statement.getLong(typeColumn);
                            String officialUrl = statement.getText(urlColumn);
                            CrewEntity crew = new CrewEntity(type, id, name, avatar, intro, officialUrl);
                            CrewRelated relatedItem = (CrewRelated) related.get(statement.getLong(idColumn));
                            result = new CrewWithRelated(crew, relatedItem);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 2: {
                    OffsetState state = (OffsetState) this.payload;
                    // Combines the packed value currently held by the animated value with key and
                    // stores the result in state before invalidating.
                    state.update(PackedValue.combine(((PackedValue) ((AnimatedValue) obj).getValue()).packed, this.key));
                    state.invalidator.invalidate();
                    return unit;
                }
                case 3: {
                    ActionCallback2 progress = (ActionCallback2) this.payload;
                    DrawScope drawScope = (DrawScope) obj;
                    // The progress value is clamped to 0..1 and used as alpha; for example, 1.3
                    // becomes 1.0 and -0.2 becomes 0.0.
                    float alpha = LayoutUtilsKt.coerceIn(((Number) progress.run()).floatValue(), 0.0f, 1.0f);
                    DrawScope.drawRectWithDefaults(drawScope, this.key, 0L, 0L, alpha, 118);
                    return unit;
                }
                default: {
                    // weights must hold at least 32 ints; a shorter array throws
                    // ArrayIndexOutOfBoundsException in the summing loop.
                    int[] weights = (int[]) this.payload;
                    DrawScope drawScope = (DrawScope) obj;
                    int index = 0;
                    int total = 0;
                    // The unit length comes from the low 32 bits of the packed size. For example,
                    // a low dimension of 126 with weights summing to 95 gives 126 / (95 + 31) =
                    // 1.0. If all weights are zero, every bar has length zero.
                    for (int k = 0; k < 32; k++) {
                        total += weights[k];
                    }
                    // 32 segments with one unit gap between each pair
                    float unitLength = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / (total + 31);
                    int position = 0;
                    float offset = 0.0f;
                    while (index < 32) {
                        int weight = weights[index];
                        int nextPosition = position + 1;
                        float segment = weight * unitLength;
                        // topLeft packs 0 in the high half and the running offset in the low half.
                        // size packs the full high-half dimension with the segment length in the
                        // low half. The bars therefore span the whole high dimension and stack
                        // along the low one.
                        long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(offset) & 0xffffffffL;
                        long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(segment) & 0xffffffffL;
                        DrawScope.drawRectWithDefaults(drawScope, this.key, topLeft, size, 0.0f, 120);
                        offset += segment;
                        // A gap is added after every segment except the last. With unitLength 1.0
                        // and weights 2 then 3, the first bar covers 0 to 2 and the second starts
                        // at 3.
                        if (position != 31) {
                            offset += unitLength;
                        }
                        index++;
                        position = nextPosition;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the same fields as the other constructor, taking payload first and key second.
     */
    public DatabaseTask(Object payload, long key, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.key = key;
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
