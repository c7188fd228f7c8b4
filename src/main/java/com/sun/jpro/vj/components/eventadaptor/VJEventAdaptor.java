/*
 * Turns an incoming AWT or bean event into separate values sent out on numbered ports, with one
 * decode method per supported event type. At design time VJComponentInit loads
 * VJEventAdaptorDesignTime by name and lets it build the ActionEvent port set; VJEventAdaptorPage
 * later rebuilds the ports when the event type changes. Each decode method reads fields from the
 * event and sends them on the ports whose positions the constants name, so the constants must
 * match the array positions the design time helper assigns.
 */
package com.sun.jpro.vj.components.eventadaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicObject;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

/**
 * Creates some VJ ports for forwarding the parts of event objects
 * received on the receive event port.
 * Supported events: ActionEvent, AdjustmentEvent, ItemEvent,
 * MouseEvent and PropertyChangeEvent.
 */
public class VJEventAdaptor extends VJComponent {

  /**
   * Event type codes. ACTION_EVENT, ADJUSTMENT_EVENT, ITEM_EVENT, MOUSE_EVENT and
   * PROPERTY_CHANGE_EVENT are 0 to 4, matching the order of entries in the VJEventAdaptorPage
   * choice, whose selected index is stored as the event type.
   */
  static final int ACTION_EVENT          = 0; 
  static final int ADJUSTMENT_EVENT      = 1; 
  static final int COMPONENT_EVENT       = 2; 
  static final int CONTAINER_EVENT       = 3; 
  static final int FOCUS_EVENT           = 4; 
  static final int INPUT_EVENT           = 5; 
  static final int ITEM_EVENT            = 2; 
  static final int KEY_EVENT             = 7; 
  static final int MOUSE_EVENT           = 3; 
  static final int PROPERTY_CHANGE_EVENT = 4; 
  static final int TEXT_EVENT            = 10; 
  static final int WINDOW_EVENT          = 11; 

  /**
   * Output port positions for each event type. Position 0 is the receiving port built by the
   * design time helper, so outputs start at 1. For example, ACTION_MODIFIERS is 2 because
   * createActionEventAdaptor puts the Integer output in ports[2].
   */
  static final int ACTION_COMMAND        = 1;
  static final int ACTION_MODIFIERS      = 2;

  static final int ADJUST_VALUE          = 1;
  static final int ADJUST_TYPE           = 2;
   
  static final int COMPONENT_STATUS      = 1;
  static final int CONTAINER_STATUS      = 1;

  static final int CONTAINER_CHILD       = 2;

  static final int FOCUS_STATUS          = 1;

  static final int INPUT_SHIFT_DOWN      = 1;
  static final int INPUT_CONTROL_DOWN    = 2;
  static final int INPUT_META_DOWN       = 3;
  static final int INPUT_ALT_DOWN        = 4;
  static final int INPUT_TIME_STAMP      = 5;
  static final int INPUT_MODIFIERS       = 6;
  static final int INPUT_CONSUME         = 7;
  static final int INPUT_IS_CONSUMED     = 8;

  static final int ITEM_GET_ITEM         = 1;
  static final int ITEM_STATE_CHANGE     = 2;

  static final int KEY_KEYCHAR           = 1;
  static final int KEY_KEYCODE           = 2;
  static final int KEY_ACTIONKEY         = 3;
  static final int KEY_KEYTEXT           = 4;
  static final int KEY_KEYMODTEXT        = 5;

  static final int MOUSE_X               = 1;
  static final int MOUSE_Y               = 2;
  static final int MOUSE_COUNT           = 3;
  static final int MOUSE_POPUP           = 4;

  static final int PROP_NAME             = 1;
  static final int PROP_OLD              = 2;
  static final int PROP_NEW              = 3;
  
  static final int TEXT_VAL_CHANGED      = 1; 

  static final int WINDOW_ACTION         = 1;
  static final int WINDOW_WINDOW         = 2;

  /**
   * Index of the chosen event kind. It only records the choice; the ports are rebuilt by
   * VJEventAdaptorPage.commitPage.
   */
  private int eventType = ACTION_EVENT;

