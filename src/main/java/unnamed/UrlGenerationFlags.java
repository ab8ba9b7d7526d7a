/*
 * Holds one boolean flag for separate URL generation, off by default.
 */
package unnamed;

public final class UrlGenerationFlags {

  public static bg0<Boolean> separateUrlGenerationEnabled =
      bg0.c("gads:separate_url_generation:enabled", false);
}
