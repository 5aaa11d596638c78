/*
 * Checks the CompareLargeNumbers query, which takes string inputs arg1 and arg2. It must return
 * "1", "2" or "0" as the first number is larger, smaller or equal, and a non-number must fail with
 * the bundle's NumberFormatException description.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.Test;

public class CompareLargeNumbersTest
{
  private Object compare( String arg1, String arg2 ) throws OiilQueryException
  {
    Vector inputs = new Vector();
    inputs.addElement(new OiilActionInputElement("arg1", arg1));
    inputs.addElement(new OiilActionInputElement("arg2", arg2));
    return new CompareLargeNumbers().performQuery(inputs);
  }

  @Test
  public void tellsWhichNumberIsLarger() throws Exception
  {
    // 34359721984 is above the int range of 2147483647, so the query must parse wider than int to
    // get this right.
    assertEquals("1", compare("34359721984", "131072000"));
    assertEquals("2", compare("131072000", "34359721984"));
    // Equal values written differently must give "0", so the comparison goes by numeric value, not
    // by text.
    assertEquals("0", compare("34359721984", "34359721984.0"));
  }

  @Test
  public void failsOnANonNumber()
  {
    assertEquals(OiQueryFileRes.getString("NumberFormatException_desc"),
        assertThrows(OiilQueryException.class, () -> compare("abc", "131072000")).getMessage());
  }
}
