/*
 * Shows VJEventAdaptorPage as one customizer card; the field is initialized before the constructor
 * body adds it.
 */
package com.sun.jpro.vj.components.eventadaptor;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;

public class VJEventAdaptorCustomizer extends VJSimpleCustomizer {
  
  public VJEventAdaptorCustomizer() {
    addCard(eventAdaptorPage,"Event Adapter");
  }

  private VJEventAdaptorPage eventAdaptorPage = new VJEventAdaptorPage();
}
