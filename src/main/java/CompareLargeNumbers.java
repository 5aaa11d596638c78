/*
 * Compares two numbers given as text and reports which is larger. performQuery fetches "arg1" and
 * "arg2" from the input vector through retItem, parses both as double, and returns "1", "2" or
 * "0". A missing argument and an unparsable one both end as the same OiilQueryException, with name
 * and text looked up in OiQueryFileRes. main runs the query once on a fixed pair and prints the
 * result.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Use this class to compare two large numbers.
 * 
 */
public class CompareLargeNumbers implements OiilQuery
{
  /**
   * Use this method to compare numbers. The arguments will be passed as
   * Vector of OiilActionInputElement corresponding to input arguments.
   * 
   * <br>
   * 
   * @param inputs
   *          A vector of OiilActionInputElement objects containing the input
   *          arguments "arg1" and "arg2".
   * @return Object
   *          "1" if the first number is larger, "2" if the second number is
   *          larger, "0" if both are equal
   * @throws OiilQueryException
   *          if one of the arguments is not a number or is missing
   */

  public Object performQuery( Vector inputs ) throws OiilQueryException
  {
    // retItem yields null for an absent name, and that null then reaches parseDouble below.
    String arg1 = (String) retItem(inputs, "arg1");
    String arg2 = (String) retItem(inputs, "arg2");
    double inp1;
    double inp2;
    try{
      // Double.parseDouble ignores surrounding whitespace and accepts exponent forms, so "1e2" and
      // "100" give the same value.
      inp1 = Double.parseDouble(arg1);
      inp2 = Double.parseDouble(arg2);
    }
    catch(NumberFormatException | NullPointerException nfe){
      // A missing argument (NullPointerException) and bad text (NumberFormatException) share these
      // message keys, so callers cannot tell the two apart.
      String exName = OiQueryFileRes.getString("NumberFormatException_name");
      String exString = OiQueryFileRes.getString("NumberFormatException_desc");
      throw new OiilQueryException(exName, exString);
    }
    String ReturnVal;
    // Equality is tested first, so "100" against "1e2" gives "0"; only unequal values reach the
    // greater-than test.
    if (inp1 != inp2){
      if (inp1 > inp2)
        ReturnVal = "1";
      else
        ReturnVal = "2";
    }
    else{
      ReturnVal = "0";
    }
    return ReturnVal;
  }
  /**
   * Returns the value of the named input element, or null if it is absent.
   */
  private Object retItem( Vector inputs, String param )
  {
    int pos = OiixVectorOps.vectIndexOf(inputs, param);

    if (pos == -1)
    {
      return null;
    }

    OiilActionInputElement aie = (OiilActionInputElement) inputs
        .elementAt(pos);
    return aie.getObject();
  }
  /**
   * Sample run with fixed arguments.
   */

  public static void main( String[] args ) throws OiilQueryException
  {
    Vector inp = new Vector();
    CompareLargeNumbers obj = new CompareLargeNumbers();
    inp.addElement(new OiilActionInputElement("arg1", "i34359721984"));
    inp.addElement(new OiilActionInputElement("arg2", "131072000"));
    String Result = (String) obj.performQuery(inp);
    System.out.println("Result:" + Result);
  }
}
