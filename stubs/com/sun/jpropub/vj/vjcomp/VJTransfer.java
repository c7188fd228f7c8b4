// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

/**
 * Passes a message through a port, in either direction; refuses one it does not take by throwing
 * IllegalArgumentException.
 */
public interface VJTransfer {
  Object transfer (Object message);
}
