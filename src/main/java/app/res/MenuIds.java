/*
 * Two mutable public static int ids whose values, 2131689472 and 2131689473, are consecutive.
 */
package app.res;

public final class MenuIds {
  public static int crop_image_menu = 2131689472;

  public static int menu_navigation = 2131689473;
}
