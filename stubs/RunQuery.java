/*
 * Stand-in for the installer host's part of starting a query: loads the query
 * class by name, hands it a Vector of OiilActionInputElement and prints what
 * performQuery returns.
 *
 * RunQuery <queryClass> [name=value | name[]=v1,v2,...]...
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class RunQuery
{
  public static void main( String[] args ) throws Exception
  {
    OiilQuery query = (OiilQuery) Class.forName(args[0])
        .getDeclaredConstructor().newInstance();
    Vector inputs = new Vector();
    for (int i = 1; i < args.length; i++)
    {
      String name = args[i].substring(0, args[i].indexOf('='));
      String value = args[i].substring(name.length() + 1);
      if (name.endsWith("[]"))
      {
        inputs.addElement(new OiilActionInputElement(
            name.substring(0, name.length() - 2), value.split(",")));
      }
      else
      {
        inputs.addElement(new OiilActionInputElement(name, value));
      }
    }
    try
    {
      Object result = query.performQuery(inputs);
      if (result instanceof String[])
      {
        for (String line : (String[]) result)
        {
          System.out.println(line);
        }
      }
      else
      {
        System.out.println(result);
      }
    }
    catch (OiilQueryException e)
    {
      System.err.println(e.getName() + ": " + e.getMessage());
      System.exit(1);
    }
  }
}
