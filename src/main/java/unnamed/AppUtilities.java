/*
 * Provides composable screens for an episode list and a reader for zip archive indexes, plus a
 * storage check and hex formatting. renderEntry dispatches on the runtime type of a ListEntry to
 * ItemRow, a delete dialog, renderCategory, a gallery screen, ThresholdIndicator or a rating
 * selector, and wires each callback into the chosen branch. Every composable follows one pattern:
 * it builds a dirty bit set from $changed and composer comparisons, skips its body when every
 * argument is reported unchanged, and registers a restart block that reruns it with the same
 * arguments. On the zip side, readZipFile finds the end of central directory record, optionally
 * switches to the zip64 record, and reads each central directory entry through
 * readCentralDirectoryEntry and readExtraFields. It then hands the accepted entries to
 * buildDirectoryTree to form the directory map stored in a ZipIndex.
 */
package unnamed;

import android.os.Environment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Declared abstract and holding only static members, so it acts as a function holder and is not
 * instantiated directly.
 */
public abstract class AppUtilities {
    public static final int DEFAULT_VALUE_A = 0;
    public static final int DEFAULT_VALUE_B = 0;
    public static final int DEFAULT_VALUE_C = 0;

    /**
     * Shows a scaffold dismissed through onDismiss whose content, a ComposableLambda5, receives a
     * remembered expanded flag, a remembered range of 1..total, current, colors and
     * onEpisodeSelected. Each parameter owns a 3-bit slot in $changed and dirty, starting at bit 1
     * and moving 3 bits per parameter. Within a slot, the bit worth 4 << (3 × index) means the
     * argument changed and the bit worth 2 << (3 × index) means it did not.
     */
    public static final void ThresholdIndicator(final int total, final int current, final ColorSchemeMap colors, final ActionCallback2 onDismiss, final ValueCallback onEpisodeSelected, ComposeHost $composer, final int $changed) {
        int dirty;
        $composer.startRestartGroup(1583423783);
        // When the caller left the slot for total undecided (no bit under mask 6), the composer
        // compares total with its last value and records 4 or 2. The following blocks do the same
        // for the other four slots, shifted left by 3 each time.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(total) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(current) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changed(colors) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.changedInstance(onEpisodeSelected) ? 16384 : 8192;
        }
        // 9362 is the sum of the unchanged bits of all five slots (2+16+128+1024+8192). The second
        // argument is false only when every slot says unchanged, and otherwise the body runs.
        if ($composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Object it = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // (dirty & 112) == 32 means current changed, so the flag is reseeded from the new
            // position and otherwise keeps whatever it holds. Example: total 20, current 12 gives
            // 12 >= 12.0, so true, while current 11 gives false.
            if ((dirty & 112) == 32 || it == empty) {
                // expanded by default once most of the range has been reached
                it = ComposeUtils2.createSnapshotState(Boolean.valueOf(current >= total * 0.6));
                $composer.updateRememberedValue(it);
            }
            MutableValue gridExpanded = (MutableValue) it;
            // The range is keyed on the flag's present value, so flipping gridExpanded rebuilds
            // it: expanded gives CountdownRange(total, 1, -1) and collapsed gives StartYear(1,
            // total, 1), both turned into a persistent list.
            boolean updated = $composer.changed(((Boolean) gridExpanded.getValue()).booleanValue());
            Object it2 = $composer.rememberedValue();
            if (updated || it2 == empty) {
                it2 = ReviewListContent2.toPersistentList(((Boolean) gridExpanded.getValue()).booleanValue() ? new CountdownRange(total, 1, -1) : new StartYear(1, total, 1));
                $composer.updateRememberedValue(it2);
            }
            ChapterList dayRange = (ChapterList) it2;
            // ((dirty >> 9) & 14) moves onDismiss's slot (bits 10-12) down to slot 0, which is
            // onDismiss's position in the scaffold call, so the callee reuses the change state
            // already computed here.
            ByteStringUtil.scaffold(onDismiss, null, null, CoroutineLauncherIo.rememberScrollState(null, $composer, 6, 2), 0.0f, null, ComposableFactory.rememberComposableLambda(-70970929, new ComposableLambda5(gridExpanded, dayRange, current, colors, onEpisodeSelected), $composer), $composer, ((dirty >> 9) & 14) | 1572864, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments and the original $changed so the composer
        // can rerun only this function when state it read changes.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchableInvoker(total, current, colors, onDismiss, onEpisodeSelected, $changed);
        }
    }

