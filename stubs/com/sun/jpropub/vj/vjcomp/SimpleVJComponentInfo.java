// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import java.beans.SimpleBeanInfo;
import java.net.URL;

/**
 * What a component tells the host about itself; the host loads the subclass by name.
 */
public abstract class SimpleVJComponentInfo extends SimpleBeanInfo {

  public abstract VJComponentDescriptor getVJComponentDescriptor ();

  public abstract VJPortDescriptor[] getVJPortDescriptors ();

  public abstract String[] getDeployFilesList ();

  public abstract Image getSmallImage ();

  public abstract Image getMediumImage ();

  public abstract Image getLargeImage ();

  public abstract URL getHelpURL ();
}
