// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

/**
 * getBeanClass gives the component class; the bean class that a component may wrap is not used.
 */
public class VJComponentDescriptor extends BeanDescriptor {

  private boolean customizerShownOnInstantiate;
  private String  manufacturerName;

  public VJComponentDescriptor (Class vjClass, Class beanClass, Class customizerClass) {
    super(vjClass,customizerClass);
  }

  public boolean isCustomizerShownOnInstantiate () {
    return customizerShownOnInstantiate;
  }

  public void setCustomizerShownOnInstantiate (boolean shown) {
    customizerShownOnInstantiate = shown;
  }

  public String getManufacturerName () {
    return manufacturerName;
  }

  public void setManufacturerName (String name) {
    manufacturerName = name;
  }
}
