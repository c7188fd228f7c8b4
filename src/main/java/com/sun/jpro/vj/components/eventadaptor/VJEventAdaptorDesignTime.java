/*
 * Builds and replaces the port sets of a VJEventAdaptor at design time.
 * VJEventAdaptor.VJComponentInit reaches this class through VJDynamicPortInterface, which yields
 * the ActionEvent set, while VJEventAdaptorPage calls the create method for the newly chosen event
 * type. Each create method first removes every port. It then builds a receiving port at position
 * 0, bound by reflection to the matching decode method, followed by output ports whose transfer
 * types match the values that method sends. Finally it describes each port and adds the array to
 * the component.
 */
package com.sun.jpro.vj.components.eventadaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJBoundPort;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.BooleanToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.IntegerToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.SpecificInputDataTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.Method;

public class VJEventAdaptorDesignTime implements VJDynamicPortInterface {

  /**
   * Casts without a check, so a component that is not a VJEventAdaptor raises ClassCastException
   * here, outside any try in this class.
   */
  public void createDynamicPorts (VJComponent comp) {
    createActionEventAdaptor((VJEventAdaptor) comp);
  }

  void removeAllDynamicPorts (VJEventAdaptor comp) {
    // With no ports there is nothing to remove, and the early return keeps an empty array from
    // being passed to removeDynamicPorts.
    if (comp.getNumberOfPorts() <= 0) {
      return;
    }

    // Copies every current port, by index from 0, into an array so that all of them are removed in
    // one call.
    VJPort ports[] = new VJPort[comp.getNumberOfPorts()];

    for (int i=0;i<ports.length;i++) {
      ports[i] = comp.getPortAt(i);
    }

    comp.removeDynamicPorts(ports);
  }

  void createActionEventAdaptor (VJEventAdaptor comp) {
    // Because removal comes first, a failure below, such as getMethod not finding the decode
    // method, leaves the component with no ports at all rather than the old set.
    removeAllDynamicPorts(comp);

    try {
      Method    method;
      VJPort ports[];
      Class params[] = { ActionEvent.class };

      // getMethod finds only public methods, so decodeActionEvent must stay public with exactly
      // one ActionEvent parameter. Looking it up on comp.getClass() also finds it on subclasses.
      method = comp.getClass().getMethod("decodeActionEvent",params);

      ports = new VJPort[3];
      // The bound port ties incoming data, described by a SpecificInputDataTransfer for
      // ActionEvent, to the decode method. It sits at position 0 because the output constants in
      // VJEventAdaptor start at 1.
      ports[0] = new VJBoundPort(
                     comp,
                     method,
                     new SpecificInputDataTransfer(ActionEvent.class));

      // Transfer types follow what decodeActionEvent sends: a String command at position 1
      // (ACTION_COMMAND) and an Integer of modifiers at position 2 (ACTION_MODIFIERS).
      ports[1] = new VJPort(comp,new StringToBasicOutputTransfer());
      ports[2] = new VJPort(comp,new IntegerToBasicOutputTransfer());

      // Each descriptor gives its port a name, a description and a direction; the receiving port
      // is IN_ONLY and the outputs are OUT_ONLY.
      new VJDynamicPortDescriptor(ports[0],"Action Event",
                                  "Receives an Action Event", 
                                  VJPortDescriptor.IN_ONLY,
                                  9,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[1],"Action Command",
                                  "Sends the action command of the Action Event", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[2],"Modifiers",
                                  "Sends Modifiers", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());
      // Ports are added only after all descriptors are built, so an exception above adds none of
      // this set.
      comp.addDynamicPorts(ports);
    } catch (Exception e) {
       ConsoleWarning.printStackTrace(e);
    }
  }

