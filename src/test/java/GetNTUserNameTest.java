/*
 * Loads the GetNTUserName query by name, runs it with no inputs, and expects the domain, a
 * backslash, then the user.name property.
 */
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import org.junit.Test;

public class GetNTUserNameTest
{
  @Test
  public void givesTheUserNameWithTheDomain() throws Exception
  {
    String domain = System.getenv("USERDOMAIN");
    // Without USERDOMAIN in the environment, the local host name stands in as the expected domain.
    if (domain == null)
    {
      domain = java.net.InetAddress.getLocalHost().getHostName();
    }
    OiilQuery query = (OiilQuery) Class.forName("GetNTUserName").getDeclaredConstructor().newInstance();
    assertEquals(domain + "\\" + System.getProperty("user.name"),
        query.performQuery(new Vector()));
  }
}
