/*
 * Assigns fixed integer ids to bindable property names, with zero given to _all.
 */
package me.zentarex;

public class BR {
  public static final int _all = 0;

  public static final int code = 1;

  public static final int discount = 2;

  public static final int method = 3;

  public static final int price = 4;

  public static final int promo = 5;
}
