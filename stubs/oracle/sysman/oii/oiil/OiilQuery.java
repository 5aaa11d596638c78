/*
 * Stand-in for the installer host's API: the query interface that the host
 * calls. Only what the query classes call is here.
 */
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery
{
  Object performQuery( Vector inputs ) throws OiilQueryException;
}
