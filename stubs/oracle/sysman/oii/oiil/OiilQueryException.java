/*
 * Stand-in for the installer host's API: the failure of a query, with a name
 * and a description. Only what the query classes call is here.
 */
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
  private String name;

  public OiilQueryException( String name, String description )
  {
    super(description);
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
