// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

import com.sun.jpro.vj.util.ConsoleWarning;

import java.lang.reflect.Method;

/**
 * An input port that invokes a method of its component with each message it takes.
 */
public class VJBoundPort extends VJPort {

  private Method     method;
  private VJTransfer inputTransfer;

  public VJBoundPort (VJComponent component, Method method, VJTransfer inputTransfer) {
    super(component,null);
    this.method = method;
    this.inputTransfer = inputTransfer;
  }

  public void receiveMessage (Object message) {
    try {
      method.invoke(component,new Object[] { inputTransfer.transfer(message) });
    } catch (Exception e) {
      ConsoleWarning.printStackTrace(e);
    }
  }
}