  public void VJComponentInit (String initArgument) {
    try { 
      super.VJComponentInit(null,null,null);

      //
      // At design time the ports are created dynamically by a
      // separately loaded design time helper class.
      //

      if (isDesignTime()) {
        try {
          Class cls = 
            Class.forName("com.sun.jpro.vj.components.eventadaptor.VJEventAdaptorDesignTime");

          // The cast requires the loaded class to implement VJDynamicPortInterface, and
          // createDynamicPorts builds the ActionEvent ports whatever eventType holds. Any load or
          // build failure is only printed, which leaves the component without those ports.
          VJDynamicPortInterface intf = (VJDynamicPortInterface) cls.newInstance();
          intf.createDynamicPorts(this);
        } catch (Exception e) {
          ConsoleWarning.printStackTrace(e);
        }
      }
    } catch (Exception x) {
      ConsoleWarning.printStackTrace(x);
    }
  }

  public int getEventType () {
    return eventType;
  } 

  public void setEventType (int et) {
    eventType = et;
  }

  public void decodePropertyChangeEvent (PropertyChangeEvent e) {
    try {
      // Each port is sent in its own try, so a failure on one output still lets the remaining
      // values go out.
      getPortAt(PROP_NAME).sendMessage(e.getPropertyName());
    } catch (Exception nameException) {
      ConsoleWarning.printStackTrace(nameException);
    }

    try {
      VJPort port = getPortAt(PROP_OLD);
      // Old and new values can be any object, so they are wrapped with the port's own output
      // transfer object, a VJDynamicOutputTransfer when built by the helper, rather than sent
      // bare.
      port.sendMessage(new VJDynamicObject(e.getOldValue(),port.getOutputTransferObject()));
    } catch (Exception oldValueException) {
      ConsoleWarning.printStackTrace(oldValueException);
    }

    try {
      VJPort port = getPortAt(PROP_NEW);
      port.sendMessage(new VJDynamicObject(e.getNewValue(),port.getOutputTransferObject()));
    } catch (Exception newValueException) {
      ConsoleWarning.printStackTrace(newValueException);
    }
  }

  public void decodeActionEvent (ActionEvent e) {
    try {
      getPortAt(ACTION_COMMAND).sendMessage(e.getActionCommand());
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }

    try {
      // Modifiers are boxed as Integer to match the IntegerToBasicOutputTransfer on this port.
      getPortAt(ACTION_MODIFIERS).sendMessage(new Integer(e.getModifiers()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }
  }

  public void decodeAdjustmentEvent (AdjustmentEvent e) {
    try {
      getPortAt(ADJUST_VALUE).sendMessage(new Integer(e.getValue()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }

    try {
      // Sends one of AdjustmentEvent's type codes, such as UNIT_INCREMENT or TRACK, as an Integer.
      getPortAt(ADJUST_TYPE).sendMessage(new Integer(e.getAdjustmentType()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }
  }

  public void decodeItemEvent (ItemEvent e) {
    try {
      VJPort port = getPortAt(ITEM_GET_ITEM);
      port.sendMessage(new VJDynamicObject(e.getItem(),port.getOutputTransferObject()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }

    try {
      // The state is ItemEvent.SELECTED (1) or ItemEvent.DESELECTED (2).
      getPortAt(ITEM_STATE_CHANGE).sendMessage(new Integer(e.getStateChange()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }
  }

  public void decodeMouseEvent (MouseEvent e) {
    try {
      getPortAt(MOUSE_X).sendMessage(new Integer(e.getX()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }

    try {
      getPortAt(MOUSE_Y).sendMessage(new Integer(e.getY()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }

    try {
      getPortAt(MOUSE_COUNT).sendMessage(new Integer(e.getClickCount()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }

    try {
      // The popup flag goes out as a Boolean to match the BooleanToBasicOutputTransfer on port 4.
      getPortAt(MOUSE_POPUP).sendMessage(new Boolean(e.isPopupTrigger()));
    } catch (Exception ex) {
      ConsoleWarning.printStackTrace(ex);
    }
  }

}
