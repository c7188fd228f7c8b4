// Plays the host's part so that a person can run the Event Adaptor: it places the component,
// shows its customizer, wires a printing sink to each output port and sends real AWT events
// into port 0. Run it on target/classes, as the README says.

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJDynamicObject;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Only main runs. It waits on the modal customizer, then wires the output ports, then opens the
 * widget window.
 */
public class EventAdaptorExample {

  /** Sends each event that a widget fires into the component's input port. */
  static class Forwarder extends MouseAdapter
    implements ActionListener, AdjustmentListener, ItemListener, PropertyChangeListener {

    /**
     * Port 0 of the component. If it is a VJBoundPort, as the tests assert, any exception from its
     * transfer or method is caught and printed to System.err. A refused event then leaves a stack
     * trace and does not reach the widget's listener.
     */
    private VJPort input;

    Forwarder (VJPort input) {
      this.input = input;
    }

    public void actionPerformed (ActionEvent e)         { input.receiveMessage(e); }
    public void adjustmentValueChanged (AdjustmentEvent e) { input.receiveMessage(e); }
    public void itemStateChanged (ItemEvent e)          { input.receiveMessage(e); }
    /**
     * Only presses are forwarded, so a click sends one MouseEvent, and moving or entering the
     * label sends nothing.
     */
    public void mousePressed (MouseEvent e)             { input.receiveMessage(e); }
    /**
     * Called only for the text field's "name" property, as registered in showWidgets.
     */
    public void propertyChange (PropertyChangeEvent e)  { input.receiveMessage(e); }
  }

  public static void main (String args[]) throws Exception {
    // Loaded by name through reflection, as a host does; newInstance needs a public no-argument
    // constructor.
    SimpleVJComponentInfo info = (SimpleVJComponentInfo)
      Class.forName("com.sun.jpro.vj.components.eventadaptor.VJEventAdaptorVJComponentInfo")
           .newInstance();
    VJComponentDescriptor desc = info.getVJComponentDescriptor();
    System.out.println(desc.getDisplayName() + ", by " + desc.getManufacturerName());
    System.out.println("Help: " + info.getHelpURL());

    // Must come before creating the component: the tests show no ports are built outside design
    // time. With no ports, getPortAt(0) below would throw ArrayIndexOutOfBoundsException.
    Beans.setDesignTime(true);
    VJComponent comp = (VJComponent) desc.getBeanClass().newInstance();
    comp.VJComponentInit("");
    // The descriptor of this component asks for this, as the tests assert. The dialog is modal, so
    // the ports below are read only after the user has chosen an event.
    if (desc.isCustomizerShownOnInstantiate()) {
      customize(desc,comp);
    }

    // Starts at 1 because port 0 is the input. For the action event the ports are "Action Event",
    // "Action Command" and "Modifiers", so two printing sinks are connected.
    for (int i=1;i<comp.getNumberOfPorts();i++) {
      final String name = comp.getPortAt(i).getPortDescriptor().getName();
      // The sink only receives, so its null output transfer is never used.
      comp.getPortAt(i).connect(new VJPort(comp,null) {
        public void receiveMessage (Object message) {
          // Some outputs send a VJDynamicObject, e.g. an item or an old property value, and it is
          // unwrapped to print the value; a null old value prints "null".
          if (message instanceof VJDynamicObject) {
            message = ((VJDynamicObject) message).getObject();
          }
          System.out.println(name + ": " + message);
        }
      });
    }
    showWidgets(comp.getPortAt(0));
  }

  /** Shows the customizer in a dialog; OK confirms its pages, closing the dialog does not. */
  static void customize (VJComponentDescriptor desc, VJComponent comp) throws Exception {
    final VJSimpleCustomizer customizer =
      (VJSimpleCustomizer) desc.getCustomizerClass().newInstance();
    // Passes the component to each page's initPage, so the pages show its current event.
    customizer.setObject(comp);

    // Modal with no owner; setVisible below blocks until dispose is called.
    final Dialog dialog = new Dialog((Frame) null,"Customize " + desc.getDisplayName(),true);
    Button ok = new Button("OK");
    ok.addActionListener(new ActionListener() {
      public void actionPerformed (ActionEvent e) {
        // Each page's commitPage applies the choice; the tests show that confirming another event
        // rebuilds the ports.
        customizer.commitPages();
        dialog.dispose();
      }
    });
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing (WindowEvent e) {
        // Disposes without committing, so the component keeps the event it had before.
        dialog.dispose();
      }
    });
    Panel buttons = new Panel();
    buttons.add(ok);
    dialog.add(customizer,BorderLayout.CENTER);
    dialog.add(buttons,BorderLayout.SOUTH);
    dialog.pack();
    dialog.setVisible(true);
  }

  /** One widget for each event; port 0 refuses those of another kind than the one chosen. */
  static void showWidgets (VJPort input) {
    // One forwarder serves all the widgets, since it implements each listener they need.
    Forwarder forwarder = new Forwarder(input);

    Button button = new Button("Button: ActionEvent");
    button.addActionListener(forwarder);
    // Value 0, visible amount 10, range 0 to 110, so an AWT scrollbar's value runs from 0 to 100.
    Scrollbar scrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,0,110);
    scrollbar.addAdjustmentListener(forwarder);
    Checkbox checkbox = new Checkbox("Checkbox: ItemEvent");
    checkbox.addItemListener(forwarder);
    Label mouseArea = new Label("Mouse area: press a button here for a MouseEvent",Label.CENTER);
    mouseArea.setBackground(Color.lightGray);
    mouseArea.addMouseListener(forwarder);
    final TextField nameField = new TextField("Type a name, Enter renames: PropertyChangeEvent");
    // Enter fires an ActionEvent on the field, and the handler below turns it into setName. That
    // fires a "name" PropertyChangeEvent with the old and new names, but only when the name
    // changes, so pressing Enter twice on the same text sends one event.
    nameField.addPropertyChangeListener("name",forwarder);
    nameField.addActionListener(new ActionListener() {
      public void actionPerformed (ActionEvent e) {
        nameField.setName(nameField.getText());
      }
    });

    Frame frame = new Frame("Event Adaptor: port 0 takes " + input.getPortDescriptor().getName());
    // Any number of rows in one column, with 5-pixel gaps.
    frame.setLayout(new GridLayout(0,1,5,5));
    frame.add(button);
    frame.add(scrollbar);
    frame.add(checkbox);
    frame.add(mouseArea);
    frame.add(nameField);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing (WindowEvent e) {
        // The AWT threads keep the JVM alive after the window closes, so the process ends here.
        System.exit(0);
      }
    });
    frame.setSize(420,260);
    frame.setVisible(true);
  }
}
