/*
 * Stand-in for the installer host's API: one named input of a query.
 * Only what the query classes call is here.
 */
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
  private String name;
  private Object value;

  public OiilActionInputElement( String name, Object value )
  {
    this.name = name;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public Object getObject()
  {
    return value;
  }
}
