/*
 * Checks the Event Adaptor the way its host would: each test places a fresh component, may confirm
 * a choice through the real customizer, connects a Sink to each output port and feeds one AWT
 * event into port 0. The helpers run in that order: info loads the descriptor by name, place
 * creates and starts the component, customize selects a Choice index and commits, wire connects
 * the sinks, and only unwraps the single message a sink got. Design time is a JVM-wide flag, so it
 * is set before and cleared after every test, because the component builds ports only at design
 * time.
 */
package com.sun.jpro.vj.components.eventadaptor;

import static org.junit.Assert.*;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJBoundPort;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJDynamicObject;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays the host: loads the info by name, places the component, confirms its customizer, wires
 * sinks to its output ports and sends events into port 0.
 */
public class VJEventAdaptorTest {

  /** A host-side port that keeps what reaches it. */
  static class Sink extends VJPort {
    /**
     * A Vector keeps arrival order, so elementAt(1) in the property test is what the second event
     * sent.
     */
    Vector received = new Vector();

    Sink () {
      // No component and no output transfer: a sink only receives, so sendMessage is never called
      // on it.
      super(null,null);
    }

    public void receiveMessage (Object message) {
      received.addElement(message);
    }
  }

  @Before
  public void designTime () {
    // Must run before place, since the ports are built while the flag is true.
    Beans.setDesignTime(true);
  }

  @After
  public void runTime () {
    // Clears the global flag so that it does not reach tests or classes run later in the same JVM.
    Beans.setDesignTime(false);
  }

  static SimpleVJComponentInfo info () throws Exception {
    return (SimpleVJComponentInfo)
      Class.forName("com.sun.jpro.vj.components.eventadaptor.VJEventAdaptorVJComponentInfo")
           .newInstance();
  }

  static VJEventAdaptor place () throws Exception {
    VJEventAdaptor comp =
      (VJEventAdaptor) info().getVJComponentDescriptor().getBeanClass().newInstance();
    // The same init call the host makes; with design time on, the action ports exist as soon as it
    // returns.
    comp.VJComponentInit("");
    return comp;
  }

  static VJSimpleCustomizer customizer (VJEventAdaptor comp) throws Exception {
    VJSimpleCustomizer cust = (VJSimpleCustomizer)
      info().getVJComponentDescriptor().getCustomizerClass().newInstance();
    cust.setObject(comp);
    return cust;
  }

  /** Picks the event at index in the customizer and confirms with OK. */
  static void customize (VJEventAdaptor comp, int index) throws Exception {
    VJSimpleCustomizer cust = customizer(comp);
    // The event constants double as Choice indices, which confirmingAnotherEventRebuildsThePorts
    // checks by reading getSelectedIndex back. An index outside the list makes Choice.select throw
    // IllegalArgumentException.
    choice(cust).select(index);
    // Stands for the user pressing OK; without it the selection never reaches the component.
    cust.commitPages();
  }

