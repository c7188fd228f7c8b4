// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

import java.util.Vector;

public class VJPort {

  VJComponent              component;
  private VJTransfer       outputTransfer;
  private Vector           connections = new Vector();
  private VJPortDescriptor descriptor;

  public VJPort (VJComponent component, VJTransfer outputTransfer) {
    this.component = component;
    this.outputTransfer = outputTransfer;
  }

  public Object getOutputTransferObject () {
    return outputTransfer;
  }

  /**
   * The host's wiring: what this port sends reaches the other port.
   */
  public void connect (VJPort other) {
    connections.addElement(other);
  }

  /**
   * Throws IllegalArgumentException when the output transfer refuses the message.
   */
  public void sendMessage (Object message) {
    Object out = outputTransfer.transfer(message);
    for (int i=0;i<connections.size();i++) {
      ((VJPort) connections.elementAt(i)).receiveMessage(out);
    }
  }

  public void receiveMessage (Object message) {
  }

  public VJPortDescriptor getPortDescriptor () {
    return descriptor;
  }

  void setPortDescriptor (VJPortDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
