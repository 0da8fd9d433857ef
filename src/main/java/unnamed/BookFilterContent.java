/*
 * Builds lazy-list content in one of three layouts, chosen by $state. Mode 0 adds the filter
 * sections of a vertical list, and modes 1 and 2 fill a horizontal row with calendar months. Both
 * constructors write the same twelve Object fields, so each field's real type depends on the mode,
 * and invoke casts the fields back separately in each branch. In mode 0 the view model and the
 * shared genre, title and rating states are passed into every section builder that needs them.
 */
package unnamed;

import java.util.List;

public final class BookFilterContent implements Function1 {
   /**
    * Picks the branch in invoke. The first constructor sets it to 0, and the second stores its
    * mode argument. Any value other than 0 or 1 takes the default branch.
    */
   public final int $state;
   /**
    * The fields are typed Object so that both constructors can fill them. For example,
    * $typeSelector holds an EnumEntries in mode 0 but an IntRange in the calendar modes.
    */
   public final Object $typeSelector;
   public final Object $markTimeSelector;
   public final Object $sortSelector;
   public final Object $scope;
   public final Object $genreSelector;
   public final Object $publisherSelector;
   public final Object $authorSelector;
   public final Object $tagSelector;
   public final Object $genreList;
   public final Object $countrySelector;
   public final Object $titleSelector;
   public final Object $ratingSelector;

   /**
    * Fixes mode 0. The three EnumEntries feed the type, mark-time and sort sections, and the
    * MutableState arguments feed the other sections.
    */
   public BookFilterContent(EnumEntries typeSelector, MovieEditorViewModel scope, MutableState genreSelector, MutableState publisherSelector, MutableState titleSelector, MutableState ratingSelector, MutableState authorSelector, MutableState tagSelector, MutableState genreList, EnumEntries markTimeSelector, MutableState countrySelector, EnumEntries sortSelector) {
      this.$state = 0;
      this.$typeSelector = typeSelector;
      this.$scope = scope;
      this.$genreSelector = genreSelector;
      this.$publisherSelector = publisherSelector;
      this.$titleSelector = titleSelector;
      this.$ratingSelector = ratingSelector;
      this.$authorSelector = authorSelector;
      this.$tagSelector = tagSelector;
      this.$genreList = genreList;
      this.$markTimeSelector = markTimeSelector;
      this.$countrySelector = countrySelector;
      this.$sortSelector = sortSelector;
   }

