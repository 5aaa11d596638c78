/*
 * Tests two queries that pick the highest version. getHighestVersionOnly takes an array of
 * versions and returns the largest. getHighestVersionAndHome takes a flat array of home and
 * version pairs and returns the winning pair as a two-element array. The cases pin down that
 * versions compare part by part as numbers, so two-digit or longer versions are not beaten by text
 * order.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import org.junit.Test;

public class GetHighestVersionTest
{
  /**
   * Splits a comma list into one String[] input under the given name, keeping the item order that
   * the home and version pairs rely on.
   */
  private Vector inputs( String name, String list )
  {
    Vector inputs = new Vector();
    inputs.addElement(new OiilActionInputElement(name, list.split(",")));
    return inputs;
  }

  @Test
  public void highestVersionOnly() throws Exception
  {
    assertEquals("10.2.0.4", new getHighestVersionOnly()
        .performQuery(inputs("versions", "9.2.0.8,10.2.0.4")));
  }

  @Test
  public void highestVersionOnlyAmongTheSameMajorVersion() throws Exception
  {
    assertEquals("11.1.0.7", new getHighestVersionOnly()
        .performQuery(inputs("versions", "11.1.0.6,10.2.0.4,11.1.0.7")));
  }

  @Test
  public void highestVersionOnlyComparesEachPartAsANumber() throws Exception
  {
    assertEquals("11.1.0.10", new getHighestVersionOnly()
        .performQuery(inputs("versions", "11.1.0.10,11.1.0.9")));
    // The versions differ in length, and the first part alone decides: 23 > 19.
    assertEquals("23.4.0.1.0", new getHighestVersionOnly()
        .performQuery(inputs("versions", "19.3,23.4.0.1.0")));
  }

  @Test
  public void highestVersionAndHome() throws Exception
  {
    // Items alternate home then version, so each home is followed directly by its own version.
    assertArrayEquals(new String[] { "HomeB", "11.1.0.7" }, (String[]) new getHighestVersionAndHome()
        .performQuery(inputs("homesAndVersions", "HomeA,10.2.0.4,HomeB,11.1.0.7")));
  }

  @Test
  public void highestVersionAndHomeAmongTheSameMajorVersion() throws Exception
  {
    // HomeA and HomeC share 11.1.0, so the fourth part 7 > 6 picks HomeC.
    assertArrayEquals(new String[] { "HomeC", "11.1.0.7" }, (String[]) new getHighestVersionAndHome()
        .performQuery(inputs("homesAndVersions", "HomeA,11.1.0.6,HomeB,10.2.0.4,HomeC,11.1.0.7")));
  }

  @Test
  public void highestVersionAndHomeComparesEachPartAsANumber() throws Exception
  {
    assertArrayEquals(new String[] { "HomeA", "11.1.0.10" }, (String[]) new getHighestVersionAndHome()
        .performQuery(inputs("homesAndVersions", "HomeA,11.1.0.10,HomeB,11.1.0.9")));
    assertArrayEquals(new String[] { "HomeB", "23.4.0.1.0" }, (String[]) new getHighestVersionAndHome()
        .performQuery(inputs("homesAndVersions", "HomeA,19.3,HomeB,23.4.0.1.0")));
  }
}
