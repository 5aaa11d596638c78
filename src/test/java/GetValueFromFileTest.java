/*
 * Writes small key-value files into a JUnit temporary folder and runs getValueFromFile on them
 * with inputs FileName, ValToGet and DELIMITER. Each test checks the value read or the bundle
 * message of the failure. A null delimiter is passed where the default must apply, and those files
 * use '='.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetValueFromFileTest
{
  /**
   * TemporaryFolder creates a fresh folder before each test and deletes it afterwards, so files
   * never carry over between tests.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private Object valueOf( File file, String key, String delimiter ) throws OiilQueryException
  {
    Vector inputs = new Vector();
    inputs.addElement(new OiilActionInputElement("FileName", file.getPath()));
    inputs.addElement(new OiilActionInputElement("ValToGet", key));
    inputs.addElement(new OiilActionInputElement("DELIMITER", delimiter));
    return new getValueFromFile().performQuery(inputs);
  }

  private File file( String text ) throws Exception
  {
    // newFile gives an empty, uniquely named file in that folder, which writeString then fills.
    File file = folder.newFile();
    Files.writeString(file.toPath(), text);
    return file;
  }

  private String failure( File file, String key )
  {
    // Every failure case runs with a null delimiter.
    return assertThrows(OiilQueryException.class, () -> valueOf(file, key, null)).getMessage();
  }

  @Test
  public void readsTheValueOfAKey() throws Exception
  {
    // The earlier key and the blank line must be passed over, and the trailing newline must not
    // end up in the value.
    assertEquals("3", valueOf(file("localport=6100\n\nloglevel=3\n"), "loglevel", null));
  }

  @Test
  public void readsWithTheDelimiterGiven() throws Exception
  {
    assertEquals("6100", valueOf(file("loglevel:3\nlocalport:6100\n"), "localport", ":"));
  }

  @Test
  public void failsOnAMissingKey() throws Exception
  {
    assertEquals(OiQueryFileRes.getString("StringNotFoundException_desc"),
        failure(file("loglevel=3\n"), "localport"));
  }

  @Test
  public void failsOnAFolder()
  {
    // The folder root exists but is not a regular file, so this reaches a different failure than a
    // missing file would.
    assertEquals(OiQueryFileRes.getString("NotRegularFileException_desc"),
        failure(folder.getRoot(), "loglevel"));
  }
}