    /**
     * Builds a full-width row with a "共 N" total label, followed by a box of five SwitchRow chips
     * spaced 8 apart. The first chip is always selected and tied to onToggleProgress. The second
     * reflects scoreFilter.isEnabled, the third the episode filter, the fourth the rating range
     * and the fifth scoreFilter.isOptional. Changes from the chips reach the caller only through
     * the callbacks passed in.
     */
    public static final void RatingCard(final ScoreFilter scoreFilter, final int totalEntries, final ActionCallback2 onEpisodeClick, final ActionCallback2 onToggleProgress, final ActionCallback2 onRatingCleared, final ValueCallback onAction, ComposeHost $composer, final int $changed) {
        $composer.startRestartGroup(-62944326);
        // Only scoreFilter (slot 0), totalEntries (slot 1), onRatingCleared (slot 4) and onAction
        // (slot 5) are compared here, so slots 2 and 3 carry only what $changed supplies. 74898
        // sums the unchanged bits of slots 0-5.
        int dirty = $changed | ($composer.changed(scoreFilter) ? 4 : 2) | ($composer.changed(totalEntries) ? 32 : 16) | ($composer.changedInstance(onRatingCleared) ? 16384 : 8192) | ($composer.changedInstance(onAction) ? 131072 : 65536);
        if ($composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            int minScoreKey = scoreFilter.minScore;
            int minScore = scoreFilter.minScore;
            int maxScore = scoreFilter.maxScore;
            int episodeNumber = scoreFilter.episodeNumber;
            // The label pair is keyed on min and max. 0 and 50 is treated as the unfiltered
            // default and shows the plain 评分 label with FALSE. Any other range is rendered in
            // tenths, e.g. 35 and 45 give "3.5~4.5分" with TRUE.
            boolean ratingChanged = $composer.changed(minScoreKey) | $composer.changed(maxScore);
            Object rememberedRating = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (ratingChanged || rememberedRating == empty) {
                if (minScore == 0 && maxScore == 50) {
                    rememberedRating = new ValuePair("评分", Boolean.FALSE);
                } else {
                    // Formatting uses Locale.getDefault(), so in a locale with a decimal comma, 35
                    // appears as "3,5".
                    String label = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(minScore / 10.0f)}, 1)) + "~" + String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(maxScore / 10.0f)}, 1)) + "分";
                    rememberedRating = new ValuePair(label, Boolean.TRUE);
                }
                $composer.updateRememberedValue(rememberedRating);
            }
            ValuePair ratingPair = (ValuePair) rememberedRating;
            final String ratingText = (String) ratingPair.first;
            final boolean ratingEnabled = (Boolean) ratingPair.second;
            boolean episodeChanged = $composer.changed(episodeNumber);
            Object rememberedEpisode = $composer.rememberedValue();
            if (episodeChanged || rememberedEpisode == empty) {
                // A positive episode number gives "Ep." followed by the number run through leftPad
                // with 2. Zero or a negative number shows the 集数 placeholder and leaves the chip
                // unselected.
                rememberedEpisode = episodeNumber > 0 ? StringUtils.concatTwoStrings("Ep.", StringUtils2.leftPad(2, String.valueOf(episodeNumber))) : "集数";
                $composer.updateRememberedValue(rememberedEpisode);
            }
            final String episodeText = (String) rememberedEpisode;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Rule rowModifier = SizeModifiers.fillWidth(companion, 1.0f);
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.measure(Arrangements.START, AppUtils.topBias, $composer, 0);
            // The row's key hash, locals and materialized modifier are gathered before the node is
            // opened, because the setters below write them into that node.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValueMap localMap = $composer.currentCompositionLocalMap();
            Rule materializedRow = AbstractConverter.materializeModifier($composer, rowModifier);
            ComposeLocals.STATE.getClass();
            NodeFactory nodeFactory = ComposeSlots.NODE_FACTORY;
            // On first composition (inserting) a new layout node is created from the factory, and
            // on later passes the existing one is reused. The Updater calls that follow must come
            // after this step so they target the right node.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            SlotSetter setMeasurePolicy = ComposeSlots.MEASURE_POLICY;
            // Measure policy, composition locals, key hash, the apply step and the modifier are
            // written in this order each pass. Updater.set only applies a value when it differs
            // from the stored one.
            Updater.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            SlotSetter setLocalMap = ComposeSlots.LOCAL_MAP;
            Updater.set(setLocalMap, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            SlotSetter setCompositeHash = ComposeSlots.COMPOSITE_HASH;
            Updater.set(setCompositeHash, $composer, hashValue);
            TransformLambda transformLambda = ComposeSlots.APPLY;
            Updater.applyHash($composer, transformLambda);
            SlotSetter setModifier = ComposeSlots.MODIFIER;
            Updater.set(setModifier, $composer, materializedRow);
            // The total count text gets 16 of start padding and sits in the row before the chip
            // box.
            WorkSpecDao.text("共 " + totalEntries, ModifierFactory.paddingWithDefaults(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), null, 0L, $composer, 48, 28);
            Rule paintOverlay = ComposeBoxes.withBackground(SizeModifiers.fillWidth(companion, 1.0f), ComposeBoxes.currentBackground($composer), false);
            // The box node is nested inside the row node opened above and is closed by the first
            // end(true) at the bottom.
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.measure(new SpacedArrangement(8.0f, true, new IndexedLambda(4)), AppUtils.startBias, $composer, 6);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            LocalValueMap localMap2 = $composer.currentCompositionLocalMap();
            Rule materializedBox = AbstractConverter.materializeModifier($composer, paintOverlay);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            Updater.set(setLocalMap, $composer, localMap2);
            StringUtils.applyCompositeKeyHash(compositeKeyHash2, $composer, setCompositeHash, $composer, transformLambda);
            Updater.set(setModifier, $composer, materializedBox);
            Checks.Spacer($composer, SizeModifiers.padding(companion, 8.0f));
            // The first chip is always selected and toggled by onToggleProgress. Its two content
            // lambdas come from RatingLambda with the same scoreFilter and variants 0 and 1.
            ButtonBuilder.SwitchRow(true, onToggleProgress, ComposableFactory.rememberComposableLambda(-237231325, new RatingLambda(scoreFilter, 0), $composer), null, false, ComposableFactory.rememberComposableLambda(-1949198016, new RatingLambda(scoreFilter, 1), $composer), null, $composer, 197046, 88);
            boolean enabled = scoreFilter.isEnabled();
            // actionBits isolates onAction's slot, where 131072 (4 << 15) means onAction changed.
            // The wrapped callbacks below are rebuilt only then, so SwitchRow otherwise receives
            // the same instances across passes.
            int actionBits = dirty & 458752;
            Object toggleCallback = $composer.rememberedValue();
            if (actionBits == 131072 || toggleCallback == empty) {
                toggleCallback = new CallbackWrapper(onAction, 29);
                $composer.updateRememberedValue(toggleCallback);
            }
            ButtonBuilder.SwitchRow(enabled, (ActionCallback2) toggleCallback, DpUtils.leadingIcon, null, false, null, null, $composer, 384, 120);
            // The episode chip is selected only for a positive episode number and only then gets a
            // trailing lambda wrapping onAction. The two replaceable groups use distinct keys so
            // the lambda's remembered slot exists only in the positive state.
            boolean hasEpisodeAction = episodeNumber > 0;
            ComposableContent trailingContent;
            if (episodeNumber > 0) {
                $composer.startReplaceableGroup(-2052492523);
                trailingContent = ComposableFactory.rememberComposableLambda(682275460, new ActionLambda(onAction, 5, (byte) 0), $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-2052166435);
                $composer.end(false);
                trailingContent = null;
            }
            ButtonBuilder.SwitchRow(hasEpisodeAction, onEpisodeClick, ComposableFactory.rememberComposableLambda(-1744964629, new ComposableLambda2(episodeText, 11, (byte) 0), $composer), null, false, null, trailingContent, $composer, 432, 56);
            // ((dirty >> 9) & 112) moves onRatingCleared's slot 4 (bits 13-15) to slot 1, its
            // position in SwitchRow, and the chip is selected whenever a non-default range is set.
            ButtonBuilder.SwitchRow(ratingEnabled, onRatingCleared, ComposableFactory.rememberComposableLambda(-406472374, new ComposableLambda2(ratingText, 12, (byte) 0), $composer), null, false, null, null, $composer, ((dirty >> 9) & 112) | 384, 120);
            boolean optional = scoreFilter.isOptional;
            Object optionalCallback = $composer.rememberedValue();
            if (actionBits == 131072 || optionalCallback == empty) {
                optionalCallback = new NavigationAction2(onAction, 0);
                $composer.updateRememberedValue(optionalCallback);
            }
            ButtonBuilder.SwitchRow(optional, (ActionCallback2) optionalCallback, DpUtils.trailingIcon, null, false, null, null, $composer, 384, 120);
            Checks.Spacer($composer, SizeModifiers.padding(companion, 8.0f));
            // The two end(true) calls close the box and then the row, in the reverse of the order
            // they were opened.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RatingRecomposeBlock(scoreFilter, totalEntries, onEpisodeClick, onToggleProgress, onRatingCleared, onAction, $changed, 16);
        }
    }

    /**
     * Shows a scaffold dismissed through onDismiss whose content is an ItemActionsMenu given
     * onEvent, the episode and onDelete. 1170 is the unchanged pattern of its four slots
     * (2+16+128+1024).
     */
    public static final void ItemRow(final EpisodeHost episode, final ActionCallback2 onDismiss, final ActionCallback2 onDelete, final ValueCallback onEvent, ComposeHost $composer, final int $changed) {
        int dirty;
        $composer.startRestartGroup(1604797742);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(episode) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(onDelete) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // ((dirty >> 3) & 14) moves onDismiss from slot 1 to slot 0, its position in the
            // scaffold call.
            ByteStringUtil.scaffold(onDismiss, null, null, null, 0.0f, null, ComposableFactory.rememberComposableLambda(2104579462, new ItemActionsMenu(onEvent, episode, onDelete, 0), $composer), $composer, ((dirty >> 3) & 14) | 1572864, 62);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaWrapper2(episode, onDismiss, onDelete, onEvent, $changed, 0);
        }
    }

    /**
     * Picks one screen by the runtime type of entry, with seven handled subtypes, and throws for
     * any other. onDismiss is shared by every branch, while onSelect, onDelete and onEvent are
     * wrapped per branch in remembered callbacks. onDismiss and onSelect (slots 4 and 5) are not
     * compared here, so their bits come only from $changed.
     */
    public static final void renderEntry(final ListEntry entry, final CategoryType focus, final SortOrder5 sortType, final HeaderInfo header, final ActionCallback2 onDismiss, final ValueCallback onSelect, final ValueCallback onDelete, final ValueCallback onEvent, ComposeHost $composer, final int $changed) {
        $composer.startRestartGroup(556233729);
        int dirty = $changed | ($composer.changed(entry) ? 4 : 2) | ($composer.changed(focus.ordinal()) ? 32 : 16) | ($composer.changed(sortType.ordinal()) ? 256 : 128) | ($composer.changed(header) ? 2048 : 1024) | ($composer.changedInstance(onDelete) ? 1048576 : 524288) | ($composer.changedInstance(onEvent) ? 8388608 : 4194304);
        // 4793490 sums the unchanged bits of all eight slots, so the body is skipped only when
        // every argument is reported unchanged.
        if ($composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (entry instanceof EpisodeSelectedEvent) {
                // Each branch opens its own replaceable group with a distinct key, so when entry
                // switches type, the previous branch's remembered values are dropped rather than
                // read by the new branch.
                $composer.startReplaceableGroup(1964680844);
                EpisodeHost selectedEpisode = ((EpisodeSelectedEvent) entry).episode;
                Object it = $composer.rememberedValue();
                // (dirty & 14) == 4 means entry changed, so the callback that binds onSelect to
                // this entry (ItemActionsCallback variant 0) is rebuilt.
                if ((dirty & 14) == 4 || it == empty) {
                    it = new ItemActionsCallback(onSelect, entry, 0);
                    $composer.updateRememberedValue(it);
                }
                // ((dirty >> 12) & 7168) moves onEvent's slot 7 (bits 22-24) to slot 3, which is
                // onEvent's position in ItemRow.
                ItemRow(selectedEpisode, onDismiss, (ActionCallback2) it, onEvent, $composer, 48 | ((dirty >> 12) & 7168));
                $composer.end(false);
            } else if (entry instanceof DeleteConfirmEvent) {
                $composer.startReplaceableGroup(775816672);
                // The delete callback captures both entry and onDelete, so it is rebuilt when
                // either slot reports a change (4 in slot 0, or 1048576 = 4 << 18 in slot 6).
                boolean invalid = ((dirty & 14) == 4) | ((3670016 & dirty) == 1048576);
                Object it = $composer.rememberedValue();
                if (invalid || it == empty) {
                    it = new ItemActionsCallback(onDelete, entry, 1);
                    $composer.updateRememberedValue(it);
                }
                // The dialog asks the user to confirm deleting this item, with 删除 as the confirm
                // label. The confirm action runs the remembered onDelete wrapper and dismissing
                // runs onDismiss.
                GraphicsUtils.confirmDialog("确定要删除此每集说吗？", "删除", null, onDismiss, (ActionCallback2) it, $composer, 3126, 4);
                $composer.end(false);
            } else if (entry instanceof CategoryEvent) {
                $composer.startReplaceableGroup(1964698679);
                Object it = $composer.rememberedValue();
                // (dirty & 29360128) == 8388608 means onEvent changed. This wrapper captures only
                // onEvent, so it ignores changes to entry.
                if ((dirty & 29360128) == 8388608 || it == empty) {
                    it = new ForwardingConsumer(onEvent, 8);
                    $composer.updateRememberedValue(it);
                }
                // ((dirty >> 3) & 126) shifts focus and sortType from slots 1-2 into slots 0-1,
                // matching renderCategory's first two parameters.
                renderCategory(focus, sortType, onDismiss, (ValueCallback) it, $composer, ((dirty >> 3) & 126) | 384);
                $composer.end(false);
            } else if (entry instanceof ShowImageGallery2) {
                $composer.startReplaceableGroup(1964707033);
                ShowImageGallery2 gallery = (ShowImageGallery2) entry;
                TextAppender.ItemListScreen(gallery.first, gallery.second, onDismiss, null, $composer, 384);
                $composer.end(false);
            } else if (entry instanceof SectionEvent) {
                $composer.startReplaceableGroup(1964713513);
                // This branch reads total, current and colors from header rather than from the
                // entry itself.
                int total = header.total;
                int current = header.current;
                ColorSchemeMap colors = header.colors;
                Object it = $composer.rememberedValue();
                if ((dirty & 29360128) == 8388608 || it == empty) {
                    it = new ForwardingConsumer(onEvent, 9);
                    $composer.updateRememberedValue(it);
                }
                ThresholdIndicator(total, current, colors, onDismiss, (ValueCallback) it, $composer, 3072);
                $composer.end(false);
            } else if (entry instanceof RatingSelectorEvent) {
                $composer.startReplaceableGroup(1964724590);
                RatingSelectorEvent ratingSelectorEvent = (RatingSelectorEvent) entry;
                float minRating = ratingSelectorEvent.minRating;
                float maxRating = ratingSelectorEvent.maxRating;
                Object it = $composer.rememberedValue();
                if ((dirty & 29360128) == 8388608 || it == empty) {
                    it = new ActionLambda(onEvent, 4, (byte) 0);
                    $composer.updateRememberedValue(it);
                }
                // The rating selector's starting range is taken from the event's min and max
                // ratings. Its result callback is ActionLambda variant 4 wrapping onEvent, kept
                // while onEvent is unchanged.
                CoroutineLauncherIo.RatingSelector(minRating, maxRating, onDismiss, (BinaryFunction) it, $composer, 384);
                $composer.end(false);
            } else if (entry instanceof UnknownEvent) {
                // UnknownEvent renders nothing but still opens and closes a group, so the slot
                // structure stays balanced like the other branches.
                $composer.startReplaceableGroup(1964734117);
                $composer.end(false);
            } else {
                throw HashUtil.noBranchMatched($composer, 1964680586, false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda32(entry, focus, sortType, header, onDismiss, onSelect, onDelete, onEvent, $changed, 13);
        }
    }

    /**
     * Shows a scaffold dismissed through onDismiss whose content, a ComposableBlock, receives the
     * category, the sort order and onSelect. Both enums are compared by ordinal, so two values
     * with the same ordinal count as unchanged.
     */
    public static final void renderCategory(final CategoryType category, final SortOrder5 sortType, final ActionCallback2 onDismiss, final ValueCallback onSelect, ComposeHost $composer, final int $changed) {
        int dirty;
        $composer.startRestartGroup(1202804591);
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(category.ordinal()) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(sortType.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // ((dirty >> 6) & 14) moves onDismiss from slot 2 to slot 0, its position in the
            // scaffold call.
            ByteStringUtil.scaffold(onDismiss, null, null, null, 0.0f, null, ComposableFactory.rememberComposableLambda(174814663, new ComposableBlock(category, sortType, onSelect), $composer), $composer, ((dirty >> 6) & 14) | 1572864, 62);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock((Object) category, (Object) sortType, onDismiss, (Object) onSelect, $changed, 19);
        }
    }

    /**
     * Renders a surface whose content, an ExcerptListContent, captures viewModel, onResult,
     * onEvent and onDismiss. All four parameters are compared by instance identity, so a new view
     * model object counts as a change even if its contents match.
     */
    public static final void renderSection(final VideoDetailViewModel2 viewModel, final ActionCallback2 onDismiss, final ValueCallback onEvent, final BinaryFunction onResult, ComposeHost $composer, final int $changed) {
        $composer.startRestartGroup(1303434620);
        int dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed | ($composer.changedInstance(onDismiss) ? 32 : 16) | ($composer.changedInstance(onEvent) ? 256 : 128) | ($composer.changedInstance(onResult) ? 2048 : 1024);
        if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            SurfaceHost.render(null, ComposableFactory.rememberComposableLambda(774960511, new ExcerptListContent(viewModel, onResult, onEvent, onDismiss), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExcerptListContent(viewModel, onDismiss, onEvent, onResult, $changed);
        }
    }

    public static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        // Returns true only when the state is "mounted" or "mounted_ro" and a storage directory
        // exists; any other state, including an empty string, gives false.
        return extStorageState != null && extStorageState.length() > 0 && (extStorageState.equals("mounted") || extStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Builds a path-to-entry map that always holds the root "/" as a directory. Each entry is
     * inserted after sorting with SortComparator(15), and every inserted path is linked into its
     * parent's children. LinkedHashMap keeps the order in which paths were first added.
     */
    public static final LinkedHashMap buildDirectoryTree(ArrayList zipEntries) {
        String separator = ZipEntryPath.SEPARATOR;
        ValuePair[] pairArr = new ValuePair[1];
        ZipEntryPath root = ApiModelMapper.parseFromString("/");
        ArchiveEntry rootEntry = new ArchiveEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairArr[0] = new ValuePair(root, rootEntry);
        LinkedHashMap directories = MapUtils.mapOfPairs(pairArr);
        for (ArchiveEntry entry : (List<ArchiveEntry>) ListUtil.sortedCopy(zipEntries, new SortComparator(15))) {
            // put returns null only for a path not seen before. A path already present, such as a
            // duplicate or a directory synthesized earlier, has its value replaced and is not
            // linked again.
            if ((ArchiveEntry) directories.put(entry.path, entry) == null) {
                // create any missing parent directories and link each child to its parent
                while (true) {
                    ZipEntryPath childPath = entry.path;
                    ZipEntryPath parentPath = childPath.parent();
                    // parent() returns null only past the root, so the walk stops at the top.
                    if (parentPath == null) {
                        break;
                    }
                    ArchiveEntry parent = (ArchiveEntry) directories.get(parentPath);
                    // Once an existing parent is found, the chain is attached and the walk ends,
                    // because that parent is already linked upward.
                    if (parent != null) {
                        parent.children.add(childPath);
                        break;
                    }
                    // A missing parent is synthesized as a directory entry and the walk continues
                    // from it. Example with only "a/b/c.txt": "a/b" is created with child c.txt,
                    // then "a" with child "a/b", then root gains "a".
                    entry = new ArchiveEntry(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    directories.put(parentPath, entry);
                    entry.children.add(childPath);
                }
            }
        }
        return directories;
    }

    public static final String toHexString(int value) {
        DpUtils.checkRadix(16);
        // Example: 255 gives "0xff". It is used to print record signatures in error messages.
        String hexString = Integer.toString(value, 16);
        return "0x".concat(hexString);
    }

    /**
     * Opens the archive and locates the end of central directory record, switching to the zip64
     * record when a locator precedes it. It then reads every central directory entry, keeps those
     * the predicate accepts, and wraps their directory tree in a ZipIndex. Any IO failure is
     * rethrown unchanged even though no checked exception is declared.
     */
    public static final ZipIndex readZipFile(final ZipEntryPath zipPath, final FileSystemLike fileSystem, final ValueCallback predicate) {
        try {
            ZipSource zipSource = fileSystem.open(zipPath);
            ZipIndex index;
            try {
                long size = zipSource.size();
                long eocdOffset = size - 22L;
                long entryIndex = 0L;
                // The end record is at least 22 bytes, so a shorter file is rejected. A 10-byte
                // file gives an offset of -12 and throws.
                if (eocdOffset < 0L) {
                    throw new IOException("not a zip: size=" + zipSource.size());
                }
                // the end of central directory record may be followed by a comment of up to 65535 bytes
                long stopOffset = Math.max(size - 65558L, 0L);
                ZipBufferReader eocdReader;
                int diskNumber;
                int centralDirStartDiskNumber;
                long entryCountOnDisk;
                long entryCount;
                // The scan moves backward one byte per attempt. In a 100-byte archive without a
                // comment, the first read at 78 finds the signature, while a 30-byte comment costs
                // 30 extra steps.
                while (true) {
                    eocdReader = new ZipBufferReader(zipSource.readAt(eocdOffset));
                    try {
                        if (eocdReader.readInt() == 101010256) {
                            // Each 16-bit field is masked with 65535 so it is read as unsigned.
                            diskNumber = eocdReader.readShort() & 65535;
                            centralDirStartDiskNumber = eocdReader.readShort() & 65535;
                            entryCountOnDisk = eocdReader.readShort() & 65535;
                            entryCount = eocdReader.readShort() & 65535;
                            break;
                        }
                    } catch (Throwable th) {
                        Throwable error = th;
                        try {
                            eocdReader.close();
                        } catch (Throwable closeError) {
                            error = closeError;
                        }
                        throw error;
                    }
                    eocdReader.close();
                    eocdOffset += -1L;
                    if (eocdOffset < stopOffset) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                int commentSize;
                EndOfCentralDirectory record;
                try {
                    // Multi-disk archives are refused: the disk entry count must equal the total,
                    // and both disk numbers must be 0.
                    if (entryCountOnDisk != entryCount || diskNumber != 0 || centralDirStartDiskNumber != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    // Skips the central directory size, which is not used.
                    eocdReader.skip(4L);
                    // Masking with 4294967295L reads the directory offset as an unsigned 32-bit
                    // value.
                    long centralDirOffset = eocdReader.readInt() & 4294967295L;
                    commentSize = eocdReader.readShort() & 65535;
                    record = new EndOfCentralDirectory(commentSize, entryCountOnDisk, centralDirOffset);
                    // The comment is read to consume it, and only its length is kept in the
                    // record.
                    eocdReader.readString(commentSize);
                } catch (Throwable th) {
                    Throwable error = th;
                    try {
                        eocdReader.close();
                    } catch (Throwable closeError) {
                        error = closeError;
                    }
                    throw error;
                }
                eocdReader.close();
                // a zip64 end of central directory locator sits right before the end of central directory record
                long locatorOffset = eocdOffset - 20L;
                // The locator is read only when there is room before the end record.
                if (locatorOffset > 0L) {
                    ZipBufferReader locatorReader = new ZipBufferReader(zipSource.readAt(locatorOffset));
                    try {
                        // When the zip64 locator is found, its record replaces the 32-bit count
                        // and offset, while the commentSize from the classic record is kept.
                        if (locatorReader.readInt() == 117853008) {
                            int zip64DiskNumber = locatorReader.readInt();
                            long zip64Offset = locatorReader.readLong();
                            // The total disk count must be 1 and the zip64 record must sit on disk
                            // 0.
                            if (locatorReader.readInt() != 1 || zip64DiskNumber != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            ZipBufferReader zip64Reader = new ZipBufferReader(zipSource.readAt(zip64Offset));
                            EndOfCentralDirectory zip64Record;
                            try {
                                int zip64Signature = zip64Reader.readInt();
                                if (zip64Signature != 101075792) {
                                    throw new IOException("bad zip: expected " + toHexString(101075792) + " but was " + toHexString(zip64Signature));
                                }
                                // Skips the 8-byte record size and two 2-byte version fields.
                                zip64Reader.skip(12L);
                                int zip64DiskNumber2 = zip64Reader.readInt();
                                int zip64CentralDirStartDiskNumber = zip64Reader.readInt();
                                long zip64EntryCount = zip64Reader.readLong();
                                // The entry count on this disk must equal the total, otherwise the
                                // archive is treated as spanned.
                                if (zip64EntryCount != zip64Reader.readLong() || zip64DiskNumber2 != 0 || zip64CentralDirStartDiskNumber != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                // Skips the central directory size before reading its 64-bit
                                // offset.
                                zip64Reader.skip(8L);
                                long zip64CentralDirOffset = zip64Reader.readLong();
                                zip64Record = new EndOfCentralDirectory(commentSize, zip64EntryCount, zip64CentralDirOffset);
                            } catch (Throwable th) {
                                try {
                                    zip64Reader.close();
                                } catch (Throwable closeError) {
                                    ErrorUtils.addSuppressed(th, closeError);
                                }
                                throw th;
                            }
                            zip64Reader.close();
                            record = zip64Record;
                        }
                    } catch (Throwable th) {
                        try {
                            locatorReader.close();
                        } catch (Throwable closeError) {
                            ErrorUtils.addSuppressed(th, closeError);
                        }
                        throw th;
                    }
                    locatorReader.close();
                }
                ArrayList zipFileEntries = new ArrayList<>();
                ZipBufferReader entryReader = new ZipBufferReader(zipSource.readAt(record.centralDirectoryOffset));
                try {
                    long count = record.entryCount;
                    // Entries are read back to back from one reader positioned at the directory
                    // start, so each read must consume exactly one header.
                    for (; entryIndex < count; entryIndex += 1L) {
                        ArchiveEntry entry = readCentralDirectoryEntry(entryReader);
                        if (entry == null) {
                            throw new IOException("unsupported zip: unreadable central directory entry");
                        }
                        // A local header must lie before the central directory, so an offset
                        // pointing into or past it is rejected.
                        if (entry.offset >= record.centralDirectoryOffset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        // Rejected entries are still read and validated but do not enter the tree.
                        if ((Boolean) predicate.invoke(entry)) {
                            zipFileEntries.add(entry);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        entryReader.close();
                    } catch (Throwable closeError) {
                        ErrorUtils.addSuppressed(th, closeError);
                    }
                    throw th;
                }
                entryReader.close();
                LinkedHashMap directories = buildDirectoryTree(zipFileEntries);
                index = new ZipIndex(zipPath, fileSystem, directories);
            } catch (Throwable failure) {
                // On any failure the source is closed, any close error is attached as suppressed,
                // and the original error is rethrown.
                if (zipSource != null) {
                    try {
                        zipSource.close();
                    } catch (Throwable closeError) {
                        ErrorUtils.addSuppressed(failure, closeError);
                    }
                }
                throw failure;
            }
            // On success a close failure is ignored, so the already built index is still returned.
            try {
                zipSource.close();
            } catch (Throwable ignored) {
            }
            return index;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one central directory file header and leaves the reader at the next one. It returns
     * null with a warning for an encrypted entry, a name containing NUL, or a missing zip64 extra
     * field, and throws on a wrong signature.
     */
    public static final ArchiveEntry readCentralDirectoryEntry(ZipBufferReader reader) throws IOException {
        int centralDirectoryHeaderRecord = 33639248;
        int record = reader.readInt();
        if (record == 33639248) {
            // Skips the 2-byte version-made-by and version-needed fields.
            reader.skip(4L);
            short flagBits = reader.readShort();
            int bitFlag = flagBits & 65535;
            // Bit 0 of the general purpose flag marks encryption, and such entries are not
            // supported.
            if (!((flagBits & 1) == 0)) {
                LogUtils.warn("unsupported zip: general purpose bit flag=".concat(toHexString(bitFlag)));
                return null;
            }
            int compressionMethod = reader.readShort() & 65535;
            int modifiedTime = reader.readShort() & 65535;
            int modifiedDate = reader.readShort() & 65535;
            long crc = reader.readInt() & 4294967295L;
            // The sizes and offset live in LongRef holders so the extra-field collector can
            // overwrite saturated values with 64-bit ones.
            LongRef compressedSize = new LongRef();
            compressedSize.value = reader.readInt() & 4294967295L;
            LongRef uncompressedSize = new LongRef();
            uncompressedSize.value = reader.readInt() & 4294967295L;
            int nameSize = reader.readShort() & 65535;
            int extraSize = reader.readShort() & 65535;
            int commentSize = reader.readShort() & 65535;
            // Skips the disk number start and internal attributes (2 bytes each) and the external
            // attributes (4 bytes).
            reader.skip(8L);
            LongRef offset = new LongRef();
            offset.value = reader.readInt() & 4294967295L;
            String name = reader.readString(nameSize);
            if (StringUtils2.containsChar(name, '\0')) {
                LogUtils.warn("bad zip: filename contains 0x00");
                return null;
            }
            // every field saturated at 0xFFFFFFFF must be supplied by the zip64 extra field
            long requiredZip64ExtraSize = uncompressedSize.value == 4294967295L ? 8L : 0L;
            // Example: with compressed size and offset both 0xFFFFFFFF and uncompressed size
            // normal, 16 bytes of zip64 data are required.
            if (compressedSize.value == 4294967295L) {
                requiredZip64ExtraSize += 8L;
            }
            if (offset.value == 4294967295L) {
                requiredZip64ExtraSize += 8L;
            }
            ActionPayload lastModifiedAtExtraValue = new ActionPayload();
            ActionPayload lastAccessedAtExtraValue = new ActionPayload();
            ActionPayload creationTimeExtraValue = new ActionPayload();
            BooleanRef zip64 = new BooleanRef();
            // ExtraFieldCollector receives the holders and the required size. It sets zip64 when
            // it reads the zip64 field and fills the three timestamp holders.
            readExtraFields(reader, extraSize, new ExtraFieldCollector(zip64, requiredZip64ExtraSize, uncompressedSize, reader, compressedSize, offset, lastModifiedAtExtraValue, lastAccessedAtExtraValue, creationTimeExtraValue));
            // Any saturated field without a zip64 field means the real value is unknown, so the
            // entry is dropped.
            if (requiredZip64ExtraSize > 0L && !zip64.value) {
                LogUtils.warn("bad zip: zip64 extra required but absent");
                return null;
            }
            String comment = reader.readString(commentSize);
            String separator = ZipEntryPath.SEPARATOR;
            // The name is resolved against the root so every entry path is absolute, and a
            // trailing "/" marks a directory.
            ZipEntryPath entryPath = ApiModelMapper.parseFromString("/").resolve(name);
            boolean isDirectory = StringReplacer.endsWith(name, "/", false);
            return new ArchiveEntry(entryPath, isDirectory, comment, crc, compressedSize.value, uncompressedSize.value, compressionMethod, offset.value, modifiedDate, modifiedTime, (Long) lastModifiedAtExtraValue.value, (Long) lastAccessedAtExtraValue.value, (Long) creationTimeExtraValue.value, 57344);
        }
        throw new IOException("bad zip: expected " + toHexString(centralDirectoryHeaderRecord) + " but was " + toHexString(record));
    }

    /**
     * Walks declaredExtraSize bytes as a sequence of 2-byte header id and 2-byte data size
     * records, handing each to consumer. Whatever part of a record the consumer leaves unread is
     * skipped, so the next header stays aligned. A truncated header, a truncated value or an
     * over-read logs a warning and stops the walk without throwing.
     */
    public static final void readExtraFields(final ZipBufferReader reader, final int declaredExtraSize, BinaryFunction consumer) {
        ReadBuffer buffer = reader.buffer;
        long remaining = declaredExtraSize;
        while (remaining != 0L) {
            if (remaining >= 4L) {
                int headerId = reader.readShort() & 65535;
                long dataSize = reader.readShort() & 65535L;
                long remainingAfterHeader = remaining - 4L;
                if (remainingAfterHeader >= dataSize) {
                    // require makes sure dataSize bytes are buffered first, so the change in
                    // buffer.size measures exactly what the consumer read.
                    reader.require(dataSize);
                    long sizeBefore = buffer.size;
                    consumer.invoke(headerId, dataSize);
                    // skip whatever part of the field the consumer left unread
                    long unread = buffer.size + dataSize - sizeBefore;
                    // Example: dataSize 12 and the consumer reads 8, so size drops by 8 and unread
                    // is 4, which gets skipped. If it reads 14, unread is -2 and the walk stops.
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        // Each record consumes 4 + dataSize bytes, and reaching exactly 0 ends the
                        // loop.
                        remaining = remainingAfterHeader - dataSize;
                        continue;
                    }
                    LogUtils.warn(HashUtil.appendMessage("unsupported zip: too many bytes processed for ", headerId));
                    return;
                }
                LogUtils.warn("bad zip: truncated value in extra field");
                return;
            }
            LogUtils.warn("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Checks the local file header signature and skips to the extra field. It then returns a copy
     * of the central directory entry with the local extended timestamps appended. It returns null
     * for an encrypted entry, or when no central entry is given, in which case the extra field is
     * skipped so the reader ends just past the header.
     */
    public static final ArchiveEntry readLocalHeader(final ZipBufferReader reader, ArchiveEntry centralDirectoryEntry) {
        try {
            int localFileHeaderRecord = 67324752;
            int record = reader.readInt();
            if (record != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(localFileHeaderRecord) + " but was " + toHexString(record));
            }
            // Skips the version-needed field.
            reader.skip(2L);
            short flagBits = reader.readShort();
            int bitFlag = flagBits & 65535;
            if (!((flagBits & 1) == 0)) {
                LogUtils.warn("unsupported zip: general purpose bit flag=".concat(toHexString(bitFlag)));
                return null;
            }
            // Skips compression method, time and date (2 bytes each) plus crc and both sizes (4
            // bytes each), since the central entry already supplies them.
            reader.skip(18L);
            long fileNameSize = reader.readShort() & 65535L;
            int extraSize = reader.readShort() & 65535;
            reader.skip(fileNameSize);
            if (centralDirectoryEntry == null) {
                reader.skip(extraSize);
                return null;
            }
            ActionPayload lastModifiedAtExtraValue = new ActionPayload();
            ActionPayload lastAccessedAtExtraValue = new ActionPayload();
            ActionPayload creationTimeExtraValue = new ActionPayload();
            // LocalExtraCollector stores the local timestamps as Integer values. Each one stays
            // null when the local extra field does not supply it.
            readExtraFields(reader, extraSize, new LocalExtraCollector(reader, lastModifiedAtExtraValue, lastAccessedAtExtraValue, creationTimeExtraValue));
            Integer lastModifiedAt = (Integer) lastModifiedAtExtraValue.value;
            Integer lastAccessedAt = (Integer) lastAccessedAtExtraValue.value;
            Integer createdAt = (Integer) creationTimeExtraValue.value;
            // Every central field is copied over, and the three local timestamps are added after
            // the central ones.
            return new ArchiveEntry(centralDirectoryEntry.path, centralDirectoryEntry.isDirectory, centralDirectoryEntry.comment, centralDirectoryEntry.crc, centralDirectoryEntry.compressedSize, centralDirectoryEntry.size, centralDirectoryEntry.compressionMethod, centralDirectoryEntry.offset, centralDirectoryEntry.modifiedDate, centralDirectoryEntry.modifiedTime, centralDirectoryEntry.modifiedAtExtra, centralDirectoryEntry.accessedAtExtra, centralDirectoryEntry.createdAtExtra, lastModifiedAt, lastAccessedAt, createdAt);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Remembers a saver and an initializer keyed on ZERO_FRACTION, KIND_TWO and a default spring.
     * It then creates the state through DerivedStateCreator.create with those four inputs and
     * registers an effect through a SliderBinding. Each remembered value is rebuilt only when its
     * own keys change.
     */
    public static final SharedState createSharedState(ComposeHost $composer) {
        Object[] inputs = new Object[4];
        ZeroFractionProvider zeroFractionProvider = AppUtils.ZERO_FRACTION;
        inputs[0] = zeroFractionProvider;
        inputs[1] = zeroFractionProvider;
        IndexedLambda kindTwo = BookUtils.KIND_TWO;
        inputs[2] = kindTwo;
        MotionSpec spring = AlignmentKey.spring(0.0f, 0.0f, null, 7);
        inputs[3] = spring;
        // The saver's keys are compared with changed, while the initializer's below are compared
        // by instance, so the two can be rebuilt at different times.
        boolean updated = $composer.changed(true) | $composer.changed(zeroFractionProvider) | $composer.changed(kindTwo) | $composer.changed(spring);
        Object it = $composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (updated || it == empty) {
            it = new CompositeSaver(new SliderSpecLambda(2, (byte) 0), new DispatchLambda3(zeroFractionProvider, zeroFractionProvider, kindTwo, spring, 28));
            $composer.updateRememberedValue(it);
        }
        final StateSaver gestureSpec = (StateSaver) it;
        boolean updated2 = $composer.changed(true) | $composer.changedInstance(zeroFractionProvider) | $composer.changedInstance(zeroFractionProvider) | $composer.changedInstance(kindTwo) | $composer.changedInstance(spring);
        Object it2 = $composer.rememberedValue();
        if (updated2 || it2 == empty) {
            it2 = new ScreenCallback(2, spring);
            $composer.updateRememberedValue(it2);
        }
        final SharedState state = (SharedState) DerivedStateCreator.create(inputs, gestureSpec, (ActionCallback2) it2, $composer, 0);
        // The binding is keyed on the state instance, so a newly created state gets a new
        // SliderBinding for the effect.
        boolean updated3 = $composer.changedInstance(state) | $composer.changed(true);
        Object it3 = $composer.rememberedValue();
        if (updated3 || it3 == empty) {
            it3 = new SliderBinding(state, 2);
            $composer.updateRememberedValue(it3);
        }
        DashboardLayout.effect((ActionCallback2) it3, $composer);
        return state;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, including a checked one, propagates
     * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
