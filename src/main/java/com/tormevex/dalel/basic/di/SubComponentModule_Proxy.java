/*
 * Lets generated code create the package-private SubComponentModule. The private constructor
 * blocks instances of the proxy itself.
 */
package com.tormevex.dalel.basic.di;

public final class SubComponentModule_Proxy {
  private SubComponentModule_Proxy() {
  }

  public static SubComponentModule newInstance() {
    return new SubComponentModule();
  }
}
