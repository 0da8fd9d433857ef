/*
 * Supplies one default value per id, chosen once at construction. Each call to provide switches on
 * that id and returns one of these: a shared singleton constant, a boxed primitive, null, a fresh
 * random UUID string, a new object, the result of ComposeUtils2.createSnapshotState for an initial
 * value, a bitmap size limit read from a new Canvas, or a frozen list of calendar chip states for
 * the current month range. The provider keeps no state besides id, so values that are not
 * singletons are built anew on every call. Id 22 reports an error and throws instead of returning.
 */
package unnamed;

import android.graphics.Canvas;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DefaultProvider implements ActionCallback2 {
    /**
     * Selects the branch that provide takes. It is final, so one provider always yields the same
     * kind of value. Ids 0 to 28 have their own case and every other int, negatives included, goes
     * to the default branch.
     */
    public final int id;

    /**
     * No range check is done here, so an unknown id only shows up later, when provide returns the
     * default branch's value.
     */
    public DefaultProvider(int id) {
        this.id = id;
    }

    /**
     * Returns Object because the cases yield unrelated types. Callers must cast according to the
     * id they built the provider with, and primitive results such as false, true, 0.0f and the
     * bitmap size come back boxed.
     */
    @Override
    public final Object provide() {
        int kind = this.id;
        // Read before the switch because both case 20 and the default branch return this same
        // object.
        LocalCacheState unitValue = LocalCacheState.INSTANCE;
        switch(kind) {
            case 0: {
                // The sum is boxed as the returned Object, and the argument to d is the same fixed
                // constant on every call.
                return oo7.a.d(2147418112) + 65536;
            }
            case 1: {
                // Each call creates a new random identifier, so two providers with id 1 do not
                // share a value, and neither do repeated calls on one provider.
                return (Object)UUID.randomUUID().toString();
            }
            case 2: {
                // Touching INSTANCE makes Java run HolderProvider's static initialization before
                // the constant is returned. The getClass result itself is not used, and later
                // cases that touch a singleton follow the same pattern.
                HolderProvider.INSTANCE.getClass();
                return NoneValue.INSTANCE;
            }
            case 3: {
                LazyWrapperSource.INSTANCE.getClass();
                return ListValue.INSTANCE;
            }
            case 4: {
                LazyWrapperSource.INSTANCE.getClass();
                return FallbackValues.DEFAULT;
            }
            case 5: {
                // Builds a new mb9 from k4c.f's result on every call, so callers do not share an
                // instance.
                return new mb9(k4c.f(1308617531));
            }
            case 6: {
                BoolDefaults.INSTANCE.getClass();
                return false;
            }
            case 7: {
                return new n73(56.0f);
            }
            case 8: {
                AsyncTextLayout.executorLocal.getClass();
                return null;
            }
            case 9: {
                // Cases 9 and 10 both start the state at true. Cases 12, 13, 18 and 26 start it at
                // false, and cases 14 to 16 start it at null.
                return ComposeUtils2.createSnapshotState(true);
            }
            case 10: {
                return ComposeUtils2.createSnapshotState(true);
            }
            case 11: {
                // A new, unattached Canvas is used only to query the platform's bitmap limits. The
                // larger of width and height wins: limits of 16384 and 8192 give 16384.
                Canvas canvas = new Canvas();
                int maxSize = Math.max(canvas.getMaximumBitmapWidth(), canvas.getMaximumBitmapHeight());
                // Falls back to 4096 if both limits come back zero or negative, so callers never
                // receive a non-positive size.
                if(maxSize <= 0) {
                    maxSize = 0x1000;
                }
                return maxSize;
            }
            case 12: {
                return ComposeUtils2.createSnapshotState(false);
            }
            case 13: {
                return ComposeUtils2.createSnapshotState(false);
            }
            case 14: {
                return ComposeUtils2.createSnapshotState(null);
            }
            case 15: {
                return ComposeUtils2.createSnapshotState(null);
            }
            case 16: {
                return ComposeUtils2.createSnapshotState(null);
            }
            case 17: {
                // Casts whatever ProviderRegistry.current() returns to u0 before calling a(), so a
                // current object of any other type raises ClassCastException here.
                return ((u0)ProviderRegistry.current()).a();
            }
            case 18: {
                return ComposeUtils2.createSnapshotState(false);
            }
            case 19: {
                ChartMeasure.INSTANCE.getClass();
                return true;
            }
            case 20: {
                return unitValue;
            }
            case 21: {
                NullThemeKeys.INSTANCE.getClass();
                return null;
            }
            case 22: {
                // Reports the unexpected call first. The throw that follows means provide cannot
                // return normally for id 22, even if fail itself returns.
                ComposerErrors.fail("Unexpected call to default provider");
                throw new DefaultCallException();
            }
            case 23: {
                // Sample calendar cells for the current month range
                LocalDate today = LocalDate.now();
                // The pair's a and b fields are taken as the first and last dates to emit, and the
                // loop below includes both. The range can therefore hold days from neighbouring
                // months, which are flagged by inCurrentMonth.
                k47 monthRange = ReadingStatsSamples.currentMonthRange();
                LocalDate day = (LocalDate)monthRange.a;
                LocalDate lastDay = (LocalDate)monthRange.b;
                ArrayList cells = new ArrayList<>();
                k4c.h(4281243197L);
                k4c.h(4294967295L);
                k4c.h(4292440845L);
                k4c.h(4294967295L);
                k4c.h(4294702043L);
                k4c.h(4282526742L);
                k4c.h(4293304892L);
                k4c.h(4294967295L);
                k4c.h(4294965473L);
                k4c.h(4282919168L);
                k4c.h(4284513675L);
                k4c.h(4294967295L);
                k4c.h(4293718001L);
                k4c.h(4280693304L);
                k4c.h(4288696877L);
                k4c.h(4294967295L);
                k4c.h(4294306271L);
                k4c.h(4284692754L);
                k4c.h(4294514816L);
                k4c.h(4294967295L);
                k4c.h(4294964678L);
                k4c.h(4278190080L);
                k4c.h(4294958999L);
                k4c.h(4280621568L);
                k4c.h(4294688813L);
                k4c.h(4282532418L);
                k4c.h(4294965700L);
                k4c.h(4294278935L);
                k4c.h(4284364209L);
                k4c.h(4294967295L);
                k4c.h(4291937513L);
                k4c.h(4281408402L);
                // orangeColor colours days 1 and 12 below, and greenColor colours days 4, 11, 16
                // and 24.
                long orangeColor = k4c.h(4293284096L);
                k4c.h(4294967295L);
                k4c.h(4294954172L);
                k4c.h(4290721292L);
                k4c.h(4280191205L);
                k4c.h(4294967295L);
                k4c.h(4290502395L);
                k4c.h(4279060385L);
                long greenColor = k4c.h(4282622023L);
                k4c.h(4294967295L);
                k4c.h(4291356361L);
                k4c.h(4279983648L);
                k4c.h(4283723386L);
                k4c.h(4294967295L);
                k4c.h(4291811548L);
                k4c.h(4280693304L);
                k4c.h(4292352864L);
                k4c.h(4294967295L);
                k4c.h(4294491088L);
                k4c.h(4287106639L);
                k4c.h(4290502395L);
                k4c.h(4284790262L);
                k4c.h(4280191205L);
                k4c.h(4291356361L);
                k4c.h(4286695300L);
                k4c.h(4282622023L);
                k4c.h(4294965700L);
                k4c.h(4294963574L);
                k4c.h(4294688813L);
                k4c.h(4287505578L);
                k4c.h(4294967295L);
                k4c.h(4294174197L);
                k4c.h(4283045004L);
                k4c.h(4293880832L);
                k4c.h(4294967295L);
                k4c.h(4294964192L);
                k4c.h(4293284096L);
                k4c.h(4278356177L);
                k4c.h(4294967295L);
                k4c.h(4292998654L);
                k4c.h(4278278043L);
                k4c.h(4292352864L);
                k4c.h(4294967295L);
                k4c.h(4294763756L);
                k4c.h(4287106639L);
                k4c.h(4281944491L);
                k4c.h(4294967295L);
                k4c.h(4293454582L);
                k4c.h(4279903102L);
                k4c.h(4278241363L);
                k4c.h(4294967295L);
                k4c.h(4293457385L);
                k4c.h(4278198539L);
                k4c.h(4292044688L);
                k4c.h(4294967295L);
                k4c.h(4294767350L);
                k4c.h(4292044688L);
                k4c.h(4285887861L);
                k4c.h(4294967295L);
                k4c.h(4294309365L);
                k4c.h(4280032031L);
                k4c.h(4293880832L);
                k4c.h(4294967295L);
                k4c.h(4294964192L);
                k4c.h(4282260480L);
                k4c.h(4281236786L);
                k4c.h(4294967295L);
                k4c.h(4293457385L);
                k4c.h(4278197510L);
                k4c.h(4278356177L);
                k4c.h(4294967295L);
                k4c.h(4292998654L);
                k4c.h(4278197558L);
                k4c.h(4278214756L);
                k4c.h(4294967295L);
                k4c.h(4291681337L);
                k4c.h(4281545523L);
                k4c.h(4294951175L);
                k4c.h(4279858898L);
                k4c.h(4278239141L);
                k4c.h(4294967295L);
                k4c.h(4292933626L);
                k4c.h(4278214756L);
                k4c.h(4282622023L);
                k4c.h(4294967295L);
                k4c.h(4293457385L);
                k4c.h(4278530825L);
                k4c.h(4293673082L);
                k4c.h(4294967295L);
                k4c.h(4294763756L);
                k4c.h(4284812083L);
                k4c.h(4289415100L);
                k4c.h(4294967295L);
                k4c.h(4294174197L);
                k4c.h(4283039858L);
                k4c.h(4278217804L);
                k4c.h(4294967295L);
                k4c.h(4291552985L);
                k4c.h(4278198548L);
                k4c.h(4290314339L);
                k4c.h(4294967295L);
                k4c.h(4294957538L);
                k4c.h(4282253341L);
                k4c.h(4286731520L);
                k4c.h(4294967295L);
                k4c.h(4294958515L);
                k4c.h(4280883200L);
                k4c.h(4278213313L);
                k4c.h(4294967295L);
                k4c.h(4292403967L);
                k4c.h(4278196801L);
                k4c.h(4290194195L);
                k4c.h(4294967295L);
                k4c.h(4294962666L);
                k4c.h(4282449922L);
                k4c.h(4282730318L);
                k4c.h(4294967295L);
                k4c.h(4293980918L);
                k4c.h(4279835680L);
                k4c.h(4294047225L);
                k4c.h(4282865001L);
                k4c.h(4294953047L);
                // A four-shade palette from which days without a fixed colour draw one entry at
                // random. Case 24 also reads indexes 1 and 2 directly, so its order matters there.
                x32[] blueShades = new x32[4];
                long blueLight = k4c.h(4288596705L);
                blueShades[0] = new x32(blueLight);
                long blueMedium = k4c.h(4285247190L);
                blueShades[1] = new x32(blueMedium);
                long blueDark = k4c.h(4282553030L);
                blueShades[2] = new x32(blueDark);
                long blueDarkest = k4c.h(4280381877L);
                blueShades[3] = new x32(blueDarkest);
                List bluePalette = ina.T(blueShades);
                // Steps one day at a time from day to lastDay inclusive. If the range's start is
                // after its end, no cells are added and an empty list is frozen and returned.
                while(day.compareTo(lastDay) <= 0) {
                    // Compares the Month value only, not the year. Trailing days of the previous
                    // month or leading days of the next month in the range are flagged false.
                    boolean inCurrentMonth = day.getMonth() == today.getMonth();
                    String label = String.valueOf(day.getDayOfMonth());
                    int dayOfMonth = day.getDayOfMonth();
                    List colors;
                    // The colour depends only on the day number, whether or not the date is in
                    // today's month. For example, the 1st of the following month is orange too,
                    // the 16th is green, and the 5th gets a random blue, so repeated calls can
                    // differ.
                    if(dayOfMonth == 1) {
                        colors = ina.S(new x32(orangeColor));
                    }
                    else if(dayOfMonth == 12) {
                        colors = ina.S(new x32(orangeColor));
                    }
                    else if(ina.T(new Integer[]{4, 11, 16, 24}).contains(dayOfMonth)) {
                        colors = ina.S(new x32(greenColor));
                    }
                    else {
                        colors = ina.S(ListUtil.pickRandom(bluePalette));
                    }
                    // Every cell in this case gets SmallNumber.Two and a one-colour list.
                    // CollectionsHolder.INSTANCE is passed as the last argument.
                    cells.add(new ChipState(inCurrentMonth, label, SmallNumber.Two, colors, CollectionsHolder.INSTANCE));
                    // plusDays rolls over month and year ends, so a range that crosses into the
                    // next month keeps counting from 1.
                    day = day.plusDays(1L);
                }
                // The collected cells go through freezeAll before being returned, so each call
                // yields a new list built from freshly drawn colours.
                return ListUtil.freezeAll(cells);
            }
            // Walks the same date range as case 23 but uses a denser colour schedule. It passes
            // SmallNumber.Three instead of Two and puts noColors in the last argument.
            case 24: {
                // Sample calendar cells for the current month range
                LocalDate today = LocalDate.now();
                k47 monthRange = ReadingStatsSamples.currentMonthRange();
                LocalDate day = (LocalDate)monthRange.a;
                LocalDate lastDay = (LocalDate)monthRange.b;
                ArrayList cells = new ArrayList<>();
                k4c.h(4281243197L);
                k4c.h(4294967295L);
                k4c.h(4292440845L);
                k4c.h(4294967295L);
                k4c.h(4294702043L);
                k4c.h(4282526742L);
                k4c.h(4293304892L);
                k4c.h(4294967295L);
                k4c.h(4294965473L);
                k4c.h(4282919168L);
                k4c.h(4284513675L);
                k4c.h(4294967295L);
                k4c.h(4293718001L);
                k4c.h(4280693304L);
                k4c.h(4288696877L);
                k4c.h(4294967295L);
                k4c.h(4294306271L);
                k4c.h(4284692754L);
                k4c.h(4294514816L);
                k4c.h(4294967295L);
                k4c.h(4294964678L);
                k4c.h(4278190080L);
                k4c.h(4294958999L);
                k4c.h(4280621568L);
                // yellowColor and purpleColor are captured here in addition to the orange and
                // green used by case 23.
                long yellowColor = k4c.h(4294688813L);
                k4c.h(4282532418L);
                k4c.h(4294965700L);
                k4c.h(4294278935L);
                long purpleColor = k4c.h(4284364209L);
                k4c.h(4294967295L);
                k4c.h(4291937513L);
                k4c.h(4281408402L);
                long orangeColor = k4c.h(4293284096L);
                k4c.h(4294967295L);
                k4c.h(4294954172L);
                k4c.h(4290721292L);
                k4c.h(4280191205L);
                k4c.h(4294967295L);
                k4c.h(4290502395L);
                k4c.h(4279060385L);
                long greenColor = k4c.h(4282622023L);
                k4c.h(4294967295L);
                k4c.h(4291356361L);
                k4c.h(4279983648L);
                k4c.h(4283723386L);
                k4c.h(4294967295L);
                k4c.h(4291811548L);
                k4c.h(4280693304L);
                k4c.h(4292352864L);
                k4c.h(4294967295L);
                k4c.h(4294491088L);
                k4c.h(4287106639L);
                k4c.h(4290502395L);
                k4c.h(4284790262L);
                k4c.h(4280191205L);
                k4c.h(4291356361L);
                k4c.h(4286695300L);
                k4c.h(4282622023L);
                k4c.h(4294965700L);
                k4c.h(4294963574L);
                k4c.h(4294688813L);
                k4c.h(4287505578L);
                k4c.h(4294967295L);
                k4c.h(4294174197L);
                k4c.h(4283045004L);
                k4c.h(4293880832L);
                k4c.h(4294967295L);
                k4c.h(4294964192L);
                k4c.h(4293284096L);
                k4c.h(4278356177L);
                k4c.h(4294967295L);
                k4c.h(4292998654L);
                k4c.h(4278278043L);
                k4c.h(4292352864L);
                k4c.h(4294967295L);
                k4c.h(4294763756L);
                k4c.h(4287106639L);
                k4c.h(4281944491L);
                k4c.h(4294967295L);
                k4c.h(4293454582L);
                k4c.h(4279903102L);
                k4c.h(4278241363L);
                k4c.h(4294967295L);
                k4c.h(4293457385L);
                k4c.h(4278198539L);
                k4c.h(4292044688L);
                k4c.h(4294967295L);
                k4c.h(4294767350L);
                k4c.h(4292044688L);
                k4c.h(4285887861L);
                k4c.h(4294967295L);
                k4c.h(4294309365L);
                k4c.h(4280032031L);
                k4c.h(4293880832L);
                k4c.h(4294967295L);
                k4c.h(4294964192L);
                k4c.h(4282260480L);
                k4c.h(4281236786L);
                k4c.h(4294967295L);
                k4c.h(4293457385L);
                k4c.h(4278197510L);
                k4c.h(4278356177L);
                k4c.h(4294967295L);
                k4c.h(4292998654L);
                k4c.h(4278197558L);
                k4c.h(4278214756L);
                k4c.h(4294967295L);
                k4c.h(4291681337L);
                k4c.h(4281545523L);
                k4c.h(4294951175L);
                k4c.h(4279858898L);
                k4c.h(4278239141L);
                k4c.h(4294967295L);
                k4c.h(4292933626L);
                k4c.h(4278214756L);
                k4c.h(4282622023L);
                k4c.h(4294967295L);
                k4c.h(4293457385L);
                k4c.h(4278530825L);
                k4c.h(4293673082L);
                k4c.h(4294967295L);
                k4c.h(4294763756L);
                k4c.h(4284812083L);
                k4c.h(4289415100L);
                k4c.h(4294967295L);
                k4c.h(4294174197L);
                k4c.h(4283039858L);
                k4c.h(4278217804L);
                k4c.h(4294967295L);
                k4c.h(4291552985L);
                k4c.h(4278198548L);
                k4c.h(4290314339L);
                k4c.h(4294967295L);
                k4c.h(4294957538L);
                k4c.h(4282253341L);
                k4c.h(4286731520L);
                k4c.h(4294967295L);
                k4c.h(4294958515L);
                k4c.h(4280883200L);
                k4c.h(4278213313L);
                k4c.h(4294967295L);
                k4c.h(4292403967L);
                k4c.h(4278196801L);
                k4c.h(4290194195L);
                k4c.h(4294967295L);
                k4c.h(4294962666L);
                k4c.h(4282449922L);
                k4c.h(4282730318L);
                k4c.h(4294967295L);
                k4c.h(4293980918L);
                k4c.h(4279835680L);
                k4c.h(4294047225L);
                k4c.h(4282865001L);
                k4c.h(4294953047L);
                x32[] blueShades = new x32[4];
                long blueLight = k4c.h(4288596705L);
                blueShades[0] = new x32(blueLight);
                long blueMedium = k4c.h(4285247190L);
                blueShades[1] = new x32(blueMedium);
                long blueDark = k4c.h(4282553030L);
                blueShades[2] = new x32(blueDark);
                long blueDarkest = k4c.h(4280381877L);
                blueShades[3] = new x32(blueDarkest);
                List bluePalette = ina.T(blueShades);
                while(day.compareTo(lastDay) <= 0) {
                    boolean inCurrentMonth = day.getMonth() == today.getMonth();
                    String label = String.valueOf(day.getDayOfMonth());
                    int dayOfMonth = day.getDayOfMonth();
                    // The same object serves as the colours for days with no rule and as each
                    // chip's last argument.
                    CollectionsHolder noColors = CollectionsHolder.INSTANCE;
                    List colors;
                    // Schedule by day number: 1 is orange; 2 to 5, 7 to 9 and 11 to 16 are a
                    // random blue; 6 and 10 are yellow. The remaining days are handled in the
                    // final branch.
                    if(dayOfMonth == 1) {
                        colors = ina.S(new x32(orangeColor));
                    }
                    else if(2 <= dayOfMonth && dayOfMonth < 6) {
                        colors = ina.S(ListUtil.pickRandom(bluePalette));
                    }
                    else if(dayOfMonth == 6) {
                        colors = ina.S(new x32(yellowColor));
                    }
                    else if(7 <= dayOfMonth && dayOfMonth < 10) {
                        colors = ina.S(ListUtil.pickRandom(bluePalette));
                    }
                    else if(dayOfMonth == 10) {
                        colors = ina.S(new x32(yellowColor));
                    }
                    else if(11 <= dayOfMonth && dayOfMonth < 17) {
                        colors = ina.S(ListUtil.pickRandom(bluePalette));
                    }
                    else {
                        // Days 17 and 19 get two colours each, using the fixed palette entries at
                        // indexes 2 and 1 rather than a random pick. Day 20 is green and day 21 is
                        // purple. Day 18 and every day from 22 up get noColors; the 25th, for
                        // example, has no colour.
                        colors = dayOfMonth == 17 ? ina.T(new x32[]{new x32(yellowColor), (x32)bluePalette.get(2)})
                                : dayOfMonth == 19 ? ina.T(new x32[]{new x32(purpleColor), (x32)bluePalette.get(1)})
                                : dayOfMonth == 20 ? ina.S(new x32(greenColor))
                                : dayOfMonth == 21 ? ina.S(new x32(purpleColor)) : noColors;
                    }
                    // Each chip gets its current-month flag, its day-number text,
                    // SmallNumber.Three and the colours chosen above, with noColors as the last
                    // argument.
                    cells.add(new ChipState(inCurrentMonth, label, SmallNumber.Three, colors, noColors));
                    day = day.plusDays(1L);
                }
                return ListUtil.freezeAll(cells);
            }
            case 25: {
                // Starts the state at a new TextSpec built from 7, 0L and null, created on every
                // call.
                return ComposeUtils2.createSnapshotState(new TextSpec(7, 0L, null));
            }
            case 26: {
                return ComposeUtils2.createSnapshotState(false);
            }
            case 27: {
                ZeroFloatA.INSTANCE.getClass();
                // Cases 27 and 28 both return a boxed 0.0f, each after touching its own singleton.
                return Float.valueOf(0.0f);
            }
            case 28: {
                ZeroFloatB.INSTANCE.getClass();
                return Float.valueOf(0.0f);
            }
            // Reached by any id outside 0 to 28. It touches ZeroFloatB as case 28 does, but
            // returns unitValue, the same object case 20 returns, not a float.
            default: {
                ZeroFloatB.INSTANCE.getClass();
                return unitValue;
            }
        }
    }
}
