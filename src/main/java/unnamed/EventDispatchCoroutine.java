/*
 * Suspend-style lambda that takes one PlayerEvent and routes it to one of fifteen captured
 * handlers. o creates a fresh instance through m, which stores the event in L$0, then runs s on
 * that instance. s tests the event against a fixed instanceof chain and hands the matching fields
 * to the handler. Seven event types pass their a field through StringUtils.putLongIntoHolder; the
 * rest call i, o or k on their handler directly.
 */
package unnamed;

public final class EventDispatchCoroutine extends kn9 implements BinaryFunction {
   /**
    * Holds the event for the instance created by m; s reads it, so s expects L$0 to be set before
    * it runs, as o arranges.
    */
   public Object L$0;
   public final h44 $onPlay;
   public final h44 $onPause;
   public final h44 $onSkip;
   public final h44 $onStop;
   public final BinaryFunction $onSeek;
   public final h44 $onRate;
   public final n44 $onTrack;
   public final h44 $onQueue;
   public final h44 $onSearch;
   public final h44 $onFilter;
   public final h44 $onSource;
   public final BinaryFunction $onBookmark;
   public final h44 $onSubtitle;
   public final h44 $onRepeat;
   public final h44 $onMetadata;

   public EventDispatchCoroutine(h44 $onPlay, h44 $onPause, h44 $onSkip, h44 $onStop, BinaryFunction $onSeek, h44 $onRate, n44 $onTrack, h44 $onQueue, h44 $onSearch, h44 $onFilter, h44 $onSource, BinaryFunction $onBookmark, h44 $onSubtitle, h44 $onRepeat, h44 $onMetadata, ng2 $completion) {
      this.$onPlay = $onPlay;
      this.$onPause = $onPause;
      this.$onSkip = $onSkip;
      this.$onStop = $onStop;
      this.$onSeek = $onSeek;
      this.$onRate = $onRate;
      this.$onTrack = $onTrack;
      this.$onQueue = $onQueue;
      this.$onSearch = $onSearch;
      this.$onFilter = $onFilter;
      this.$onSource = $onSource;
      this.$onBookmark = $onBookmark;
      this.$onSubtitle = $onSubtitle;
      this.$onRepeat = $onRepeat;
      this.$onMetadata = $onMetadata;
      super(2, $completion);
   }

   @Override
   public final Object s(Object $result) {
      PlayerEvent event = (PlayerEvent)this.L$0;
      // The incoming result is checked with throwIfFailure before any handler is called.
      ComposeUtils2.throwIfFailure($result);
      if (event instanceof PlayEvent) {
         StringUtils.putLongIntoHolder(((PlayEvent)event).a, this.$onPlay);
      } else if (event instanceof PauseEvent) {
         StringUtils.putLongIntoHolder(((PauseEvent)event).a, this.$onPause);
      } else if (event instanceof SkipEvent) {
         StringUtils.putLongIntoHolder(((SkipEvent)event).a, this.$onSkip);
      } else if (event instanceof StopEvent) {
         StringUtils.putLongIntoHolder(((StopEvent)event).a, this.$onStop);
      } else if (event instanceof SeekEvent) {
         SeekEvent seek = (SeekEvent)event;
         // Seek passes b first and a boxed a second; Bookmark uses the other order, with the boxed
         // a first.
         this.$onSeek.o(seek.b, new Long(seek.a));
      } else if (event instanceof RateEvent) {
         StringUtils.putLongIntoHolder(((RateEvent)event).a, this.$onRate);
      } else if (event instanceof TrackEvent) {
         TrackEvent track = (TrackEvent)event;
         // Track passes its fields out of declaration order: d, then a boxed a, then b, then c.
         this.$onTrack.k(track.d, new Long(track.a), track.b, track.c);
      } else if (event instanceof QueueEvent) {
         this.$onQueue.i(((QueueEvent)event).a);
      } else if (event instanceof SearchEvent) {
         this.$onSearch.i(((SearchEvent)event).a);
      } else if (event instanceof FilterEvent) {
         StringUtils.putLongIntoHolder(((FilterEvent)event).a, this.$onFilter);
      } else if (event instanceof SourceEvent) {
         this.$onSource.i(((SourceEvent)event).a);
      } else if (event instanceof BookmarkEvent) {
         BookmarkEvent bookmark = (BookmarkEvent)event;
         this.$onBookmark.o(new Long(bookmark.a), bookmark.b);
      } else if (event instanceof SubtitleEvent) {
         this.$onSubtitle.i(((SubtitleEvent)event).a);
      } else if (event instanceof RepeatEvent) {
         StringUtils.putLongIntoHolder(((RepeatEvent)event).a, this.$onRepeat);
      } else {
         // An event outside the fifteen handled types reaches Preconditions2.o(), and s then
         // returns null instead of UnitValue.INSTANCE.
         if (!(event instanceof MetadataEvent)) {
            Preconditions2.o();
            return null;
         }

         this.$onMetadata.i(((MetadataEvent)event).a);
      }

      return UnitValue.INSTANCE;
   }

   @Override
   public final ng2 m(ng2 $completion, Object value) {
      h44 onRepeat = this.$onRepeat;
      h44 onMetadata = this.$onMetadata;
      // Copies every captured handler into a new instance, so each event gets its own L$0; this
      // instance's L$0 is left unchanged.
      EventDispatchCoroutine coroutine = new EventDispatchCoroutine(this.$onPlay, this.$onPause, this.$onSkip, this.$onStop, this.$onSeek, this.$onRate, this.$onTrack, this.$onQueue, this.$onSearch, this.$onFilter, this.$onSource, this.$onBookmark, this.$onSubtitle, onRepeat, onMetadata, $completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object o(Object value, Object $completion) {
      PlayerEvent event = (PlayerEvent)value;
      EventDispatchCoroutine coroutine = (EventDispatchCoroutine)this.m((ng2)$completion, event);
      UnitValue unit = UnitValue.INSTANCE;
      // The value s returns is not used: o returns UnitValue.INSTANCE even when s returned null.
      coroutine.s(unit);
      return unit;
   }
}
