/*
 * Static integer resource identifiers for two string resources.
 */
package app.res;

public final class StringIds {
   public static int provider_paths = 2132148228;
   public static int remote_config_defaults = 2132148229;
}