  static Choice choice (Container c) {
    Component parts[] = c.getComponents();
    for (int i=0;i<parts.length;i++) {
      // Searches depth first through nested containers and returns the first Choice; a Choice is
      // not a Container, so it is tested first. The method returns null when no Choice is found.
      Choice found = parts[i] instanceof Choice ? (Choice) parts[i]
                   : parts[i] instanceof Container ? choice((Container) parts[i]) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  static String[] portNames (VJEventAdaptor comp) {
    String names[] = new String[comp.getNumberOfPorts()];
    for (int i=0;i<names.length;i++) {
      names[i] = comp.getPortAt(i).getPortDescriptor().getName();
    }
    return names;
  }

  /** A sink on each output port; sinks[0] stays unused. */
  static Sink[] wire (VJEventAdaptor comp) {
    // Sized to all ports so that sinks[i] matches port i; port 0 is the input and keeps a null
    // slot.
    Sink sinks[] = new Sink[comp.getNumberOfPorts()];
    for (int i=1;i<sinks.length;i++) {
      sinks[i] = new Sink();
      comp.getPortAt(i).connect(sinks[i]);
    }
    return sinks;
  }

  static Object only (Sink sink) {
    // Exactly one message is required, so a sink that gets nothing, or that also got a refused
    // event's values, fails the test.
    assertEquals(1,sink.received.size());
    Object message = sink.received.elementAt(0);
    // Wrapped and plain messages compare alike, e.g. a VJDynamicObject holding "apple" yields
    // "apple".
    return message instanceof VJDynamicObject ? ((VJDynamicObject) message).getObject() : message;
  }

  @Test
  public void placedAtDesignTimeItHasTheActionPorts () throws Exception {
    VJEventAdaptor comp = place();
    assertArrayEquals(new String[] { "Action Event","Action Command","Modifiers" },
                      portNames(comp));
    // A bound port invokes a method of the component with each message it takes.
    assertTrue(comp.getPortAt(0) instanceof VJBoundPort);
  }

  @Test
  public void outsideDesignTimeNoPortsAreBuilt () throws Exception {
    // Cleared before placing, so the component starts with no ports; the After method still runs
    // afterwards.
    Beans.setDesignTime(false);
    assertEquals(0,place().getNumberOfPorts());
  }

  @Test
  public void confirmingAnotherEventRebuildsThePorts () throws Exception {
    VJEventAdaptor comp = place();
    customize(comp,VJEventAdaptor.MOUSE_EVENT);
    assertEquals(VJEventAdaptor.MOUSE_EVENT,comp.getEventType());
    assertArrayEquals(new String[] { "Mouse Event","Mouse X Location","Mouse Y Location",
                                     "Click Count","Popup Trigger" },
                      portNames(comp));
    // A new customizer reads the current event back through setObject, so its Choice shows the
    // mouse index.
    assertEquals(VJEventAdaptor.MOUSE_EVENT,choice(customizer(comp)).getSelectedIndex());
  }

  @Test
  public void confirmingTheSameEventKeepsThePorts () throws Exception {
    VJEventAdaptor comp = place();
    VJPort before = comp.getPortAt(1);
    customize(comp,VJEventAdaptor.ACTION_EVENT);
    assertEquals(3,comp.getNumberOfPorts());
    // The very same port object shows the ports were not rebuilt, so connections made earlier stay
    // in place.
    assertSame(before,comp.getPortAt(1));
  }

  @Test
  public void forwardsAnActionEvent () throws Exception {
    VJEventAdaptor comp = place();
    Sink sinks[] = wire(comp);
    comp.getPortAt(0).receiveMessage(
      new ActionEvent(new Button(),ActionEvent.ACTION_PERFORMED,"go",ActionEvent.SHIFT_MASK));
    assertEquals("go",only(sinks[1]));
    assertEquals(new Integer(ActionEvent.SHIFT_MASK),only(sinks[2]));
  }

  @Test
  public void forwardsAnAdjustmentEvent () throws Exception {
    VJEventAdaptor comp = place();
    customize(comp,VJEventAdaptor.ADJUSTMENT_EVENT);
    Sink sinks[] = wire(comp);
    comp.getPortAt(0).receiveMessage(
      new AdjustmentEvent(new Scrollbar(),AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                          AdjustmentEvent.TRACK,42));
    assertEquals(new Integer(42),only(sinks[1]));
    assertEquals(new Integer(AdjustmentEvent.TRACK),only(sinks[2]));
  }

  @Test
  public void forwardsAnItemEvent () throws Exception {
    VJEventAdaptor comp = place();
    customize(comp,VJEventAdaptor.ITEM_EVENT);
    Sink sinks[] = wire(comp);
    comp.getPortAt(0).receiveMessage(
      new ItemEvent(new Checkbox(),ItemEvent.ITEM_STATE_CHANGED,"apple",ItemEvent.DESELECTED));
    // The item port sends a VJDynamicObject, because an item may be any object.
    assertTrue(sinks[1].received.elementAt(0) instanceof VJDynamicObject);
    assertEquals("apple",only(sinks[1]));
    assertEquals(new Integer(ItemEvent.DESELECTED),only(sinks[2]));
  }

  @Test
  public void forwardsAMouseEventAndRefusesAnotherEvent () throws Exception {
    VJEventAdaptor comp = place();
    customize(comp,VJEventAdaptor.MOUSE_EVENT);
    Sink sinks[] = wire(comp);
    // An ActionEvent on a port set for mouse events is refused. VJBoundPort catches the exception
    // and prints it, so the test goes on, and each sink still holds one message.
    comp.getPortAt(0).receiveMessage(
      new ActionEvent(new Button(),ActionEvent.ACTION_PERFORMED,"go"));
    comp.getPortAt(0).receiveMessage(
      new MouseEvent(new Canvas(),MouseEvent.MOUSE_PRESSED,0L,0,7,9,2,true));
    assertEquals(new Integer(7),only(sinks[1]));
    assertEquals(new Integer(9),only(sinks[2]));
    assertEquals(new Integer(2),only(sinks[3]));
    assertEquals(Boolean.TRUE,only(sinks[4]));
  }

  @Test
  public void forwardsAPropertyChangeEventWithAndWithoutAnOldValue () throws Exception {
    VJEventAdaptor comp = place();
    customize(comp,VJEventAdaptor.PROPERTY_CHANGE_EVENT);
    Sink sinks[] = wire(comp);
    // A null old value still goes out on port 2, wrapped in a VJDynamicObject that holds null.
    comp.getPortAt(0).receiveMessage(new PropertyChangeEvent(this,"name",null,"b"));
    assertEquals("name",only(sinks[1]));
    assertTrue(sinks[2].received.elementAt(0) instanceof VJDynamicObject);
    assertNull(only(sinks[2]));
    assertEquals("b",only(sinks[3]));

    comp.getPortAt(0).receiveMessage(new PropertyChangeEvent(this,"name","b","c"));
    // The second event adds a second message to the sink, so its old value "b" sits at index 1.
    assertEquals("b",((VJDynamicObject) sinks[2].received.elementAt(1)).getObject());
  }

  @Test
  public void describesItself () throws Exception {
    SimpleVJComponentInfo info = info();
    VJComponentDescriptor desc = info.getVJComponentDescriptor();
    assertEquals(VJEventAdaptor.class,desc.getBeanClass());
    assertEquals(VJEventAdaptorCustomizer.class,desc.getCustomizerClass());
    assertEquals("Event Adaptor",desc.getDisplayName());
    assertEquals("SUN",desc.getManufacturerName());
    assertTrue(desc.isCustomizerShownOnInstantiate());
    // No fixed port descriptors: all ports are built at design time.
    assertNull(info.getVJPortDescriptors());

    String files[] = info.getDeployFilesList();
    for (int i=0;i<files.length;i++) {
      // Each deploy file must be a resource on the class path, and its name is the failure
      // message.
      assertNotNull(files[i],getClass().getClassLoader().getResource(files[i]));
    }
    Image images[] = { info.getSmallImage(),info.getMediumImage(),info.getLargeImage() };
    for (int i=0;i<images.length;i++) {
      // ImageIcon waits for the image to load, so the width is known: 24 for each of the three
      // sizes.
      assertEquals(24,new ImageIcon(images[i]).getIconWidth());
    }
    assertNotNull(info.getHelpURL());
  }
}
