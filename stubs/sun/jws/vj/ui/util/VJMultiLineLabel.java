// Stands in for the host's component API, which is not here: just what the Event Adaptor and its host need.
package sun.jws.vj.ui.util;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.StringTokenizer;

/**
 * Shows its text a Label a line.
 */
public class VJMultiLineLabel extends Panel {

  public VJMultiLineLabel (String text) {
    setLayout(new GridLayout(0,1));
    StringTokenizer lines = new StringTokenizer(text,"\n");
    while (lines.hasMoreTokens()) {
      add(new Label(lines.nextToken()));
    }
  }
}
