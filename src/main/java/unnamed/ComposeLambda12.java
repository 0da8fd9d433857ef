/*
 * Renders one list row, choosing among three bodies by caseIndex: 0 shows a course as a lesson
 * row, 1 shows a chapter as a lesson row, and any other index shows a rank row. state and payload
 * hold the row data and either its callback or, in the rank case, a state holder, while offset is
 * the row position. Each body merges change flags for scope and selection and lets the composer
 * skip the row when nothing changed. Otherwise it remembers a click action keyed on the row data
 * and hands the flags to the row renderer.
 */
package unnamed;

public final class ComposeLambda12 implements DetailWriter {
    public final int caseIndex;
    /**
     * Zero-based row position: shown plus one as the lesson number in cases 0 and 1, and passed
     * unchanged to rankRow.
     */
    public final int offset;
    public final Object state;
    public final Object payload;

    public ComposeLambda12(Object state, int offset, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.offset = offset;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object columnScope, Object selected, Object composer, Object flags) {
        int index = this.caseIndex;
        int position = this.offset;
        UnitValue unit = UnitValue.INSTANCE;
        ArrangementSpec key = ComposeDefaults2.EMPTY;
        int flag = 16;
        int shift = 2;

        switch (index) {
            case 0: {
                RawCourse course = (RawCourse) this.state;
                ItemAction callback = (ItemAction) this.payload;
                ItemScope scope = (ItemScope) columnScope;
                boolean isSelected = (Boolean) selected;
                UiComposer composerObj = (UiComposer) composer;
                int flagMask = (Integer) flags;

                // getClass null-checks the scope before it is used.
                scope.getClass();

                int combinedFlags = flagMask;
                // When the caller leaves bits 2 and 4 both clear, the scope's change state is
                // unknown, so the composer is asked: 4 when the scope changed, 2 when it did not.
                if ((flagMask & 6) == 0) {
                    combinedFlags = (composerObj.changed(scope) ? 4 : shift) | flagMask;
                }
                // Bits 16 and 32 record the selection the same way: 32 when it changed, 16 when it
                // did not.
                if ((flagMask & 0x30) == 0) {
                    combinedFlags |= composerObj.changedFlag(isSelected) ? 32 : flag;
                }
                // Mask 0x93 keeps bits 1, 2, 16 and 128. The result equals 146 only when scope and
                // selection are both unchanged, bit 128 is set and bit 1 is clear, and only then
                // is the second argument false. For example, caller flags 128 with both unchanged
                // give 2|16|128 = 146.
                if (composerObj.shouldExecute(combinedFlags & 1, (combinedFlags & 0x93) != 146)) {
                    String lessonNum = String.valueOf(position + 1);
                    String videoId = course.videoId;
                    String chapterTitle = course.chapterTitle;
                    String sectionTitle = course.sectionTitle;

                    // Using | instead of || makes both change checks run on every pass.
                    boolean needsUpdate = composerObj.changed(callback) | composerObj.changedInstance(course);
                    Object cachedAction = composerObj.rememberedValue();
                    // The action is rebuilt when the callback or course changed, or when the slot
                    // still holds the EMPTY sentinel. Otherwise the stored action is reused across
                    // passes.
                    if (needsUpdate || cachedAction == key) {
                        cachedAction = new LambdaHolder(4, callback, course);
                        composerObj.updateRememberedValue(cachedAction);
                    }

                    // 0x7e forwards bits 1 to 6, the scope and selection flags, and drops bit 0
                    // and everything from bit 7 up.
                    LessonRows.lessonRow(scope, isSelected, lessonNum, videoId, chapterTitle, sectionTitle, (ActionCallback2) cachedAction, null, composerObj, combinedFlags & 0x7e);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ChapterItem2 chapter = (ChapterItem2) this.state;
                ItemAction callback = (ItemAction) this.payload;
                ItemScope scope = (ItemScope) columnScope;
                boolean isSelected = (Boolean) selected;
                UiComposer composerObj = (UiComposer) composer;
                int flagMask = (Integer) flags;

                scope.getClass();

                int combinedFlags = flagMask;
                if ((flagMask & 6) == 0) {
                    combinedFlags = (composerObj.changed(scope) ? 4 : shift) | flagMask;
                }
                if ((flagMask & 0x30) == 0) {
                    combinedFlags |= composerObj.changedFlag(isSelected) ? 32 : flag;
                }
                if (composerObj.shouldExecute(combinedFlags & 1, (combinedFlags & 0x93) != 146)) {
                    String lessonNum = String.valueOf(position + 1);
                    String primaryTitle = chapter.primaryTitle;
                    String secondaryTitle = chapter.secondaryTitle;
                    String subtitle = chapter.subtitle;
                    // A non-blank subtitle is shown after a fixed prefix; a blank one falls back
                    // to the chapter label.
                    String titleLabel = !StringUtils2.isBlank(subtitle) ? "\u9970 ".concat(subtitle) : chapter.label;

                    boolean needsUpdate = composerObj.changed(callback) | composerObj.changedInstance(chapter);
                    Object cachedAction = composerObj.rememberedValue();
                    if (needsUpdate || cachedAction == key) {
                        cachedAction = new ChapterCallback(4, callback, chapter);
                        composerObj.updateRememberedValue(cachedAction);
                    }

                    LessonRows.lessonRow(scope, isSelected, lessonNum, primaryTitle, secondaryTitle, titleLabel, (ActionCallback2) cachedAction, null, composerObj, combinedFlags & 0x7e);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RankItem2 item = (RankItem2) this.state;
                StateHolder mutableState = (StateHolder) this.payload;
                ItemScope scope = (ItemScope) columnScope;
                boolean isSelected = (Boolean) selected;
                UiComposer composerObj = (UiComposer) composer;
                int flagMask = (Integer) flags;

                scope.getClass();

                int combinedFlags = flagMask;
                if ((flagMask & 6) == 0) {
                    combinedFlags = (composerObj.changed(scope) ? 4 : shift) | flagMask;
                }
                if ((flagMask & 0x30) == 0) {
                    combinedFlags |= composerObj.changedFlag(isSelected) ? 32 : flag;
                }
                if (composerObj.shouldExecute(combinedFlags & 1, (combinedFlags & 0x93) != 146)) {
                    // Only the item is checked, so the action is rebuilt when the item changes or
                    // when nothing has been remembered yet.
                    boolean needsUpdate = composerObj.changedInstance(item);
                    Object cachedAction = composerObj.rememberedValue();
                    if (needsUpdate || cachedAction == key) {
                        cachedAction = new DeferredAction(9, item, mutableState);
                        composerObj.updateRememberedValue(cachedAction);
                    }
                    ActionCallback2 action = (ActionCallback2) cachedAction;

                    // Scope bits 1 to 3 stay in place, and selection bits 4 to 6 shift left by 6
                    // into bits 10 to 12. For example, selection-changed 32 becomes 2048.
                    BitPacking.rankRow(scope, this.offset, item, isSelected, action, composerObj, combinedFlags & 0xe | (combinedFlags << 6) & 0x1c00);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
