/*
 * Stand-in for the installer host's API: the lookup of a query's input by
 * name. Only what the query classes call is here.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
  /**
   * Returns the index of the input element with that name, else -1.
   */
  public static int vectIndexOf( Vector inputs, String name )
  {
    for (int i = 0; i < inputs.size(); i++)
    {
      if (name.equals(((OiilActionInputElement) inputs.elementAt(i)).getName()))
      {
        return i;
      }
    }
    return -1;
  }
}
