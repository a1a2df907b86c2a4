/*
 * Four mutable static int ids in name order, with consecutive values 2131886084 through
 * 2131886087.
 */
package app.res;

public final class RawIds {
  public static int gift = 2131886084;

  public static int pw_8b = 2131886085;

  public static int sample_moonlight = 2131886086;

  public static int sample_piano = 2131886087;
}