   // Used by the two calendar rows (modes 1 and 2); each slot holds a different value depending on the mode.
   public BookFilterContent(IntRange years, CoverSource coverSource, MonthRange monthRange, Object onDayClick, Comparable selection, Object startDate, Object dayRenderer, Object weekRenderer, Object monthRenderer, Object theme, Object focusHolder, Object onDismiss, int mode) {
      this.$state = mode;
      this.$typeSelector = years;
      this.$markTimeSelector = coverSource;
      this.$sortSelector = monthRange;
      this.$scope = onDayClick;
      this.$genreSelector = selection;
      this.$publisherSelector = startDate;
      this.$authorSelector = dayRenderer;
      this.$tagSelector = weekRenderer;
      this.$genreList = monthRenderer;
      this.$countrySelector = theme;
      this.$titleSelector = focusHolder;
      this.$ratingSelector = onDismiss;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (this.$state) {
         case 0: {
            // These values are cast once here and reused by every section added below.
            MovieEditorViewModel scope = (MovieEditorViewModel) this.$scope;
            ReadableState genreSelector = (ReadableState) this.$genreSelector;
            MutableState titleSelector = (MutableState) this.$titleSelector;
            MutableState ratingSelector = (MutableState) this.$ratingSelector;
            LazyListScope $this$LazyColumn = (LazyListScope) receiver;
            // Sections are added in a fixed order, each wrapped in a ComposableLambda and passed
            // with its own string. The trailing number given to SelectorContent and
            // ContributeTabsContent differs for each section.
            LazyListScope.o0($this$LazyColumn, "type", new ComposableLambda(144613571, true, new SelectorContent((EnumEntries) this.$typeSelector, scope, genreSelector, 3)), 2);
            LazyListScope.o0($this$LazyColumn, "publisher", new ComposableLambda(1196116730, true, new ContributeTabsContent((ReadableState) this.$publisherSelector, scope, genreSelector, titleSelector, ratingSelector, 4)), 2);
            LazyListScope.o0($this$LazyColumn, "author", new ComposableLambda(1111307259, true, new ContributeTabsContent((ReadableState) this.$authorSelector, scope, genreSelector, titleSelector, ratingSelector, 5)), 2);
            LazyListScope.o0($this$LazyColumn, "tag", new ComposableLambda(1026497788, true, new ContributeTabsContent((ReadableState) this.$tagSelector, scope, genreSelector, titleSelector, ratingSelector, 6)), 2);
            ReadableState genreList = (ReadableState) this.$genreList;
            // The genre section is added only when the genre list's current value is non-empty.
            // With an empty list that entry is left out, and the later sections still follow in
            // the same order.
            if (!((List) genreList.getValue()).isEmpty()) {
               LazyListScope.o0($this$LazyColumn, "genre", new ComposableLambda(29571358, true, new ListItemsContent2(genreList, scope, genreSelector, 1)), 2);
            }

            LazyListScope.o0($this$LazyColumn, "mark_time", new ComposableLambda(941688317, true, new SelectorContent((EnumEntries) this.$markTimeSelector, scope, genreSelector, 4)), 2);
            LazyListScope.o0($this$LazyColumn, "country", new ComposableLambda(856878846, true, new ContributeTabsContent((ReadableState) this.$countrySelector, scope, genreSelector, titleSelector, ratingSelector, 7)), 2);
            // The rating section is built by ComposeScreens with selector 26. Unlike the tab
            // sections, it receives only the view model and the genre state, not the title and
            // rating states.
            LazyListScope.o0($this$LazyColumn, "rating", new ComposableLambda(772069375, true, new ComposeScreens(26, scope, genreSelector)), 2);
            LazyListScope.o0($this$LazyColumn, "sort", new ComposableLambda(687259904, true, new SelectorContent((EnumEntries) this.$sortSelector, scope, genreSelector, 5)), 2);
            return UnitValue.INSTANCE;
         }
         case 1: {
            IntProgression years = (IntRange) this.$typeSelector;
            LazyListScope $this$LazyRow = (LazyListScope) receiver;
            // Twelve months for every year in the range.
            int monthCount = (years.b - years.a + 1) * 12;
            // In mode 1 the fields are read in the second constructor's order: click callback,
            // selection, a Long start date, three renderers, theme, focus holder and dismiss
            // callback.
            CalendarMonthContent content = new CalendarMonthContent((CoverSource) this.$markTimeSelector, (MonthRange) this.$sortSelector, (Function1) this.$scope, (CalendarSelection) this.$genreSelector, (Long) this.$publisherSelector, (DayRenderer) this.$authorSelector, (WeekRenderer) this.$tagSelector, (MonthRenderer) this.$genreList, (CalendarTheme) this.$countrySelector, (ObjectHolder) this.$titleSelector, (ActionCallback2) this.$ratingSelector);
            // Every one of the monthCount items uses this same CalendarMonthContent. For example,
            // with b - a equal to 2 the row gets 3 * 12 = 36 items.
            LazyListScope.q0($this$LazyRow, monthCount, null, new ComposableLambda(-600599685, true, content), 6);
            return UnitValue.INSTANCE;
         }
         default: {
            IntProgression years = (IntRange) this.$typeSelector;
            LazyListScope $this$LazyRow = (LazyListScope) receiver;
            MonthGridStyle defaultStyle = MonthGridDefaults.style;
            int monthCount = (years.b - years.a + 1) * 12;
            // The default mode reads the same fields with different types. It takes two Long
            // values, then a callback, the selection and the renderers, the theme from
            // $titleSelector and a List from $ratingSelector.
            CalendarMonthContent content = new CalendarMonthContent((CoverSource) this.$markTimeSelector, (MonthRange) this.$sortSelector, (Long) this.$scope, (Long) this.$genreSelector, (Function1) this.$publisherSelector, (CalendarSelection) this.$authorSelector, (DayRenderer) this.$tagSelector, (WeekRenderer) this.$genreList, (MonthRenderer) this.$countrySelector, (CalendarTheme) this.$titleSelector, (List) this.$ratingSelector);
            LazyListScope.q0($this$LazyRow, monthCount, null, new ComposableLambda(682334170, true, content), 6);
            return UnitValue.INSTANCE;
         }
      }
   }
}
