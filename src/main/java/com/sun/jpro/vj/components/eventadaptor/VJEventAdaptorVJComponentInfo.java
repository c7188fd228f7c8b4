/*
 * Describes the event adaptor component to the host tool. The constructor looks up the component
 * and customizer classes by name, and the descriptor, file list, icons and help page are built
 * from those classes and from resources next to this class. If the class lookup fails, the
 * descriptor method returns null.
 */
package com.sun.jpro.vj.components.eventadaptor;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Image;
import java.net.URL;

public class VJEventAdaptorVJComponentInfo extends SimpleVJComponentInfo {
  
  private static final String PKG 
                = "com.sun.jpro.vj.components.eventadaptor";
  Class vjClass;
  Class beanClass;
  Class custClass;
    
  public VJEventAdaptorVJComponentInfo() {
    // Any lookup failure resets all three fields, so later calls see one consistent null state.
    try {
      vjClass = Class.forName(PKG + ".VJEventAdaptor");
      custClass = Class.forName(PKG + ".VJEventAdaptorCustomizer");
    } catch (Exception e) {
      vjClass = null;
      beanClass = null;
      custClass = null;
      ConsoleWarning.printStackTrace(e);
    }
  }
  
  public VJComponentDescriptor getVJComponentDescriptor() {
    // A null vjClass means the constructor lookup failed, so no descriptor is offered.
    if (vjClass != null) {
      VJComponentDescriptor c =
              new VJComponentDescriptor(vjClass, beanClass, custClass);
      c.setCustomizerShownOnInstantiate(true);
      c.setDisplayName("Event Adaptor");
      c.setManufacturerName("SUN");
      return c;
    } else {
      return null;
    }
  }
  
  public VJPortDescriptor[] getVJPortDescriptors() { 
    return null; 
  }
 
  public String[] getDeployFilesList() {
    // These are classpath-relative paths with slashes, naming the class files shipped on
    // deployment.
    String[] files = { "com/sun/jpro/vj/components/eventadaptor/VJEventAdaptor.class", "com/sun/jpro/vj/components/eventadaptor/VJDynamicPortInterface.class"};
    return files;
  }

  public Image getSmallImage() {
      return loadImage("VJEventAdaptor24.gif");
  }

  public Image getMediumImage() {
      return loadImage("VJEventAdaptor24.gif");
  }

  public Image getLargeImage() {
      return loadImage("VJEventAdaptor24.gif");
  }
  
  public URL getHelpURL() { 
    URL url = null;
    try {
      // The name resolves relative to this class's package, so help.html must sit beside it; the
      // result is null when it is absent.
      url =  this.getClass().getResource("help.html");
    } catch (Exception e) {
      ConsoleWarning.printStackTrace(e);
    }
    return url;
  }  
    
}
