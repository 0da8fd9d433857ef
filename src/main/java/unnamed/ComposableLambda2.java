/*
 * One composable lambda class whose caseIndex picks which of eleven UI bodies invoke runs, each
 * using the two captured objects as its inputs. The first invoke argument is always the composer
 * and the second the changed-flags integer. Most bodies skip work when the flags allow it.
 * Otherwise they cache callbacks in the composer's remembered slots, so a new callback is built
 * only when the captured view model changes or the slot is empty. Some bodies only forward their
 * captured values to another composable with fixed flags, and one builds a column and a row layout
 * node step by step.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tornevia.android.bookbox.R;

public final class ComposableLambda2 implements BinaryFunction {
   /**
    * Selects the branch of invoke: values 0 to 9 pick their own case, and any other value falls to
    * the default label body.
    */
   public final int caseIndex;
   public final Object captured1;
   public final Object captured2;

   /**
    * Plain constructor; the meaning and runtime types of the two captured objects depend entirely
    * on caseIndex.
    */
   public ComposableLambda2(int caseIndex, Object captured1, Object captured2) {
      this.caseIndex = caseIndex;
      this.captured1 = captured1;
      this.captured2 = captured2;
   }

   @Override
   public final Object invoke(Object p, Object p2) {
      int caseIndex = this.caseIndex;
      // The composer's remembered value equals this sentinel when the slot has never stored
      // anything, which the branches use to detect first composition.
      EmptyMarker empty = ComposableCache.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      Object captured2 = this.captured2;
      Object captured1 = this.captured1;
      switch (caseIndex) {
         case 0: {
            VideoMarkViewModel viewModel = (VideoMarkViewModel) captured1;
            ListState uiState = (ListState) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            // The body runs only if shouldExecute accepts the flags, and the second argument is
            // false exactly when the low two bits are 2. A skipped call still calls
            // skipToGroupEnd, so the composer stays in step with its groups.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean isPublic = ((VideoMarkUiState) uiState.getValue()).isPublic;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object callback = composer.rememberedValue();
               // changedInstance runs on every execution, before rememberedValue, so each
               // recomposition reads the same slots in the same order; the callback is rebuilt
               // only for a different view model instance or an empty slot.
               if (viewModelChanged || callback == empty) {
                  callback = new VideoMarkCallback(viewModel, 3);
                  composer.updateRememberedValue(callback);
               }
               ToggleWidgets.Toggle(isPublic, (UnaryFunction) callback, null, false, null, composer, 0, 124);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            VideoMarkViewModel viewModel = (VideoMarkViewModel) captured1;
            String text = (String) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The non-short-circuit | makes both changed checks run every time, keeping the
               // slot reads in a fixed order; || would skip the text check whenever the view model
               // changed.
               boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(text);
               Object callback = composer.rememberedValue();
               if (inputsChanged || callback == empty) {
                  callback = new VideoMarkStringCallback(viewModel, text, 0);
                  composer.updateRememberedValue(callback);
               }
               ComposeAction action = (ComposeAction) callback;
               // The icon is wrapped in a clickable modifier that runs the remembered action.
               ComposeUtils.IconWithLabel(R.drawable.rounded_close_24,
                     ColorUtils.clickable(ModifierCompanion.INSTANCE, false, null, null, action, 15), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            CollectionViewModel viewModel = (CollectionViewModel) captured1;
            ListState uiState = (ListState) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Each branch opens a replace group with its own key, so switching between showing
               // and hiding the counter button counts as a change of group rather than a reuse of
               // its slots.
               if ((Boolean) uiState.getValue()) {
                  composer.startReplaceGroup(915642526);
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object callback = composer.rememberedValue();
                  if (viewModelChanged || callback == empty) {
                     callback = new CollectionCallback(viewModel, 0);
                     composer.updateRememberedValue(callback);
                  }
                  TagAddButton.DrawCounter((ComposeAction) callback, null, R.drawable.rounded_add_24, 0L, 0L, null, composer, 0, 58);
                  composer.endGroup(false);
               } else {
                  // The empty group keeps the group structure balanced while the button is hidden.
                  composer.startReplaceGroup(915911327);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            AuthViewModel viewModel = (AuthViewModel) captured1;
            ComposeAction action = (ComposeAction) captured2;
            UiComposer composer = (UiComposer) p;
            ((Integer) p2).getClass();
            ComposeUtils5.ShowAnimatedBox(viewModel, action, composer, ComposeKeys.updateChangedFlags(9));
            return unit;
         }
         case 4: {
            Bitmap bitmap = (Bitmap) captured1;
            String url = (String) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               DefaultModifiers modifier = DefaultModifiers.INSTANCE;
               // A bitmap is shown when present, and null falls back to the bundled default cover;
               // both paths fill the available size and pass the same url.
               if (bitmap != null) {
                  composer.startReplaceGroup(688497318);
                  Modifier3 imageModifier = DpFactoryKt.fillMaxSize(modifier);
                  ReviewDialogContent.CoverImage(new BitmapSource(bitmap), url, imageModifier, 0, null, composer, 0, 16);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(688773683);
                  Modifier3 imageModifier = DpFactoryKt.fillMaxSize(modifier);
                  ReviewDialogContent.CoverImage(new ContentFunction(R.drawable.default_cover), url, imageModifier, 0, null, composer, 0, 16);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            MediaType mediaType = (MediaType) captured1;
            String title = (String) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // The column is fixed at 254 high. Its measure policy, locals, compound key hash
               // and materialized modifier are read before the node starts, because the setters
               // below apply them.
               Modifier2 columnModifier = PaddingsKt.height(modifier, 254.0F);
               RowMeasureResult columnPolicy = RowMeasure.measurePolicy(DialogNavigator.COLUMN_ARRANGEMENT, ColorSpace2.COLUMN_ALIGNMENT, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalValue columnLocals = composer.currentLocalMap();
               Modifier2 columnMaterialized = ScrollStateKt.materialize(composer, columnModifier);
               BookSchema.COMPANION.getClass();
               NodeFactory constructor = BookColumns.CONSTRUCTOR;
               // A reusable node is started, then created with the constructor on first insertion
               // or reused on recomposition; the setters that follow apply to that current node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               TransformLambda setMeasurePolicy = BookColumns.SET_MEASURE_POLICY;
               ComposeLocalsKt.set(setMeasurePolicy, composer, columnPolicy);
               TransformLambda setLocalMap = BookColumns.SET_LOCAL_MAP;
               ComposeLocalsKt.set(setLocalMap, composer, columnLocals);
               Integer columnKeyHashValue = columnKeyHash;
               TransformLambda setCompositeKeyHash = BookColumns.SET_COMPOSITE_KEY_HASH;
               ComposeLocalsKt.set(setCompositeKeyHash, composer, columnKeyHashValue);
               NodeUpdate applyHash = BookColumns.APPLY_HASH;
               ComposeLocalsKt.apply(composer, applyHash);
               TransformLambda setModifier = BookColumns.SET_MODIFIER;
               ComposeLocalsKt.set(setModifier, composer, columnMaterialized);
               // A full-width header row 56 high, built with the same node steps and the same
               // constructor as the column.
               Modifier2 rowModifier = PaddingsKt.height(PaddingsKt.fillMaxWidth(modifier, 1.0F), 56.0F);
               AlignmentValue rowAlignment = ColorSpace2.ROW_ALIGNMENT;
               BoxMeasurePolicy rowPolicy = BoxMeasure.measurePolicy(DialogNavigator.ROW_ARRANGEMENT, rowAlignment, composer, 54);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalValue rowLocals = composer.currentLocalMap();
               Modifier2 rowMaterialized = ScrollStateKt.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeLocalsKt.set(setMeasurePolicy, composer, rowPolicy);
               ComposeLocalsKt.set(setLocalMap, composer, rowLocals);
               StringUtils.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, applyHash);
               ComposeLocalsKt.set(setModifier, composer, rowMaterialized);
               EpisodeOptions titleStyle = ((ContentPadding) composer.consume(LocalContentAlpha.LOCAL)).typography.title;
               TextWidgets.Text(title, ModifierPadding.paddingEach(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                     0, null, titleStyle, composer, 54, 0, 131068);
               // Remembered only when the slot is empty, since the refresh provider takes no
               // captured input and can be kept across recompositions.
               Object refreshAction = composer.rememberedValue();
               if (refreshAction == empty) {
                  refreshAction = new DefaultProvider(20);
                  composer.updateRememberedValue(refreshAction);
               }
               ContentRenderer.IconAction(R.drawable.rounded_refresh_24, 48, 45, 0L, (ComposeAction) refreshAction, composer, null, null, false);
               // Closes the header row node; the column stays open for the rank rows.
               composer.endGroup(true);
               // Books get one set of three fixed rank rows and every other media type another
               // set, each set under its own replace-group key.
               if (mediaType == MediaType.BOOK) {
                  composer.startReplaceGroup(411642680);
                  // Each row's fraction matches its percentage label, for example "60%" with 0.6F.
                  TagSquareContent.RankRow(R.drawable.bookcover, "蛇结", "60%", 0.6F, composer, 3504);
                  TagSquareContent.RankRow(R.drawable.doubanrank3, "1984", "80%", 0.8F, composer, 3504);
                  TagSquareContent.RankRow(R.drawable.doubanrank2, "活着", "10%", 0.1F, composer, 3504);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(411991089);
                  TagSquareContent.RankRow(R.drawable.doubanrank4, "千与千寻", "60%", 0.6F, composer, 3504);
                  TagSquareContent.RankRow(R.drawable.doubanrank5, "泰坦尼克号", "80%", 0.8F, composer, 3504);
                  TagSquareContent.RankRow(R.drawable.doubanrank6, "阿甘正传", "20%", 0.2F, composer, 3504);
                  composer.endGroup(false);
               }
               // Closes the column node opened at the start of this body.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            ProgressEditViewModel2 viewModel = (ProgressEditViewModel2) captured1;
            ListState uiState = (ListState) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier2 modifier = ModifierPadding.paddingSymmetric(PaddingsKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 0.0F, 2);
               String allLabel = ((ProgressEditUiState) uiState.getValue()).label;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object callback = composer.rememberedValue();
               if (viewModelChanged || callback == empty) {
                  callback = new ProgressEditCallback(viewModel, 5);
                  composer.updateRememberedValue(callback);
               }
               // The trailing content is a composable lambda remembered under a fixed key that
               // reads uiState itself, and the remembered callback is passed as the button's
               // one-argument handler.
               ThemeRenderer.ActionButton("", allLabel, modifier, 0, 0, false, null, (UnaryFunction) callback, ItemFlagWidgets.DEFAULT_CONTENT,
                     ComposableLambdaFactory.rememberComposableLambda(403417475, new ComposableSwitchLambda(uiState, 9), composer), composer,
                     905969670, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            ComposeAction action = (ComposeAction) captured1;
            ScreenModel screenModel = (ScreenModel) captured2;
            UiComposer composer = (UiComposer) p;
            ((Integer) p2).getClass();
            // Like case 3, this forwards both captured values with fixed flags and ignores the
            // incoming ones.
            ViewDragCallback.ViewModelScreen(action, screenModel, composer, ComposeKeys.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            ScreenModel screenModel = (ScreenModel) captured1;
            ContentLambda content = (ContentLambda) captured2;
            UiComposer composer = (UiComposer) p;
            ((Integer) p2).getClass();
            ViewDragCallback.ContentWithState(screenModel, content, composer, ComposeKeys.updateChangedFlags(57));
            return unit;
         }
         case 9: {
            ScreenViewState viewState = (ScreenViewState) captured1;
            Modifier2 modifier = (Modifier2) captured2;
            UiComposer composer = (UiComposer) p;
            ((Integer) p2).getClass();
            ViewStateScreen.Content(viewState, modifier, composer, ComposeKeys.updateChangedFlags(57));
            return unit;
         }
         // Default body for any caseIndex other than 0 to 9; it shows one text label chosen by the
         // captured statistic type.
         default: {
            StatType type = (StatType) captured1;
            MediaType mediaType = (MediaType) captured2;
            UiComposer composer = (UiComposer) p;
            int changed = (Integer) p2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               type.getClass();
               mediaType.getClass();
               // The media type supplies a pair of labels. Watching uses the first as is and
               // Completed uses the second, while Activity and Note get fixed strings.
               TextPair labels = (TextPair) mediaType.labels().value;
               String label = (String) labels.first;
               String secondLabel = (String) labels.second;
               switch (type) {
                  case Activity:
                     label = "活跃";
                     break;
                  case Watching:
                     break;
                  case Completed:
                     label = secondLabel;
                     break;
                  case Note:
                     label = "笔记";
                     break;
                  default:
                     // Any other enum constant reaches unreachable, and if that call returns, the
                     // body yields null instead of the unit value.
                     ContinuationUtils.unreachable();
                     return null;
               }
               TextWidgets.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Alternate constructor with a different argument order; flags is accepted but not stored.
    */
   public ComposableLambda2(Object captured1, Object captured2, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.captured1 = captured1;
      this.captured2 = captured2;
   }
}
