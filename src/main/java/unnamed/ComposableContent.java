/*
 * Composable body with two modes, chosen by the constructor and recorded in state. Mode 0 emits a
 * column layout node whose size depends on enabled and showPreview. It writes an optional detail
 * header into that node, then hands the content state and a content lambda to an entry writer.
 * Mode 1 forwards stored strings, booleans and a callback to LabeledItems.labeledItem. The fields
 * are shared between the modes, so read each one by its cast in the matching case, not by its
 * name.
 */
package unnamed;

import java.io.Serializable;

public final class ComposableContent implements BinaryFunction {
    public final int state;
    public final Object modifier;
    public final Object key;
    public final boolean enabled;
    public final Serializable value;
    public final Object ratio;
    public final Object timeout;
    public final boolean showPreview;
    public final FunctionMarker flag;

    /**
     * Mode 0 stores scope in modifier, detailWriter in key, contentState in value, entryWriter in
     * ratio, actionHandler in timeout and the lambda in flag.
     */
    public ComposableContent(boolean enabled, SectionScope scope, boolean showPreview, DetailWriter detailWriter, ContentState contentState, EntryWriter entryWriter, ActionHandler actionHandler, ComposableLambda9 composableLambda9) {
        state = 0;
        this.enabled = enabled;
        this.modifier = scope;
        this.showPreview = showPreview;
        this.key = detailWriter;
        this.value = contentState;
        this.ratio = entryWriter;
        this.timeout = actionHandler;
        this.flag = composableLambda9;
    }

    /**
     * Mode 1 stores rule, title, text, detail, note and the callback in the same shared fields.
     */
    public ComposableContent(Rule rule, String title, boolean enabled, String text, String detail, String note, boolean showPreview, ActionCallback2 actionCallback2, int flags) {
        state = 1;
        this.modifier = rule;
        this.key = title;
        this.enabled = enabled;
        this.value = text;
        this.ratio = detail;
        this.timeout = note;
        this.showPreview = showPreview;
        this.flag = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                SectionScope sectionScope = (SectionScope) this.modifier;
                DetailWriter detailWriter = (DetailWriter) this.key;
                ContentState contentState = (ContentState) this.value;
                EntryWriter entryWriter = (EntryWriter) this.ratio;
                ActionHandler actionHandler = (ActionHandler) this.timeout;
                ComposableLambda9 composableLambda9 = (ComposableLambda9) this.flag;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Integer changed = 6;
                // The second argument carries change bits. shouldCompose gets bit 0 and whether
                // the low two bits differ from 2, and a false result skips to the group end
                // without emitting anything.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    boolean enabled = this.enabled;
                    ArtInfo artInfo = ArtInfo.INSTANCE;
                    // For width, enabled fills the full width; otherwise the section scope's
                    // default modifier is used.
                    Rule base = enabled ? SizeModifiers.fillMaxWidth(artInfo, 1.0f) : SectionScope.defaultModifier(sectionScope);
                    boolean showPreview = this.showPreview;
                    Rule extra;
                    // With a preview, enabled fills the full height and disabled uses a
                    // LayoutElement built from 1.0f and the scope's layout hint. Without a preview
                    // the content wraps. Example: enabled true and showPreview false give
                    // fillMaxWidth(1f) followed by wrapContent.
                    if (showPreview) {
                        if (enabled) {
                            extra = SizeModifiers.fillMaxHeight(artInfo, 1.0f);
                        } else {
                            LayoutHint layoutHint = sectionScope.layoutHint;
                            extra = new LayoutElement(1.0f, null, layoutHint, 2);
                        }
                    } else {
                        extra = SizeModifiers.wrapContent(artInfo, 3);
                    }
                    Rule combined = base.then(extra);
                    RowMeasure rowMeasure = MeasurePolicies.column(Arrangements.top, AppUtils.topBias, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Rule materialized = ModifierUtils.materialize(composer, combined);
                    ComposeLocals.companion.getClass();
                    NodeFactory factory = ComposeSlots.factory;
                    // The node is started first, then created only while inserting or reused
                    // otherwise. Measure policy, locals, key hash and init are set before the
                    // materialized modifier, and all of this happens before child groups are
                    // written.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, composer, rowMeasure);
                    BitPacking.set(ComposeSlots.setLocals, composer, locals);
                    BitPacking.setHash(composer, hashCode, ComposeSlots.setKeyHash);
                    BitPacking.update(composer, ComposeSlots.initNode);
                    BitPacking.set(ComposeSlots.setModifier, composer, materialized);
                    ColumnScopeImpl columnScopeImpl = ColumnScopeImpl.Default;
                    // The two branches open groups with different keys, so switching between
                    // having and lacking a detail writer replaces the group instead of reusing its
                    // slots.
                    if (detailWriter == null) {
                        composer.startGroup(1028986199);
                    } else {
                        composer.startGroup(-1213732886);
                        detailWriter.write(columnScopeImpl, contentState, composer, changed);
                    }
                    composer.endGroup(false);
                    EntryWriter defaultWriter = TagSquareContent.defaultWriter;
                    // A null entryWriter falls back to TagSquareContent.defaultWriter.
                    EntryWriter writer = entryWriter == null ? defaultWriter : entryWriter;
                    writer.write(columnScopeImpl, contentState, ComposableFactory.lambda(-912247458, new ContentLambda7(showPreview, contentState, actionHandler, composableLambda9, 2), composer), composer, 390);
                    composer.startGroup(1031214231);
                    composer.endGroup(false);
                    // endGroup(true) closes the layout node started above, after its children were
                    // written.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Rule rule = (Rule) this.modifier;
                String title = (String) this.key;
                String text = (String) this.value;
                String detail = (String) this.ratio;
                String note = (String) this.timeout;
                ActionCallback2 actionCallback2 = (ActionCallback2) this.flag;
                Composer composer2 = (Composer) obj;
                // Mode 1 passes its stored values through with flags from
                // ComposeKeys.updateFlags(7); the incoming change bits are not read.
                int flags = ComposeKeys.updateFlags(7);
                LabeledItems.labeledItem(rule, title, this.enabled, text, detail, note, this.showPreview, actionCallback2, composer2, flags);
                return UnitValue.INSTANCE;
        }
    }
}
