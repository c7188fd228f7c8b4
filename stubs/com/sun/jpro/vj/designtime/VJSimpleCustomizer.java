// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package com.sun.jpro.vj.designtime;

import java.awt.CardLayout;
import java.awt.Panel;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * A customizer made of pages, one card each.
 */
public class VJSimpleCustomizer extends Panel implements Customizer {

  private Vector pages = new Vector();

  public VJSimpleCustomizer () {
    setLayout(new CardLayout());
  }

  public void addCard (VJCustomizerPage page, String name) {
    pages.addElement(page);
    add(page,name);
  }

  public void setObject (Object obj) {
    for (int i=0;i<pages.size();i++) {
      ((VJCustomizerPage) pages.elementAt(i)).initPage(obj);
    }
  }

  /**
   * The host calls this when the user confirms with OK.
   */
  public void commitPages () {
    for (int i=0;i<pages.size();i++) {
      ((VJCustomizerPage) pages.elementAt(i)).commitPage();
    }
  }

  /**
   * Pages change the component directly, so no property change is fired.
   */
  public void addPropertyChangeListener (PropertyChangeListener listener) {
  }

  public void removePropertyChangeListener (PropertyChangeListener listener) {
  }
}
