// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

public class VJPortDescriptor {

  public static final int IN_ONLY  = 1;
  public static final int OUT_ONLY = 2;

  private String name;
  private String description;
  private int    direction;

  public VJPortDescriptor (String name, String description, int direction) {
    this.name = name;
    this.description = description;
    this.direction = direction;
  }

  public String getName () {
    return name;
  }

  public String getDescription () {
    return description;
  }

  public int getDirection () {
    return direction;
  }
}
