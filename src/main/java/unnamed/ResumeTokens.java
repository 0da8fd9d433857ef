/*
 * Holds one shared ThreadContextMarker constant named RESUME_TOKEN.
 */
package unnamed;

public abstract class ResumeTokens {
   public static final ThreadContextMarker resumeToken = new ThreadContextMarker(
      "RESUME_TOKEN", 2, (byte) 0
   );
}
