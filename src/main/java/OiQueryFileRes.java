/*
 * Holds the fixed English texts that query failures carry, in a ListResourceBundle built once when
 * the class loads. Callers fetch a text by key through getString. The tests compare thrown
 * messages against these same keys, so the wording lives in one place.
 */
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Messages of the query classes, read by key.
 */
public class OiQueryFileRes
{
  private static final ResourceBundle messages = new ListResourceBundle()
  {
    protected Object[][] getContents()
    {
      return new Object[][] {
        { "NumberFormatException_name", "NumberFormatException" },
        { "NumberFormatException_desc", "Both arguments must be numbers." },
        { "ParentDirPermission_desc", "The folder of the file cannot be read." },
        { "FileNotFoundException_desc", "The file does not exist." },
        { "NotRegularFileException_desc", "The file is not a regular file." },
        { "FileNotReadableException_desc", "The file cannot be read." },
        { "StringNotFoundException_desc", "The key is not in the file." },
        { "IOException_desc", "The file could not be read." },
        { "GenericException_desc", "The value could not be read from the file." },
        { "UnsupportedOSException_desc", "The utility that gives the DNS name runs only on Windows." },
      };
    }
  };

  /**
   * A key missing from the table makes ResourceBundle.getString throw MissingResourceException.
   * Keys are case-sensitive, and NumberFormatException_name is the only key here that is not a
   * _desc key.
   */
  public static String getString( String key )
  {
    return messages.getString(key);
  }
}
