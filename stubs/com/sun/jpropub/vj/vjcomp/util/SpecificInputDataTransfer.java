// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.VJDynamicObject;
import com.sun.jpropub.vj.vjcomp.VJTransfer;

/**
 * Takes a message of one class only, unwrapped first if it comes as a VJDynamicObject.
 */
public class SpecificInputDataTransfer implements VJTransfer {

  private Class messageClass;

  public SpecificInputDataTransfer (Class messageClass) {
    this.messageClass = messageClass;
  }

  public Object transfer (Object message) {
    if (message instanceof VJDynamicObject) {
      message = ((VJDynamicObject) message).getObject();
    }
    if (!messageClass.isInstance(message)) {
      throw new IllegalArgumentException("not a " + messageClass.getName() + ": " + message);
    }
    return message;
  }
}
