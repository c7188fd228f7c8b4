// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.VJTransfer;

public class StringToBasicOutputTransfer implements VJTransfer {

  public Object transfer (Object message) {
    if (!(message instanceof String)) {
      throw new IllegalArgumentException("not a String: " + message);
    }
    return message;
  }
}
