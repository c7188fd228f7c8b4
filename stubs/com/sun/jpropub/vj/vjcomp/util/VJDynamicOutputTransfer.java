// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.VJDynamicObject;
import com.sun.jpropub.vj.vjcomp.VJTransfer;

public class VJDynamicOutputTransfer implements VJTransfer {

  public Object transfer (Object message) {
    if (!(message instanceof VJDynamicObject)) {
      throw new IllegalArgumentException("not a VJDynamicObject: " + message);
    }
    return message;
  }
}