  /**
   * Same pattern as createActionEventAdaptor, bound to decodeAdjustmentEvent with two Integer
   * outputs: the value at position 1 (ADJUST_VALUE) and the type at position 2 (ADJUST_TYPE).
   */
  void createAdjustmentEventAdaptor (VJEventAdaptor comp) {
    removeAllDynamicPorts(comp);

    try {
      Method    method;
      VJPort ports[];
      Class params[] = { AdjustmentEvent.class };

      method = comp.getClass().getMethod("decodeAdjustmentEvent",params);

      ports = new VJPort[3];
      ports[0] = new VJBoundPort(
                     comp,
                     method,
                     new SpecificInputDataTransfer(AdjustmentEvent.class));

      ports[1] = new VJPort(comp,new IntegerToBasicOutputTransfer());
      ports[2] = new VJPort(comp,new IntegerToBasicOutputTransfer());

      new VJDynamicPortDescriptor(ports[0],"Adjustment Event",
                                  "Receives an AdjustmentEvent", 
                                  VJPortDescriptor.IN_ONLY,
                                  9,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[1],"Adjustment Value",
                                  "Value associated with the AdjustmentEvent", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      // The description names the kinds, while the Integer sent is the raw AdjustmentEvent type
      // code.
      new VJDynamicPortDescriptor(ports[2],"Adjustment Type",
                                  "One of UNIT (incr, decr), BLOCK (incr, decr), TRACK types", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());
      comp.addDynamicPorts(ports);
    } catch (Exception e) {
       ConsoleWarning.printStackTrace(e);
    }
  }

  /**
   * Same pattern for ItemEvent. Position 1 uses a VJDynamicOutputTransfer because the item can be
   * any object, which decodeItemEvent wraps in a VJDynamicObject, and position 2 carries the
   * Integer state.
   */
  void createItemEventAdaptor (VJEventAdaptor comp) {
    removeAllDynamicPorts(comp);

    try {
      Method    method;
      VJPort ports[];
      Class params[] = { ItemEvent.class };

      method = comp.getClass().getMethod("decodeItemEvent",params);

      ports = new VJPort[3];
      ports[0] = new VJBoundPort(
                     comp,
                     method,
                     new SpecificInputDataTransfer(ItemEvent.class));

      ports[1] = new VJPort(comp,new VJDynamicOutputTransfer());
      ports[2] = new VJPort(comp,new IntegerToBasicOutputTransfer());

      new VJDynamicPortDescriptor(ports[0],"Item Event",
                                  "Receives an Item Event", 
                                  VJPortDescriptor.IN_ONLY,
                                  9,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[1],"Item associated with the Event",
                                  "Sends the item", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      // The 1 and 2 in the description are ItemEvent.SELECTED and ItemEvent.DESELECTED.
      new VJDynamicPortDescriptor(ports[2],"Item State",
                                  "Sends the item state - 1 for SELECTED or 2 for DESELECTED", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());
      comp.addDynamicPorts(ports);
    } catch (Exception e) {
       ConsoleWarning.printStackTrace(e);
    }

  }

  /**
   * Same pattern for MouseEvent with five ports: the receiver at 0, Integer X, Y and click count
   * at 1 to 3, and a Boolean popup flag at 4, matching MOUSE_X through MOUSE_POPUP.
   */
  void createMouseEventAdaptor (VJEventAdaptor comp) {
    removeAllDynamicPorts(comp);

    try {
      Method    method;
      VJPort ports[];
      Class params[] = { MouseEvent.class };

      method = comp.getClass().getMethod("decodeMouseEvent",params);

      ports = new VJPort[5];
      ports[0] = new VJBoundPort(
                     comp,
                     method,
                     new SpecificInputDataTransfer(MouseEvent.class));

      ports[1] = new VJPort(comp,new IntegerToBasicOutputTransfer());
      ports[2] = new VJPort(comp,new IntegerToBasicOutputTransfer());
      ports[3] = new VJPort(comp,new IntegerToBasicOutputTransfer());
      ports[4] = new VJPort(comp,new BooleanToBasicOutputTransfer());

      new VJDynamicPortDescriptor(ports[0],"Mouse Event",
                                  "Receives a Mouse Event", 
                                  VJPortDescriptor.IN_ONLY,
                                  9,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[1],"Mouse X Location",
                                  "Sends the X location where MouseEvent Occurred", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[2],"Mouse Y Location",
                                  "Sends the Y location where MouseEvent Occurred", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[3],"Click Count",
                                  "Sends the Click Count of MouseEvent", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[4],"Popup Trigger",
                                  "Sends true or false based on whether popup trigger is pressed", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      comp.addDynamicPorts(ports);
    } catch (Exception e) {
       ConsoleWarning.printStackTrace(e);
    }
  }

  /**
   * Same pattern for PropertyChangeEvent with four ports: a String property name at 1, and old and
   * new values at 2 and 3. Those two use VJDynamicOutputTransfer because decodePropertyChangeEvent
   * wraps the values in VJDynamicObject using each port's output transfer object.
   */
  void createPropertyChangeEventAdaptor (VJEventAdaptor comp) {
    removeAllDynamicPorts(comp);

    try {
      Method    method;
      VJPort ports[];
      Class params[] = { PropertyChangeEvent.class };

      method = comp.getClass().getMethod("decodePropertyChangeEvent",params);

      ports = new VJPort[4];
      ports[0] = new VJBoundPort(
                     comp,
                     method,
                     new SpecificInputDataTransfer(PropertyChangeEvent.class));

      ports[1] = new VJPort(comp,new StringToBasicOutputTransfer());
      ports[2] = new VJPort(comp,new VJDynamicOutputTransfer());
      ports[3] = new VJPort(comp,new VJDynamicOutputTransfer());

      new VJDynamicPortDescriptor(ports[0],"Property Change Event",
                                  "Receives a Property Change Event", 
                                  VJPortDescriptor.IN_ONLY,
                                  9,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[1],"Property Name",
                                  "Sends the Property Name that got changed", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[2],"Old Value",
                                  "Sends the old value", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());

      new VJDynamicPortDescriptor(ports[3],"New Value",
                                  "Sends the new value", 
                                  VJPortDescriptor.OUT_ONLY,
                                  13,
                                  comp.getClass());
      comp.addDynamicPorts(ports);
    } catch (Exception e) {
       ConsoleWarning.printStackTrace(e);
    }
  }

}
