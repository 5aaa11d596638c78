/**
 * Loads domainutil.dll once, when the class initialises, from the NatLibDir property joined with
 * no separator, and declares the native getDomainName.
 */
public class GetDomainDllLoader {
  static {
    String toLoad = System.getProperty("oracle.installer.NatLibDir") + "domainutil.dll";
    System.load(toLoad);
  }
  public native String getDomainName();
  GetDomainDllLoader() { }
}
