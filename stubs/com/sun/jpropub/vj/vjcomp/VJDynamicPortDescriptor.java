// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

/**
 * Describes a port built at design time and attaches itself to it. The int and the class are the
 * host's own details, which this stand-in does not use.
 */
public class VJDynamicPortDescriptor extends VJPortDescriptor {

  public VJDynamicPortDescriptor (VJPort port, String name, String description, int direction,
                                  int kind, Class componentClass) {
    super(name,description,direction);
    port.setPortDescriptor(this);
  }
}
