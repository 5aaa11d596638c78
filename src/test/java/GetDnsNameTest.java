import static org.junit.Assert.assertArrayEquals;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import org.junit.Test;

public class GetDnsNameTest
{
  @Test
  public void givesTheDnsNameOfAHost() throws Exception
  {
    Vector inputs = new Vector();
    inputs.addElement(new OiilActionInputElement("HostIP", "localhost"));
    String osName = System.getProperty("os.name");
    System.setProperty("os.name", "Windows XP");
    try
    {
      assertArrayEquals(new String[] { "localhost" },
          (String[]) new getDnsName().performQuery(inputs));
    }
    finally
    {
      System.setProperty("os.name", osName);
    }
  }
}
