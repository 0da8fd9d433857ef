/*
 * Builds two colour schemes once, when the class is first loaded: a light one through
 * ChartMeasure.f and a dark one through ChartMeasure.c. Each scheme is assembled from thirty-five
 * named long values, each produced by passing a literal to ClickableKt.h. A literal 0L sits inside
 * each argument list, and twelve more 0L values and two trailing ints follow the named values. The
 * two argument lists follow the same order of roles, so each slot means the same thing in both.
 */
package unnamed;

public abstract class AppColors {
   public static final ChartContext lightColorScheme;
   public static final ChartContext darkColorScheme;

   static {
      // Several light roles share one literal: onPrimary, onSecondary, onTertiary, onError and
      // surfaceContainerLowest all use the same value, and background, surface and surfaceBright
      // use another. Changing one of these roles means editing each line that should follow it.
      long primaryLight = ClickableKt.h(4285027470L);
      long onPrimaryLight = ClickableKt.h(4294967295L);
      long primaryContainerLight = ClickableKt.h(4293647871L);
      long onPrimaryContainerLight = ClickableKt.h(4280487750L);
      long secondaryLight = ClickableKt.h(4284701552L);
      long onSecondaryLight = ClickableKt.h(4294967295L);
      long secondaryContainerLight = ClickableKt.h(4293517048L);
      long onSecondaryContainerLight = ClickableKt.h(4280227883L);
      long tertiaryLight = ClickableKt.h(4286468701L);
      long onTertiaryLight = ClickableKt.h(4294967295L);
      long tertiaryContainerLight = ClickableKt.h(4294957537L);
      long onTertiaryContainerLight = ClickableKt.h(4281405467L);
      long errorLight = ClickableKt.h(4290386458L);
      long onErrorLight = ClickableKt.h(4294967295L);
      long errorContainerLight = ClickableKt.h(4294957782L);
      long onErrorContainerLight = ClickableKt.h(4282449922L);
      long backgroundLight = ClickableKt.h(4294899711L);
      long onBackgroundLight = ClickableKt.h(4280097568L);
      long surfaceLight = ClickableKt.h(4294899711L);
      long onSurfaceLight = ClickableKt.h(4280097568L);
      long surfaceVariantLight = ClickableKt.h(4293386475L);
      long onSurfaceVariantLight = ClickableKt.h(4282991950L);
      long outlineLight = ClickableKt.h(4286215551L);
      long outlineVariantLight = ClickableKt.h(4291544271L);
      long scrimLight = ClickableKt.h(4278190080L);
      long inverseSurfaceLight = ClickableKt.h(4281478965L);
      long inverseOnSurfaceLight = ClickableKt.h(4294307831L);
      // inversePrimaryLight uses the same literal as primaryDark, and inversePrimaryDark below
      // uses the same literal as primaryLight, so each scheme's inverse primary repeats the other
      // scheme's primary.
      long inversePrimaryLight = ClickableKt.h(4292066557L);
      long surfaceDimLight = ClickableKt.h(4292794592L);
      long surfaceBrightLight = ClickableKt.h(4294899711L);
      long surfaceContainerLowestLight = ClickableKt.h(4294967295L);
      long surfaceContainerLowLight = ClickableKt.h(4294504954L);
      long surfaceContainerLight = ClickableKt.h(4294110452L);
      long surfaceContainerHighLight = ClickableKt.h(4293781230L);
      long surfaceContainerHighestLight = ClickableKt.h(4293386472L);
      // Each dark on-container literal repeats the matching light container literal. For example,
      // onPrimaryContainerDark and primaryContainerLight share a value, and the same pairing holds
      // for secondary, tertiary and error.
      long primaryDark = ClickableKt.h(4292066557L);
      long onPrimaryDark = ClickableKt.h(4281869916L);
      long primaryContainerDark = ClickableKt.h(4283383156L);
      long onPrimaryContainerDark = ClickableKt.h(4293647871L);
      long secondaryDark = ClickableKt.h(4291674843L);
      long onSecondaryDark = ClickableKt.h(4281609536L);
      long secondaryContainerDark = ClickableKt.h(4283122520L);
      long onSecondaryContainerDark = ClickableKt.h(4293517048L);
      long tertiaryDark = ClickableKt.h(4293965765L);
      long onTertiaryDark = ClickableKt.h(4283049264L);
      long tertiaryContainerDark = ClickableKt.h(4284758854L);
      long onTertiaryContainerDark = ClickableKt.h(4294957537L);
      long errorDark = ClickableKt.h(4294948011L);
      long onErrorDark = ClickableKt.h(4285071365L);
      long errorContainerDark = ClickableKt.h(4287823882L);
      long onErrorContainerDark = ClickableKt.h(4294957782L);
      long backgroundDark = ClickableKt.h(4279570968L);
      long onBackgroundDark = ClickableKt.h(4293386472L);
      long surfaceDark = ClickableKt.h(4279570968L);
      long onSurfaceDark = ClickableKt.h(4293386472L);
      long surfaceVariantDark = ClickableKt.h(4282991950L);
      long onSurfaceVariantDark = ClickableKt.h(4291544271L);
      long outlineDark = ClickableKt.h(4287926169L);
      long outlineVariantDark = ClickableKt.h(4282991950L);
      long scrimDark = ClickableKt.h(4278190080L);
      long inverseSurfaceDark = ClickableKt.h(4293386472L);
      long inverseOnSurfaceDark = ClickableKt.h(4281478965L);
      long inversePrimaryDark = ClickableKt.h(4285027470L);
      long surfaceDimDark = ClickableKt.h(4279570968L);
      long surfaceBrightDark = ClickableKt.h(4282071102L);
      long surfaceContainerLowestDark = ClickableKt.h(4279176467L);
      long surfaceContainerLowDark = ClickableKt.h(4280097568L);
      long surfaceContainerDark = ClickableKt.h(4280360740L);
      long surfaceContainerHighDark = ClickableKt.h(4281084207L);
      long surfaceContainerHighestDark = ClickableKt.h(4281742394L);
      // Arguments are positional and do not follow the declaration order. inversePrimary comes
      // fifth, right after onPrimaryContainer, and a literal 0L sits between onSurfaceVariant and
      // inverseSurface. The surface group runs surfaceBright, surfaceContainer, High, Highest,
      // Low, Lowest, then surfaceDim. Because every colour slot is a plain long, moving an
      // argument puts a colour on the wrong role without any compile error.
      lightColorScheme = ChartMeasure.f(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight, inversePrimaryLight, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight, tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, backgroundLight, onBackgroundLight, surfaceLight, onSurfaceLight, surfaceVariantLight, onSurfaceVariantLight, 0L, inverseSurfaceLight, inverseOnSurfaceLight, errorLight, onErrorLight, errorContainerLight, onErrorContainerLight, outlineLight, outlineVariantLight, scrimLight, surfaceBrightLight, surfaceContainerLight, surfaceContainerHighLight, surfaceContainerHighestLight, surfaceContainerLowLight, surfaceContainerLowestLight, surfaceDimLight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
      // Uses the same fifty-argument layout as the light call, fed the dark values but sent
      // through ChartMeasure.c instead of f. Keep the two lists in step when a role is added or
      // moved.
      darkColorScheme = ChartMeasure.c(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark, inversePrimaryDark, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark, tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, backgroundDark, onBackgroundDark, surfaceDark, onSurfaceDark, surfaceVariantDark, onSurfaceVariantDark, 0L, inverseSurfaceDark, inverseOnSurfaceDark, errorDark, onErrorDark, errorContainerDark, onErrorContainerDark, outlineDark, outlineVariantDark, scrimDark, surfaceBrightDark, surfaceContainerDark, surfaceContainerHighDark, surfaceContainerHighestDark, surfaceContainerLowDark, surfaceContainerLowestDark, surfaceDimDark, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
   }
}
