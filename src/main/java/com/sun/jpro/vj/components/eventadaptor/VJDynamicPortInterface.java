/*
 * Contract for a helper that builds the dynamic ports of a given component.
 */
package com.sun.jpro.vj.components.eventadaptor;

import com.sun.jpropub.vj.vjcomp.VJComponent;

public interface VJDynamicPortInterface {
  void createDynamicPorts (VJComponent comp);
}
