// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpro.vj.util;

public class ConsoleWarning {

  public static void printStackTrace (Throwable t) {
    t.printStackTrace(System.err);
  }
}
