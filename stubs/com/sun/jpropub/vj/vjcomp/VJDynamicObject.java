// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

/**
 * Wraps a value of any type, null included, for a port that sends any type.
 */
public class VJDynamicObject {

  private Object object;

  public VJDynamicObject (Object object, Object transfer) {
    this.object = object;
  }

  public Object getObject () {
    return object;
  }
}
