/*
 * Runs getHName.exe from the installer's native library directory with the "HostIP" input as its
 * argument, and returns each line the program prints as a String array. A command is built only
 * when os.name names Windows. On any other system the empty command makes exec throw
 * IllegalArgumentException, which is reported as UnsupportedOSException. The fields pathname, s,
 * proc and store carry state within one call and are reset or overwritten by the next, so all
 * calls on one instance share them.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Retrieves the DNS name of a host by running a native utility.
 * <br>
 */
public class getDnsName implements OiilQuery
{
	private static final String WINDOWS_NT_OS_NAME = "Windows NT";
	private static final String WINDOWS_64_OS_NAME="Windows 64-bit";
	private static final String WINDOWS_2000_OS_NAME = "Windows 2000";
	private static final String WINDOWS_XP_OS_NAME = "Windows XP";
	private static final String WINDOWS_95_OS_NAME = "Windows 95";
	private static final String WINDOWS_ME_OS_NAME = "Windows Me";
	private static final String WINDOWS_2003_OS_NAME = "Windows 2003";
	private static final String WINDOWS_98_OS_NAME = "Windows 98";
	
	/**
	 * Public, static and not final, so a change here alters the executable for every instance.
	 */
	public static String   WINCFG="getHName.exe";
	public String pathname=""; // variable to store the pathname
	public String s;
	Process proc = null;
	public static final int ARRLEN=1024;
	/**
	 * Collects the output lines and is cleared at the start of each performQuery.
	 */
	Vector store = new Vector();





        /**
         * Use this method to retrieve the DNS name of the Host that is passed on
         * to the Query by running the native utility and collecting its output.
         * <br> 
         * 
         * @param       v   
         *                  The vector contains the OiilActionInputElement object with the IP address or the Host name  / Alias name of the 
         *                  remote host whose DNS name has to be retrieved.
         * @return          Object
         *                  A string array holding the output lines of the utility.
         * @throws          OiilQueryException
         *          		OiilQueryException
         * 
         */

        public Object performQuery (Vector v) throws OiilQueryException              
        {
            String command = "";
            String[] cmdArray = null;
            // Without clearing, lines from an earlier query on the same instance would be returned
            // again.
            store.removeAllElements();

      // retrieve the corresponding value of the parameter IP Address.
        String IpAddr = (String)retItem(v,"HostIP");
       // Setting the path to the util exe.
      pathname= (new String(System.getProperty("oracle.installer.NatLibDir"))) + File.separator;
      String osname = System.getProperty("os.name");
      // The final test alone accepts any name beginning with "windows" in any case, such as
      // "Windows 10"; the named constants match exact names only.
      if (
      osname.equalsIgnoreCase(WINDOWS_NT_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_64_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_2000_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_XP_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_95_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_ME_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_2003_OS_NAME) ||
      osname.equalsIgnoreCase(WINDOWS_98_OS_NAME) ||
      osname.toLowerCase().startsWith("windows") // any later Windows release
      )
      {
        // String.valueOf turns a missing HostIP into the text "null" passed to the program; the
        // array form hands the host over as one argument.
        cmdArray = new String[] { pathname + WINCFG, String.valueOf(IpAddr) };
      }

            // Executing the windows call

               try
               {
                 if (cmdArray != null)
                 {
                   proc = Runtime.getRuntime().exec(cmdArray);
                 }
                 else
                 {
                   // Reached only when no Windows name matched; exec on the empty command throws
                   // IllegalArgumentException, which is caught below.
                   proc = Runtime.getRuntime().exec(command);
                 }
               }
               catch(IOException ie)
               {
                 throw new OiilQueryException("IOException", ie.getMessage());
               }
               catch(IllegalArgumentException iae)
               {
                 // no command is set for an operating system other than Windows
                 throw new OiilQueryException("UnsupportedOSException",
                     OiQueryFileRes.getString("UnsupportedOSException_desc"));
               }
                // Only standard output is read; error output is not collected.
                BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
  
               try
               {
                 // Waits for the program to exit before reading; an interruption is swallowed and
                 // reading goes ahead.
                 proc.waitFor();
               }
               catch(InterruptedException itse){}

               try
               {
                   // Lines left in the pipe after the program exits are still read, up to end of
                   // stream.
                   while ((s=br.readLine()) != null)
                   {
                       store.addElement(s);
                   }
                   // On a read error, the lines gathered so far are still returned.
                   br.close();
               }
               catch(IOException ie){}

            // Copying the retrieved data into an string array of the desired size.
                int size = store.size();
                // Sized to the line count, so a program that prints nothing yields an empty array,
                // not null.
                String retVal[] = new String[size];
                for(int j=0;j<size;j++)
                {
                  retVal[j] =(String) store.elementAt(j);
                }
                return retVal;
        }
        /**
         * 
         * Use this method to return only the corresponding value
         * 
         * <br>
         * 
         * @param inputs                           
         *                          Vector of OiilActionInputElement objects holding the input arguments.
         * @param param             Name of the parameter for which the value has to be returned.
         * @return Object           The value of the matching input element, or null if it is absent.
         * 
         * 
         */
  
         Object retItem( Vector inputs, String param )
         {
                int pos = OiixVectorOps.vectIndexOf(inputs, param);
                // -1 marks a name that is not present in the vector.
                if (pos == -1)
                {
                  return null;
                }
                OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
                return aie.getObject();
          }
         
    public static void main(String args[])
      {
         getDnsName gp = new getDnsName();
         String[]  retVal = null;
         Vector v   = new  Vector();
         try
         {
         // Expects the host as the first command-line argument; without it, args[0] throws before
         // any query runs.
         v.addElement(new OiilActionInputElement("HostIP", args[0]));
         retVal = (String[])gp.performQuery(v);
         System.out.println("Length of return value is "+retVal.length);
         for(int i=0;i<retVal.length;i++)
           System.out.println(retVal[i]);
         }
         catch(OiilQueryException q)
         {
           System.out.println(q.getMessage());
         }
        }
}
