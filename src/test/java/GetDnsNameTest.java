/*
 * Runs the getDnsName query for host localhost under a faked os.name and native library folder. It
 * expects a one-element array holding the name on Windows, and an OiilQueryException on another OS
 * or when the folder is missing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.Test;

public class GetDnsNameTest
{
  private Object dnsName( String osName, String natLibDir ) throws OiilQueryException
  {
    Vector inputs = new Vector();
    inputs.addElement(new OiilActionInputElement("HostIP", "localhost"));
    // setProperty returns the previous value, which the finally block puts back so later tests see
    // the real settings. Both properties must already be set, since setProperty rejects a null
    // value when restoring.
    String oldOsName = System.setProperty("os.name", osName);
    String oldNatLibDir = System.setProperty("oracle.installer.NatLibDir", natLibDir);
    try
    {
      return new getDnsName().performQuery(inputs);
    }
    finally
    {
      System.setProperty("os.name", oldOsName);
      System.setProperty("oracle.installer.NatLibDir", oldNatLibDir);
    }
  }

  @Test
  public void givesTheDnsNameOfAHost() throws Exception
  {
    // The real folder is passed on unchanged, so only os.name differs between these cases.
    String natLibDir = System.getProperty("oracle.installer.NatLibDir");
    assertArrayEquals(new String[] { "localhost" }, (String[]) dnsName("Windows XP", natLibDir));
    assertArrayEquals(new String[] { "localhost" }, (String[]) dnsName("Windows 10", natLibDir));
  }

  @Test
  public void failsWhenTheUtilityCannotRun()
  {
    assertThrows(OiilQueryException.class,
        () -> dnsName("Linux", System.getProperty("oracle.installer.NatLibDir")));
    // A folder that does not exist must fail even under a Windows os.name.
    assertThrows(OiilQueryException.class, () -> dnsName("Windows XP", "target/no-such-folder/"));
  }
}
