/*
 * Composable menu body that emits actions for one item. Share is always shown; playlist and
 * new-ticket entries appear when showPlaylist is true; a series entry appears when showSeries is
 * true; a related-subject entry comes last. kind selects the action class and the playlist label:
 * 0 uses IndexedAction2 and the 书单 label, and any other value uses LambdaAction and the 影单 label.
 * Each action binds the item to one callback and is remembered, so it is rebuilt only when the
 * item or that callback changes. Remembered slots are read in a fixed order, so adding or
 * reordering menu items shifts every later slot.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ShareAddMenu implements ComposeLambda10 {
    /**
     * Chooses between the two otherwise matching branches of invoke. Any value other than 0 takes
     * the default branch.
     */
    public final int kind;
    public final ActionCallback2 onShare;
    /**
     * When false, both the playlist item and the new-ticket item are left out.
     */
    public final boolean showPlaylist;
    public final ActionCallback2 onAddPlaylist;
    public final ActionCallback2 onNewTicket;
    /**
     * When false, only the series item is left out.
     */
    public final boolean showSeries;
    public final ActionCallback2 onAddSeries;
    public final ActionCallback2 onAddSubject;

   public ShareAddMenu(ActionCallback2 onShare, boolean showPlaylist, ActionCallback2 onAddPlaylist, ActionCallback2 onNewTicket, boolean showSeries, ActionCallback2 onAddSeries, ActionCallback2 onAddSubject, int kind) {
      this.kind = kind;
      this.onShare = onShare;
      this.showPlaylist = showPlaylist;
      this.onAddPlaylist = onAddPlaylist;
      this.onNewTicket = onNewTicket;
      this.showSeries = showSeries;
      this.onAddSeries = onAddSeries;
      this.onAddSubject = onAddSubject;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      // Marker held by a slot that was never written. Comparing against it tells a first pass from
      // a later one.
      ArrangementSpec empty = ComposeDefaults2.EMPTY;
      ActionCallback2 onAddSubject = this.onAddSubject;
      ActionCallback2 onAddSeries = this.onAddSeries;
      boolean showSeries = this.showSeries;
      ActionCallback2 onNewTicket = this.onNewTicket;
      ActionCallback2 onAddPlaylist = this.onAddPlaylist;
      boolean showPlaylist = this.showPlaylist;
      ActionCallback2 onShare = this.onShare;
      switch (this.kind) {
         case 0: {
            ItemContent2 item = (ItemContent2)p0;
            UiComposer composer = (UiComposer)p1;
            int dirty = (Integer)p2;
            item.getClass();
            // If the caller left bits 1 and 2 clear, the item's change state is filled in here: 4
            // when composer.changed reports a change, 2 when it does not.
            if ((dirty & 6) == 0) {
               dirty |= composer.changed(item) ? 4 : 2;
            }

            // 19 masks bits 0, 1 and 4, and the second argument is false only for the pattern 18:
            // item unchanged with bit 16 set. Example: dirty 0 with an unchanged item becomes 2,
            // and 2 & 19 is 2, so the body runs.
            if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
               Integer shareIcon = R.drawable.rounded_share_24;
               // Bits describing whether the item itself changed.
               int itemDirty = dirty & 14;
               // Bitwise | calls composer.changed even when the item changed, so the check runs on
               // every pass. Example: itemDirty 4 forces a new share action, while itemDirty 2
               // rebuilds it only if onShare changed.
               boolean shareChanged = itemDirty == 4 | composer.changed(onShare);
               Object shareAction = composer.rememberedValue();
               // An EMPTY slot means this is the first pass, so the action is created and stored.
               if (shareChanged || shareAction == empty) {
                  // Each entry passes IndexedAction2 its own trailing value, 4 through 8, together
                  // with the item and its callback.
                  shareAction = new IndexedAction2(item, onShare, 4);
                  composer.updateRememberedValue(shareAction);
               }

               // The share, playlist and series labels are literals, while the ticket and subject
               // labels come from string resources.
               ByteStringUtil.menuItem("分享", null, 0L, shareIcon, (ActionCallback2)shareAction, composer, 6, 6);
               if (showPlaylist) {
                  // Separate group keys for the shown and hidden branches keep later remembered
                  // slots aligned when showPlaylist flips.
                  composer.startReplaceGroup(-779463487);
                  Integer playlistIcon = R.drawable.rounded_playlist_add_24;
                  boolean playlistChanged = itemDirty == 4 | composer.changed(onAddPlaylist);
                  Object playlistAction = composer.rememberedValue();
                  if (playlistChanged || playlistAction == empty) {
                     playlistAction = new IndexedAction2(item, onAddPlaylist, 5);
                     composer.updateRememberedValue(playlistAction);
                  }

                  ByteStringUtil.menuItem("加入书单", null, 0L, playlistIcon, (ActionCallback2)playlistAction, composer, 6, 6);
                  // The new-ticket item sits inside the playlist group, so it appears only
                  // together with the playlist item.
                  String ticketLabel = StringResources.stringResource(R.string.new_ticket, composer);
                  Integer ticketIcon = R.drawable.confirmation_number;
                  boolean ticketChanged = itemDirty == 4 | composer.changed(onNewTicket);
                  Object ticketAction = composer.rememberedValue();
                  if (ticketChanged || ticketAction == empty) {
                     ticketAction = new IndexedAction2(item, onNewTicket, 6);
                     composer.updateRememberedValue(ticketAction);
                  }

                  ByteStringUtil.menuItem(ticketLabel, null, 0L, ticketIcon, (ActionCallback2)ticketAction, composer, 0, 6);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-778973377);
                  composer.endGroup(false);
               }

               // The series group uses its own pair of keys, separate from the playlist ones.
               if (showSeries) {
                  composer.startReplaceGroup(-778936177);
                  Integer seriesIcon = R.drawable.rounded_subscriptions_24;
                  boolean seriesChanged = itemDirty == 4 | composer.changed(onAddSeries);
                  Object seriesAction = composer.rememberedValue();
                  if (seriesChanged || seriesAction == empty) {
                     seriesAction = new IndexedAction2(item, onAddSeries, 7);
                     composer.updateRememberedValue(seriesAction);
                  }

                  ByteStringUtil.menuItem("加入系列", null, 0L, seriesIcon, (ActionCallback2)seriesAction, composer, 6, 6);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-778705537);
                  composer.endGroup(false);
               }

               String subjectLabel = StringResources.stringResource(R.string.add_relevant_subject, composer);
               Integer subjectIcon = R.drawable.rounded_lan_24;
               // Here the callback check is written before the item check, but with | both still
               // run on every pass.
               boolean itemChanged = itemDirty == 4;
               boolean subjectChanged = composer.changed(onAddSubject) | itemChanged;
               Object subjectAction = composer.rememberedValue();
               if (subjectChanged || subjectAction == empty) {
                  subjectAction = new IndexedAction2(item, onAddSubject, 8);
                  composer.updateRememberedValue(subjectAction);
               }

               ByteStringUtil.menuItem(subjectLabel, null, 0L, subjectIcon, (ActionCallback2)subjectAction, composer, 0, 6);
            } else {
               // Reached when the composer may skip; no menu items or actions are created.
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         // Same steps as kind 0, except that each action is a LambdaAction with values 11 through
         // 15, the group keys differ, and the playlist label reads 影单.
         default: {
            ItemContent2 item = (ItemContent2)p0;
            UiComposer composer = (UiComposer)p1;
            int dirty = (Integer)p2;
            item.getClass();
            // As in kind 0, the item's change state is filled in only when the caller supplied
            // none.
            if ((dirty & 6) == 0) {
               dirty |= composer.changed(item) ? 4 : 2;
            }

            if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
               Integer shareIcon = R.drawable.rounded_share_24;
               // Bits describing whether the item itself changed.
               int itemDirty = dirty & 14;
               boolean shareChanged = itemDirty == 4 | composer.changed(onShare);
               Object shareAction = composer.rememberedValue();
               if (shareChanged || shareAction == empty) {
                  shareAction = new LambdaAction(item, onShare, 11);
                  composer.updateRememberedValue(shareAction);
               }

               ByteStringUtil.menuItem("分享", null, 0L, shareIcon, (ActionCallback2)shareAction, composer, 6, 6);
               if (showPlaylist) {
                  composer.startReplaceGroup(-562097385);
                  Integer playlistIcon = R.drawable.rounded_playlist_add_24;
                  boolean playlistChanged = itemDirty == 4 | composer.changed(onAddPlaylist);
                  Object playlistAction = composer.rememberedValue();
                  if (playlistChanged || playlistAction == empty) {
                     playlistAction = new LambdaAction(item, onAddPlaylist, 12);
                     composer.updateRememberedValue(playlistAction);
                  }

                  ByteStringUtil.menuItem("加入影单", null, 0L, playlistIcon, (ActionCallback2)playlistAction, composer, 6, 6);
                  String ticketLabel = StringResources.stringResource(R.string.new_ticket, composer);
                  Integer ticketIcon = R.drawable.confirmation_number;
                  boolean ticketChanged = itemDirty == 4 | composer.changed(onNewTicket);
                  Object ticketAction = composer.rememberedValue();
                  if (ticketChanged || ticketAction == empty) {
                     ticketAction = new LambdaAction(item, onNewTicket, 13);
                     composer.updateRememberedValue(ticketAction);
                  }

                  ByteStringUtil.menuItem(ticketLabel, null, 0L, ticketIcon, (ActionCallback2)ticketAction, composer, 0, 6);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-561607275);
                  composer.endGroup(false);
               }

               if (showSeries) {
                  composer.startReplaceGroup(-561570106);
                  Integer seriesIcon = R.drawable.rounded_subscriptions_24;
                  boolean seriesChanged = itemDirty == 4 | composer.changed(onAddSeries);
                  Object seriesAction = composer.rememberedValue();
                  if (seriesChanged || seriesAction == empty) {
                     seriesAction = new LambdaAction(item, onAddSeries, 14);
                     composer.updateRememberedValue(seriesAction);
                  }

                  ByteStringUtil.menuItem("加入系列", null, 0L, seriesIcon, (ActionCallback2)seriesAction, composer, 6, 6);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-561340427);
                  composer.endGroup(false);
               }

               String subjectLabel = StringResources.stringResource(R.string.add_relevant_subject, composer);
               Integer subjectIcon = R.drawable.rounded_lan_24;
               boolean itemChanged = itemDirty == 4;
               boolean subjectChanged = composer.changed(onAddSubject) | itemChanged;
               Object subjectAction = composer.rememberedValue();
               if (subjectChanged || subjectAction == empty) {
                  subjectAction = new LambdaAction(item, onAddSubject, 15);
                  composer.updateRememberedValue(subjectAction);
               }

               ByteStringUtil.menuItem(subjectLabel, null, 0L, subjectIcon, (ActionCallback2)subjectAction, composer, 0, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
