// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

import java.beans.Beans;
import java.util.Vector;

public class VJComponent {

  private Vector ports = new Vector();

  /**
   * The host calls this after creating the component.
   */
  public void VJComponentInit (String initArgument) {
    VJComponentInit(null,null,null);
  }

  /**
   * Starts the component with no ports; the Event Adaptor passes nulls.
   */
  public void VJComponentInit (Object initArgument, Object portList, Object state) {
    ports.removeAllElements();
  }

  public boolean isDesignTime () {
    return Beans.isDesignTime();
  }

  public int getNumberOfPorts () {
    return ports.size();
  }

  public VJPort getPortAt (int index) {
    return (VJPort) ports.elementAt(index);
  }

  public void addDynamicPorts (VJPort newPorts[]) {
    for (int i=0;i<newPorts.length;i++) {
      ports.addElement(newPorts[i]);
    }
  }

  public void removeDynamicPorts (VJPort oldPorts[]) {
    for (int i=0;i<oldPorts.length;i++) {
      ports.removeElement(oldPorts[i]);
    }
  }
}
