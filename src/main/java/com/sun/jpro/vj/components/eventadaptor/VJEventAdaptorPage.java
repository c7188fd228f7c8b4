/*
 * Customizer page that lets the user pick which event an adaptor decodes and rebuilds its ports to
 * match. The constructor lays out a message and a labeled Choice. initPage binds the page to an
 * adaptor and shows its current type. commitPage, which needs initPage to have run first, stores a
 * changed selection and calls the matching VJEventAdaptorDesignTime builder.
 */
package com.sun.jpro.vj.components.eventadaptor;

import com.sun.jpro.vj.designtime.VJCustomizerPage;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;

import sun.jws.vj.ui.util.VJMultiLineLabel;

//****************************************************************
// VJEventAdaptorPage
//****************************************************************

/**
 * Customizer page for choosing the event type of a VJEventAdaptor.
 */
class VJEventAdaptorPage extends VJCustomizerPage {
  
  private int               current;
  private VJEventAdaptor    vjEventAdaptor;

  public VJEventAdaptorPage () { 
    setInsets(new Insets(10,10,10,10));
    VJMultiLineLabel msg = new VJMultiLineLabel("Select an event adaptor");
    makeLayout(msg,0,0,0,1,0.0,0.0,GridBagConstraints.NONE,GridBagConstraints.WEST,
                      new Insets(0,0,10,0));
    
    VJCustomizerPage choicePanel = new VJCustomizerPage();
    VJCustomizerPage functionPanel = new VJCustomizerPage();
    functionPanel.makeLayout(new Label("Events:",Label.RIGHT),0,0,1,1,0.0,0.0,
                             GridBagConstraints.NONE,GridBagConstraints.EAST);
    eventChoice = new Choice();
    // Entry order must match the event type codes 0 to 4 in VJEventAdaptor, since the selected
    // index is stored directly as the event type.
    eventChoice.add("ActionEvent");
    eventChoice.add("AdjustmentEvent");
    eventChoice.add("ItemEvent");
    eventChoice.add("MouseEvent");
    eventChoice.add("PropertyChangeEvent");
    current = 0;
    eventChoice.select(current);
    functionPanel.makeLayout(eventChoice,1,0,1,1,0.0,0.0,
                             GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
                             new Insets(0,3,0,2));

    choicePanel.makeLayout(functionPanel,0,0,0,1,1.0,1.0,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
             new Insets(0,0,10,0));

    this.makeLayout(choicePanel,0,1,0,0,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.CENTER,
             new Insets(0,10,10,10));
  }

  public void initPage(Object obj) {
    vjEventAdaptor = (VJEventAdaptor)obj;
    // Selects by index, so the adaptor's event type must be between 0 and 4; Choice.select throws
    // IllegalArgumentException for an index outside the list.
    eventChoice.select(vjEventAdaptor.getEventType());
  }

  public void commitPage() {
    int selectedIndex = eventChoice.getSelectedIndex();
    // When the selection is unchanged nothing happens, so the existing ports are kept; only a real
    // change removes and rebuilds them.
    if(vjEventAdaptor.getEventType() != selectedIndex) {
      vjEventAdaptor.setEventType(selectedIndex);

      VJEventAdaptorDesignTime dt = new VJEventAdaptorDesignTime();
      // Each case calls the builder whose ports fit the chosen event. For example, selecting
      // "MouseEvent" gives index 3, which is MOUSE_EVENT, and calls createMouseEventAdaptor.
      switch (selectedIndex) {
        case VJEventAdaptor.ACTION_EVENT:
          dt.createActionEventAdaptor(vjEventAdaptor);
        break;

        case VJEventAdaptor.ADJUSTMENT_EVENT:
          dt.createAdjustmentEventAdaptor(vjEventAdaptor);
        break;

        case VJEventAdaptor.ITEM_EVENT:
          dt.createItemEventAdaptor(vjEventAdaptor);
        break;

        case VJEventAdaptor.MOUSE_EVENT:
          dt.createMouseEventAdaptor(vjEventAdaptor);
        break;

        case VJEventAdaptor.PROPERTY_CHANGE_EVENT:
          dt.createPropertyChangeEventAdaptor(vjEventAdaptor);
        break;
      }
    }
  }
  
  private Choice    eventChoice;

}
