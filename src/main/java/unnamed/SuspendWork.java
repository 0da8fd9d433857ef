/*
 * Coroutine body shared by twenty-two unrelated tasks, with kind choosing the branch in create,
 * invoke and invokeSuspend alike. A caller passes an argument and a continuation to invoke, which
 * builds a fresh instance of the same kind through create and runs that instance's invokeSuspend
 * with the unit value. Kinds built with three arguments keep their receiver, while kinds built
 * with two take invoke's argument as the new receiver. Each body first passes the incoming value
 * to throwIfFailure, then works on receiver, argFirst and argSecond, and rethrows any Throwable
 * unchecked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Shared suspend block; kind selects which of the bodies below runs.
public final class SuspendWork extends SuspendBlock implements Callback2 {
  /**
   * Cases 0 to 20 each have their own branch; any other value, including the 21 that create's
   * default branch passes, runs the default body.
   */
  public final int kind;
  /**
   * Not final because create assigns it after construction for the two-argument kinds, so each run
   * sees the argument given to that run's invoke.
   */
  public Object receiver;

  /**
   * Typed per kind only through the casts in create and invokeSuspend, so the constructor
   * arguments must match the kind or a ClassCastException follows at run time.
   */
  public final Object argFirst;
  public final Object argSecond;

  public SuspendWork(Object obj, Object obj2, Object obj3, CoroutineContinuation completion, int id) {
    super(2, completion);
    this.kind = id;
    this.receiver = obj;
    this.argFirst = obj2;
    this.argSecond = obj3;
  }

  /**
   * Leaves receiver null; create fills it in for kinds 1, 2, 5, 7, 8, 10, 11, 12, 15, 16 and 19,
   * which all use this constructor.
   */
  public SuspendWork(Object obj, Object obj2, CoroutineContinuation completion, int id) {
    super(2, completion);
    this.kind = id;
    this.argFirst = obj;
    this.argSecond = obj2;
  }

  @Override
  public final CoroutineContinuation create(CoroutineContinuation completion, Object obj) {
    Object obj2 = this.argSecond;
    Object obj3 = this.argFirst;
    switch (this.kind) {
      case 0:
        return new SuspendWork((ImageSource) this.receiver, (RegionSpec) obj3, (BitmapFactory.Options) obj2, completion, 0);
      case 1: {
        SuspendWork work = new SuspendWork((ComposeAction) obj3, (EntryWriter) obj2, completion, 1);
        work.receiver = obj;
        return work;
      }
      case 2: {
        SuspendWork work = new SuspendWork((ComposeAction) obj3, (Callback3) obj2, completion, 2);
        work.receiver = obj;
        return work;
      }
      case 3:
        return new SuspendWork((StateBox) this.receiver, (ItemRecycler) obj3, (Callback1) obj2, completion, 3);
      case 4:
        return new SuspendWork((LinkParserViewModel) this.receiver, (String) obj3, (String) obj2, completion, 4);
      case 5: {
        SuspendWork work = new SuspendWork((Callback4) obj3, (Callback3) obj2, completion, 5);
        work.receiver = obj;
        return work;
      }
      case 6:
        // Kind 6 alone checks the completion here and throws a NullPointerException for a null one
        // before building the copy.
        completion.getClass();
        return new SuspendWork((Callback1) this.receiver, (Context) obj3, (File) obj2, completion, 6);
      case 7: {
        SuspendWork work = new SuspendWork((String) obj3, (String) obj2, completion, 7);
        work.receiver = obj;
        return work;
      }
      case 8: {
        SuspendWork work = new SuspendWork((ResourceType) obj3, (List) obj2, completion, 8);
        work.receiver = obj;
        return work;
      }
      case 9:
        return new SuspendWork((SimpleListViewModel) this.receiver, (List) obj3, (String) obj2, completion, 9);
      case 10: {
        SuspendWork work = new SuspendWork((Fetcher) obj3, (SyncState) obj2, completion, 10);
        work.receiver = obj;
        return work;
      }
      case 11: {
        SuspendWork work = new SuspendWork((Consumer) obj3, (Producer) obj2, completion, 11);
        work.receiver = obj;
        return work;
      }
      case 12: {
        SuspendWork work = new SuspendWork((ComposeAction) obj3, (ComposeAction) obj2, completion, 12);
        work.receiver = obj;
        return work;
      }
      case 13:
        return new SuspendWork((ReadingStatsViewModel3) this.receiver, (ResourceType) obj3, (YearMonth) obj2, completion, 13);
      case 14:
        return new SuspendWork((List) this.receiver, (List) obj3, (StateBox) obj2, completion, 14);
      case 15: {
        SuspendWork work = new SuspendWork((Callback2) obj3, (Callback3) obj2, completion, 15);
        work.receiver = obj;
        return work;
      }
      case 16: {
        SuspendWork work = new SuspendWork((ComposeAction) obj3, (Callback1) obj2, completion, 16);
        work.receiver = obj;
        return work;
      }
      case 17:
        return new SuspendWork((CalendarViewModel) this.receiver, (ResourceType) obj3, (LocalDate) obj2, completion, 17);
      case 18:
        return new SuspendWork((FlagHolder) this.receiver, (Density2) obj3, (TicketSquareHost) obj2, completion, 18);
      case 19: {
        SuspendWork work = new SuspendWork((Callback1) obj3, (StateBox) obj2, completion, 19);
        work.receiver = obj;
        return work;
      }
      case 20:
        return new SuspendWork((WeeklyCalendarViewModel) this.receiver, (ResourceType) obj3, (LocalDate) obj2, completion, 20);
      default:
        // The default branch always rebuilds with kind 21, so an instance whose kind matched no
        // case still runs the default body after copying.
        return new SuspendWork((LocalDate) this.receiver, (Key2) obj3, (StateBox) obj2, completion, 21);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UnitValue unit = UnitValue.INSTANCE;
    switch (this.kind) {
      case 0:
        return ((SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj)).invokeSuspend(unit);
      case 1:
        SuspendWork suspend = (SuspendWork) create((CoroutineContinuation) obj2, (ProcessResult) obj);
        suspend.invokeSuspend(unit);
        return unit;
      case 2:
        SuspendWork suspend2 = (SuspendWork) create((CoroutineContinuation) obj2, (WriteResult) obj);
        suspend2.invokeSuspend(unit);
        return unit;
      case 3:
        SuspendWork suspend3 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend3.invokeSuspend(unit);
        return unit;
      case 4:
        SuspendWork suspend4 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend4.invokeSuspend(unit);
        return unit;
      case 5:
        SuspendWork suspend5 = (SuspendWork) create((CoroutineContinuation) obj2, (ReadResult2) obj);
        suspend5.invokeSuspend(unit);
        return unit;
      case 6:
        SuspendWork suspend6 = (SuspendWork) create((CoroutineContinuation) obj2, obj);
        return suspend6.invokeSuspend(unit);
      case 7:
        SuspendWork suspend7 = (SuspendWork) create((CoroutineContinuation) obj2, (PreferenceSet) obj);
        return suspend7.invokeSuspend(unit);
      case 8:
        SuspendWork suspend8 = (SuspendWork) create((CoroutineContinuation) obj2, (UserPreferences) obj);
        return suspend8.invokeSuspend(unit);
      case 9:
        SuspendWork suspend9 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend9.invokeSuspend(unit);
        return unit;
      case 10:
        SuspendWork suspend10 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend10.invokeSuspend(unit);
        return unit;
      case 11:
        SuspendWork suspend11 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        return suspend11.invokeSuspend(unit);
      case 12:
        SuspendWork suspend12 = (SuspendWork) create((CoroutineContinuation) obj2, (ToggleState) obj);
        suspend12.invokeSuspend(unit);
        return unit;
      case 13:
        SuspendWork suspend13 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend13.invokeSuspend(unit);
        return unit;
      case 14:
        SuspendWork suspend14 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend14.invokeSuspend(unit);
        return unit;
      case 15:
        SuspendWork suspend15 = (SuspendWork) create((CoroutineContinuation) obj2, (SaveResult) obj);
        suspend15.invokeSuspend(unit);
        return unit;
      case 16:
        SuspendWork suspend16 = (SuspendWork) create((CoroutineContinuation) obj2, (DeleteResult) obj);
        suspend16.invokeSuspend(unit);
        return unit;
      case 17:
        SuspendWork suspend17 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend17.invokeSuspend(unit);
        return unit;
      case 18:
        SuspendWork suspend18 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend18.invokeSuspend(unit);
        return unit;
      case 19:
        SuspendWork suspend19 = (SuspendWork) create((CoroutineContinuation) obj2, (ResultState) obj);
        suspend19.invokeSuspend(unit);
        return unit;
      case 20:
        SuspendWork suspend20 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend20.invokeSuspend(unit);
        return unit;
      default:
        SuspendWork suspend21 = (SuspendWork) create((CoroutineContinuation) obj2, (CoroutineScope3) obj);
        suspend21.invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The whole dispatch sits in one try, so checked exceptions such as the stream errors from
    // kind 6 reach the caller through sneakyThrow without being wrapped.
    try {
      UnitValue unit = UnitValue.INSTANCE;
      Object result = null;
      Object obj2 = this.argSecond;
      Object obj3 = this.argFirst;
      switch (this.kind) {
        case 0:
          ComposeUtils2.throwIfFailure(obj);
          ImageSource imageSource = (ImageSource) this.receiver;
          RegionSpec regionSpec = (RegionSpec) obj3;
          BitmapFactory.Options options = (BitmapFactory.Options) obj2;
          // Android rejects trace section names longer than 127 characters, so the name is
          // truncated before beginSection.
          String strTruncateTo127 = ComposeStateUtils.truncateTo127("decodeRegion");
          Trace.beginSection(strTruncateTo127);
          try {
            Bitmap bitmapDecodeRegion = imageSource.decoder.decodeRegion(Replace.toRect(regionSpec), options);
            // The finally block pairs endSection with beginSection even when decodeRegion throws,
            // so the trace section is never left open.
            bitmapDecodeRegion.prepareToDraw();
            return bitmapDecodeRegion;
          } finally {
            Trace.endSection();
          }
        case 1:
          ProcessResult processResult = (ProcessResult) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // ProcessCancelled runs the argFirst action, ProcessDone passes its five fields, boxed,
          // to the EntryWriter, and any other subtype goes to throwUnexpected, with null returned
          // if that call comes back.
          if (processResult instanceof ProcessCancelled) {
            ((ComposeAction) obj3).run();
          } else {
            if (!(processResult instanceof ProcessDone)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            EntryWriter entryWriter = (EntryWriter) obj2;
            ProcessDone processDone = (ProcessDone) processResult;
            entryWriter.write(new Long(processDone.id), processDone.name, processDone.path, processDone.source, new Integer(processDone.code));
          }
          result = unit;
          return result;
        case 2:
          WriteResult writeResult = (WriteResult) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // Same shape as kind 1: WriteCancelled runs the action, and WriteDone's id, name and
          // code go to the Callback3.
          if (writeResult instanceof WriteCancelled) {
            ((ComposeAction) obj3).run();
          } else {
            if (!(writeResult instanceof WriteDone)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            Callback3 callback3 = (Callback3) obj2;
            WriteDone writeDone = (WriteDone) writeResult;
            callback3.invoke(new Long(writeDone.id), writeDone.name, new Integer(writeDone.code));
          }
          result = unit;
          return result;
        case 3:
          ComposeUtils2.throwIfFailure(obj);
          // Kind 3 only forwards the state box, recycler and callback to Syncer.sync.
          Syncer.sync((StateBox) this.receiver, (ItemRecycler) obj3, (Callback1) obj2);
          return unit;
        case 4:
          ComposeUtils2.throwIfFailure(obj);
          LinkParserViewModel linkParserViewModel = (LinkParserViewModel) this.receiver;
          String str = (String) obj3;
          String str2 = (String) obj2;
          linkParserViewModel.getClass();
          // Only the first run changes anything: once hasLink is set, later calls with any strings
          // leave the search state alone.
          if (!linkParserViewModel.hasLink) {
            StateCell searchStateCell = linkParserViewModel.searchStateFlow;
            // Compare-and-set loop that re-reads the cell and retries until no other writer
            // changed it between the read and the write; the new state does not depend on the old
            // one.
            while (true) {
              Object value = searchStateCell.getValue();
              Object obj4 = value;
              SearchState searchState = (SearchState) obj4;
              // Uses str2 as the address when it has content, otherwise the fixed search prefix
              // followed by str; for example, a blank str2 and a str of X give the prefix plus X.
              String searchUrl = StringUtils2.isNullOrBlank(str2)
                  ? "https://search.douban.com/movie/subject_search?search_text=".concat(str) : str2;
              searchState.getClass();
              if (searchStateCell.compareAndSet(value, new SearchState(searchUrl, true))) {
                break;
              }
            }
            linkParserViewModel.hasLink = true;
          }
          return unit;
        case 5:
          ReadResult2 readResult2 = (ReadResult2) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          if (readResult2 instanceof ReadDone) {
            Callback4 callback4 = (Callback4) obj3;
            ReadDone readDone = (ReadDone) readResult2;
            callback4.invoke(readDone.name, new Integer(readDone.offset), new Integer(readDone.length), readDone.mode);
          } else {
            if (!(readResult2 instanceof ReadFailed)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            Callback3 callback32 = (Callback3) obj2;
            ReadFailed readFailed = (ReadFailed) readResult2;
            callback32.invoke(new Long(readFailed.id), readFailed.message, readFailed.cause);
          }
          result = unit;
          return result;
        case 6:
          ComposeUtils2.throwIfFailure(obj);
          // The receiver callback fills in the policy's rules before any file work starts, so the
          // rules are fixed for the whole copy.
          final PathPolicy pathPolicy = new PathPolicy();
          ((Callback1) this.receiver).invoke(pathPolicy);
          Context context = (Context) obj3;
          File file = (File) obj2;
          // The destination is a file with the source's name inside a compressor folder under the
          // app cache directory.
          File file2 = new File(context.getCacheDir().getPath() + Constants2.separator + "compressor" + Constants2.separator + file.getName());
          if (!file.exists()) {
            throw new TempFileOutput(file, (File) null, "The source file doesn't exist.");
          }
          // An existing destination is deleted first, and a failed delete aborts with
          // TempFileOutput rather than writing over the old file.
          if (file2.exists() && !file2.delete()) {
            throw new TempFileOutput(file, file2, "Tried to overwrite the destination, but failed to delete it.");
          }
          // A directory source only gets its destination directory created; no contents are
          // copied.
          if (file.isDirectory()) {
            if (!file2.mkdirs()) {
              throw new OutputOverflowException(file, file2, "Failed to create target directory.");
            }
          } else {
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
              // The result of mkdirs is ignored here, so a missing parent only shows up as an
              // exception from the FileOutputStream constructor.
              parentFile.mkdirs();
            }
            final FileInputStream fileInputStream = new FileInputStream(file);
            try {
              FileOutputStream fileOutputStream = new FileOutputStream(file2);
              try {
                ComposeSupport.copyStream(fileInputStream, fileOutputStream);
              } catch (Throwable th) {
                // On a copy failure the output is closed with the failure kept as primary, then
                // the outer catch closes the input the same way before rethrowing.
                AutoCloseableHelper.closeWithSuppressed(fileOutputStream, th);
                throw th;
              }
              // The output is closed before the input, in the reverse of the order they were
              // opened.
              fileOutputStream.close();
            } catch (Throwable th2) {
              AutoCloseableHelper.closeWithSuppressed(fileInputStream, th2);
              throw th2;
            }
            fileInputStream.close();
          }
          // Each rule keeps rewriting the file until it is satisfied.
          for (PathRule rule : (ArrayList<PathRule>) pathPolicy.rules) {
            while (!rule.matches(file2)) {
              file2 = rule.apply(file2);
            }
          }
          // Rules run in list order, each on the file the previous rule left, so the result may
          // differ from the path built above.
          return file2;
        case 7:
          ComposeUtils2.throwIfFailure(obj);
          PreferenceSet receiver = (PreferenceSet) this.receiver;
          // Works on a mutable copy of the preferences, so the receiver itself is never changed
          // and a new set is built and returned.
          Map map = receiver.toMap();
          LinkedHashMap linkedHashMap = new LinkedHashMap<>(map);
          PreferenceSet preferenceSet = new PreferenceSet(linkedHashMap, false);
          String str3 = (String) obj3;
          String str4 = (String) obj2;
          PreferenceKey stringSetKey = PreferenceKeys.stringSetKey;
          Set set = (Set) receiver.get(stringSetKey);
          // When the string set is absent, an empty set is used, so the first value stored still
          // gets a set to join.
          preferenceSet.set(stringSetKey, SetUtils.plusElement(set == null ? EmptyValueSet.INSTANCE : set, str3));
          // Stores str4 under a key derived from valueKey and str3, so each string added to the
          // set has its own entry.
          preferenceSet.set(StoreProviders.createProvider(PreferenceKeys.valueKey, str3), str4);
          return preferenceSet.build();
        case 8:
          List list = (List) obj2;
          UserPreferences userPreferences = (UserPreferences) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // Builder updates must be preceded by copyOnWrite so that they land in the builder's own
          // instance rather than in the message it was built from.
          UserPreferences.Builder builder = (UserPreferences.Builder) userPreferences.newBuilder();
          ResourceType resourceType = (ResourceType) obj3;
          switch (resourceType) {
            case BOOK:
              // The order for the chosen type is cleared and then refilled, so the list replaces
              // it in full rather than being appended.
              builder.copyOnWrite();
              UserPreferences.clearBookSupportSiteOrder((UserPreferences) builder.instance);
              builder.copyOnWrite();
              UserPreferences.addAllBookSupportSiteOrder((UserPreferences) builder.instance, list);
              break;
            case VIDEO:
              builder.copyOnWrite();
              UserPreferences.clearVideoSupportSiteOrder((UserPreferences) builder.instance);
              builder.copyOnWrite();
              UserPreferences.addAllVideoSupportSiteOrder((UserPreferences) builder.instance, list);
              break;
            // Only BOOK and VIDEO have a site order here; any other type goes to throwUnexpected.
            default:
              ContinuationUtils.throwUnexpected();
              return result;
          }
          result = builder.build();
          return result;
        case 9:
          ComposeUtils2.throwIfFailure(obj);
          SimpleListViewModel simpleListViewModel = (SimpleListViewModel) this.receiver;
          List list2 = (List) obj3;
          String str5 = (String) obj2;
          simpleListViewModel.getClass();
          list2.getClass();
          str5.getClass();
          // An empty list emits nothing, so the previous UI state stays in place.
          if (!list2.isEmpty()) {
            // A missing str5 falls back to the first entry: for a list of a, b and c, b gives
            // index 1 and z gives 0.
            int iIndexOf = list2.indexOf(str5);
            if (iIndexOf < 0) {
              iIndexOf = 0;
            }
            StateCell uiStateCell = simpleListViewModel.uiState;
            ListSelection listSelection = new ListSelection(iIndexOf, list2);
            uiStateCell.getClass();
            uiStateCell.emit(null, listSelection);
          }
          return unit;
        case 10:
          CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          Fetcher fetcher = (Fetcher) obj3;
          // Starts two coroutines in the receiver scope that share one fetcher; the second also
          // gets the sync state. Kind 10 returns without waiting for either.
          CoroutineDelays.launch$default(coroutineScope3, null, null, new ChapterFetchCoroutine(fetcher, null, 0), 3);
          CoroutineDelays.launch$default(coroutineScope3, null, null, new ImageSaveContinuation((SyncState) obj2, fetcher, null, 3), 3);
          return unit;
        case 11:
          ComposeUtils2.throwIfFailure(obj);
          CoroutineScope3 coroutineScope32 = (CoroutineScope3) this.receiver;
          LaunchMode launchMode = LaunchMode.UNDISPATCHED;
          Consumer consumer = (Consumer) obj3;
          Producer producer = (Producer) obj2;
          // Both refresh coroutines start UNDISPATCHED and get the same consumer and producer,
          // with variants 1 and 2. Only the second launch's result is returned, and invoke passes
          // it through for kind 11.
          CoroutineDelays.launch$default(coroutineScope32, null, launchMode, new RefreshDataContinuation(consumer, producer, null, 1), 1);
          return CoroutineDelays.launch$default(coroutineScope32, null, launchMode, new RefreshDataContinuation(consumer, producer, null, 2), 1);
        case 12:
          ToggleState toggleState = (ToggleState) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // ToggleOn runs the argFirst action, ToggleOff runs the argSecond action, and any other
          // state goes to throwUnexpected.
          if (toggleState instanceof ToggleOn) {
            ((ComposeAction) obj3).run();
          } else {
            if (!(toggleState instanceof ToggleOff)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            ((ComposeAction) obj2).run();
          }
          result = unit;
          return result;
        case 13:
          ComposeUtils2.throwIfFailure(obj);
          ReadingStatsViewModel3 readingStatsViewModel = (ReadingStatsViewModel3) this.receiver;
          ResourceType resourceType2 = (ResourceType) obj3;
          YearMonth yearMonth = (YearMonth) obj2;
          resourceType2.getClass();
          StateCell monthCell = readingStatsViewModel.selectedMonthState;
          // Stores the month first and the resource type second, each with its own compare-and-set
          // loop, so a reader between the two loops sees the new month with the old type.
          while (true) {
            Object value2 = monthCell.getValue();
            Object obj5 = value2;
            YearMonth yearMonth2 = (YearMonth) obj5;
            if (monthCell.compareAndSet(value2, yearMonth)) {
              break;
            }
          }
          StateCell readingTimeCell = readingStatsViewModel.readingTimeState;
          while (true) {
            Object value3 = readingTimeCell.getValue();
            Object obj6 = value3;
            ResourceType resourceType3 = (ResourceType) obj6;
            if (readingTimeCell.compareAndSet(value3, resourceType2)) {
              break;
            }
          }
          return unit;
        case 14:
          ComposeUtils2.throwIfFailure(obj);
          StateBox stateBox = (StateBox) obj2;
          // Reads the old size before the rebuild so that only positions that already had a state
          // carry it over.
          int size = ((List) stateBox.getValue()).size();
          ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault((List) this.receiver, 10));
          // With no current states, every item gets a fresh ItemState and nothing is carried over.
          if (((List) stateBox.getValue()).isEmpty()) {
            Iterator it2 = ((List) this.receiver).iterator();
            while (it2.hasNext()) {
              arrayList.add(new ItemState((Item) it2.next()));
            }
          } else {
            Iterable iterable2 = (List) this.receiver;
            Iterator it3 = iterable2.iterator();
            int i = 0;
            while (true) {
              int i2 = i + 1;
              if (!it3.hasNext()) {
                break;
              }
              Object next = it3.next();
              // The index counts up from 0 and is negative only after int overflow, which is then
              // reported through throwIndexOverflow.
              if (i < 0) {
                DashboardLayout.throwIndexOverflow();
                throw null;
              }
              Item item = (Item) next;
              // Positions below the old size keep their name and three markers but take the new
              // item; later positions start fresh. For example, two old states and three items
              // keep the first two states and create a new third.
              ItemState itemState = i < size ? new ItemState(((ItemState) ((List) stateBox.getValue()).get(i)).name, item, ((ItemState) ((List) stateBox.getValue()).get(i)).startMarker, ((ItemState) ((List) stateBox.getValue()).get(i)).endMarker, ((ItemState) ((List) stateBox.getValue()).get(i)).focusMarker) : new ItemState(item);
              arrayList.add(itemState);
              i = i2;
            }
          }
          // The new list is stored before the argFirst list is cleared.
          stateBox.setValue(arrayList);
          ((List) obj3).clear();
          return unit;
        case 15:
          SaveResult saveResult = (SaveResult) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // SuccessResult passes its boxed refresh value and bvId to the Callback2, BookRequest
          // passes id, title and count to the Callback3, and any other subtype goes to
          // throwUnexpected.
          if (saveResult instanceof SuccessResult) {
            Callback2 callback2 = (Callback2) obj3;
            SuccessResult successResult = (SuccessResult) saveResult;
            callback2.invoke(new Long(successResult.refresh), successResult.bvId);
          } else {
            if (!(saveResult instanceof BookRequest)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            Callback3 callback33 = (Callback3) obj2;
            BookRequest bookRequest = (BookRequest) saveResult;
            callback33.invoke(new Long(bookRequest.id), bookRequest.title, new Integer(bookRequest.count));
          }
          result = unit;
          return result;
        case 16:
          DeleteResult deleteResult = (DeleteResult) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // DeleteCancelled runs the action, while ShowBatchInsertEditor passes its bookId and the
          // callback to putLongIntoHolder.
          if (deleteResult instanceof DeleteCancelled) {
            ((ComposeAction) obj3).run();
          } else {
            if (!(deleteResult instanceof ShowBatchInsertEditor)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            BundleFactory.putLongIntoHolder(((ShowBatchInsertEditor) deleteResult).bookId, (Callback1) obj2);
          }
          result = unit;
          return result;
        case 17:
          ComposeUtils2.throwIfFailure(obj);
          CalendarViewModel calendarViewModel = (CalendarViewModel) this.receiver;
          ResourceType resourceType4 = (ResourceType) obj3;
          LocalDate localDate = (LocalDate) obj2;
          resourceType4.getClass();
          StateCell inputCell = calendarViewModel.inputState;
          // Replaces the query with one built from the new type and date, then starts loading only
          // after the query is stored.
          while (true) {
            Object value4 = inputCell.getValue();
            Object obj7 = value4;
            CalendarQuery query = (CalendarQuery) obj7;
            if (inputCell.compareAndSet(value4, new CalendarQuery(resourceType4, localDate))) {
              break;
            }
          }
          calendarViewModel.startLoading();
          return unit;
        case 18:
          TicketSquareHost ticketSquareHost = (TicketSquareHost) obj2;
          Density2 density2 = (Density2) obj3;
          ComposeUtils2.throwIfFailure(obj);
          FlagHolder flagHolder = (FlagHolder) this.receiver;
          // safeEquals lets the flag be null. The first run finds it unset, skips both track calls
          // and sets it, so only later runs report track start and end.
          if (ObjectsUtil.safeEquals((Object) flagHolder.flag, (Object) true)) {
            density2.onTrackStart(ticketSquareHost.getTrackId());
            density2.onTrackEnd(ticketSquareHost.getDuration());
          }
          flagHolder.flag = true;
          return unit;
        case 19:
          ResultState resultState = (ResultState) this.receiver;
          ComposeUtils2.throwIfFailure(obj);
          // ClearEvent2 resets the argSecond box to EmptyData, VideoExcerptSuccess passes its
          // result to the callback, and any other state goes to throwUnexpected.
          if (resultState instanceof ClearEvent2) {
            ((StateBox) obj2).setValue(EmptyData.INSTANCE);
          } else {
            if (!(resultState instanceof VideoExcerptSuccess)) {
              ContinuationUtils.throwUnexpected();
              return result;
            }
            ((Callback1) obj3).invoke(((VideoExcerptSuccess) resultState).result);
          }
          result = unit;
          return result;
        case 20:
          ComposeUtils2.throwIfFailure(obj);
          WeeklyCalendarViewModel weeklyCalendarViewModel = (WeeklyCalendarViewModel) this.receiver;
          ResourceType resourceType5 = (ResourceType) obj3;
          LocalDate localDate2 = (LocalDate) obj2;
          resourceType5.getClass();
          localDate2.getClass();
          // selectedRangeState receives the date and selectedDateState the resource type, each set
          // by its own retrying compare-and-set loop.
          StateCell rangeCell = weeklyCalendarViewModel.selectedRangeState;
          while (true) {
            Object value5 = rangeCell.getValue();
            Object obj8 = value5;
            LocalDate localDate3 = (LocalDate) obj8;
            if (rangeCell.compareAndSet(value5, localDate2)) {
              break;
            }
          }
          StateCell dateCell = weeklyCalendarViewModel.selectedDateState;
          while (true) {
            Object value6 = dateCell.getValue();
            Object obj9 = value6;
            ResourceType resourceType6 = (ResourceType) obj9;
            if (dateCell.compareAndSet(value6, resourceType5)) {
              break;
            }
          }
          return unit;
        default:
          StateBox stateBox2 = (StateBox) obj2;
          ComposeUtils2.throwIfFailure(obj);
          // Clamps the stored month only within the same year. With a receiver month of March, a
          // stored May becomes March, while a stored February, or any month in a different year,
          // is left unchanged.
          if (((Key2) obj3).getYear() == ((LocalDate) this.receiver).getYear() && ((Month) stateBox2.getValue()).compareTo(((LocalDate) this.receiver).getMonth()) > 0) {
            stateBox2.setValue(((LocalDate) this.receiver).getMonth());
          }
          return unit;
      }
    } catch (Throwable thrown) {
      // Rethrows the original Throwable unwrapped, so callers see the same exception the branch
      // raised.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erases, so no throws clause is needed. Declaring a
    // RuntimeException return lets the caller write throw, marking the branch as ended.
    throw (T) thrown;
  }
}
