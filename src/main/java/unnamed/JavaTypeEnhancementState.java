/*
 * Bundles nullability settings with a strict flag derived from them, and builds one shared DEFAULT
 * instance from the default annotation status. The static block chooses the report level by
 * comparing the status's since-version with the current API version. The constructor sets strict
 * when the settings ignore everything or the resolver reports IGNORE for the default source.
 */
package unnamed;

public final class JavaTypeEnhancementState {

   public final NullabilitySettings state;
   public final boolean strict;
   public static final JavaTypeEnhancementState DEFAULT;


   static {
      QualifiedName annotationName = NullabilityDefaults.defaultSource;
      ApiVersion apiVersion = ApiVersion.CURRENT;
      JavaNullabilityAnnotationsStatus jsr305Configuration = NullabilityDefaults.annotationStatus;

      ReportLevel reportLevel1;
      // The after level applies only when a since-version exists and is at or below the current
      // version; a null since-version always uses the before level.
      if (jsr305Configuration.sinceVersion != null && jsr305Configuration.sinceVersion.version - apiVersion.version <= 0) {
         reportLevel1 = jsr305Configuration.reportLevelAfter;
      } else {
         reportLevel1 = jsr305Configuration.reportLevelBefore;
      }

      // The second level is set to null for WARN and otherwise repeats the first level.
      ReportLevel reportLevel2 = reportLevel1 == ReportLevel.WARN ? null : reportLevel1;
      NullabilitySettings NullabilitySettings = new NullabilitySettings(reportLevel1, reportLevel2);

      AnnotationLevelResolver annotationLevelResolver = AnnotationLevelResolver.INSTANCE;
      DEFAULT = new JavaTypeEnhancementState(NullabilitySettings);
   }

   public JavaTypeEnhancementState(NullabilitySettings NullabilitySettings) {
      AnnotationLevelResolver jsr305 = AnnotationLevelResolver.INSTANCE;
      this.state = NullabilitySettings;
      boolean msOrMute = false;
      // Either condition alone makes strict true; otherwise it stays false.
      if (NullabilitySettings.allIgnored || jsr305.levelFor(NullabilityDefaults.defaultSource) == ReportLevel.IGNORE) {
         msOrMute = true;
      }

      this.strict = msOrMute;
   }

   @Override
   public final String toString() {
      return "JavaTypeEnhancementState(jsr305=" + this.state + ", getReportLevelForAnnotation=" + AnnotationLevelResolver.INSTANCE + ")";
   }
}
