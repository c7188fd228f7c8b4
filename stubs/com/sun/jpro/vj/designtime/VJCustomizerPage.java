// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpro.vj.designtime;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * One page of a customizer, laid out on a GridBagLayout.
 */
public class VJCustomizerPage extends Panel {

  private Insets insets = new Insets(0,0,0,0);

  public VJCustomizerPage () {
    setLayout(new GridBagLayout());
  }

  public void setInsets (Insets insets) {
    this.insets = insets;
  }

  public Insets getInsets () {
    return insets;
  }

  public void makeLayout (Component comp, int gridx, int gridy, int gridwidth, int gridheight,
                          double weightx, double weighty, int fill, int anchor) {
    makeLayout(comp,gridx,gridy,gridwidth,gridheight,weightx,weighty,fill,anchor,
               new Insets(0,0,0,0));
  }

  public void makeLayout (Component comp, int gridx, int gridy, int gridwidth, int gridheight,
                          double weightx, double weighty, int fill, int anchor, Insets insets) {
    add(comp,new GridBagConstraints(gridx,gridy,gridwidth,gridheight,weightx,weighty,anchor,
                                    fill,insets,0,0));
  }

  public void initPage (Object obj) {
  }

  public void commitPage () {
  }
}
