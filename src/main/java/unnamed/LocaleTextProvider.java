/*
 * Builds display text from the current input field state. The text is parsed as a range using the
 * configured format and locale, formatted into a label with maxLength passed to the formatter, and
 * the label is then wrapped by ComposeUtils2.wrapText.
 */
package unnamed;

import java.util.Locale;

public final class LocaleTextProvider implements ActionCallback2 {
   public final RangeLabelFormatter formatter;
   public final RangeParser parser;
   public final InputFieldConfig config;
   public final Locale locale;
   public final int maxLength;
   public final MutableState state;

   public LocaleTextProvider(RangeLabelFormatter formatter, RangeParser parser, InputFieldConfig config, Locale locale, int maxLength, MutableState state) {
      this.formatter = formatter;
      this.parser = parser;
      this.config = config;
      this.locale = locale;
      this.maxLength = maxLength;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The state is read on every call, so the label follows the latest input.
      MutableState state = this.state;
      String label;
      // An empty input yields an empty label instead of a parsed one.
      if (((TextInputValue)state.getValue()).annotatedText.text.length() > 0) {
         String text = ((TextInputValue)state.getValue()).annotatedText.text;
         String format = this.config.format;
         RangeParser parser = this.parser;
         Locale locale = this.locale;
         // Parsing and formatting use the same locale, so the parsed range and the label agree on
         // conventions.
         ParsedRange range = parser.parse(text, format, locale);
         label = this.formatter.format(range, this.maxLength, locale);
      } else {
         label = "";
      }

      return ComposeUtils2.wrapText(label);
   }
}
