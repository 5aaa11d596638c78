/*
 * Looks up a key in a text file of delimited lines and returns the text that follows it.
 * performQuery reads the FileName, ValToGet and DELIMITER inputs, then checks that the file
 * exists, is a regular file and is readable. It scans lines in order and stops at the first line
 * whose first token equals the key. Every failure, including a missing key, ends as an
 * OiilQueryException whose name is set here and whose text comes from OiQueryFileRes.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.IOException;
import java.security.AccessController;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Reads the value of a key from a delimited key/value file.
 * <br>
 */


  public class getValueFromFile implements OiilQuery
{





        public Object performQuery (Vector v) throws OiilQueryException
        {
            // Stays empty until a match. Tokens are never empty, so an empty value at the end
            // means the key was not found.
            String retval = "";
            String DEF_DELIMIT = "=";
            // A missing FileName gives null, and new File(null) throws NullPointerException, which
            // the generic handler reports.
            String source = (String)retItem(v,"FileName");
            String val  = (String)retItem(v,"ValToGet");
            String delimit  = (String)retItem(v,"DELIMITER");
            FileReader in = null;
            
            try
               {

               File inputFile = new File(source);
               if (!inputFile.exists())
                  {
                    String ParentDir = inputFile.getParent();
                    try
                       {
                          // For a missing file, a permission failure on the parent directory is
                          // reported first, as ParentDirPermission, instead of
                          // FileNotFoundException.
                          AccessController.checkPermission(new FilePermission(ParentDir, "read,execute"));
                        }
                        catch(SecurityException e)
                        {
                            String exName = "ParentDirPermission";
                            String exString = OiQueryFileRes
                            .getString("ParentDirPermission_desc");
                             throw new OiilQueryException(exName, exString);

                        }
                            String exName = "FileNotFoundException";
                            String exString = OiQueryFileRes
                        .getString("FileNotFoundException_desc");
                        throw new OiilQueryException(exName, exString);
                        }
                        // Rejects paths that exist but are directories or other non-regular files.
                        if (!inputFile.isFile())
                        {
                           String exName = "NotRegularFileException";
                           String exString = OiQueryFileRes
                           .getString("NotRegularFileException_desc");
                           throw new OiilQueryException(exName, exString);
                         }
                         if (!inputFile.canRead()){

                        String exName = "FileNotReadableException";
                        String exString = OiQueryFileRes
                        .getString("FileNotReadableException_desc");
                        throw new OiilQueryException(exName, exString);
                        }

            in = new FileReader(inputFile);

            BufferedReader inp= new BufferedReader(in);
            String str;
              while ((str = inp.readLine() ) != null)
                {

                // Only the first pass changes anything: a missing or empty DELIMITER falls back to
                // "=" once.
                if ( delimit == null || delimit.equals(""))
                {
                   delimit = DEF_DELIMIT;
                }
                               
                // Each character of delimit is a separator and runs of them collapse, so "key==v"
                // yields "v", and "a=b=c" yields "b" for key "a". Spaces are kept, so "key = v"
                // has the key "key ".
                StringTokenizer st = new StringTokenizer(str, delimit);
                // blank lines hold no key
                if (!st.hasMoreTokens())
                {
                   continue;
                }
                String val2 = st.nextToken();
                // The match is exact and case-sensitive; a null ValToGet never matches and ends in
                // StringNotFoundException.
                if(val2.equals(val))
                  {
                    // A key line with no value makes nextToken throw NoSuchElementException, which
                    // is reported as the generic Exception.
                    val2 = st.nextToken();
                    retval = val2;
                    break;
                  }
                }
                if( retval.equals(""))
                {
                    String exName = "StringNotFoundException";
                    String exString = OiQueryFileRes
                    .getString("StringNotFoundException_desc");
                    throw new OiilQueryException(exName, exString);

                }
            inp.close();
            in.close();
           }

            catch(OiilQueryException e)
               {
                 // Rethrown unchanged so that the specific failures above are not recast as the
                 // generic Exception below.
                 throw e;
               }
             
            catch(IOException e)
               {
                 // The original message is dropped; only the resource text is reported.
                 String exName = "IOException";
                 String exString = OiQueryFileRes
                 .getString("IOException_desc");
                 throw new OiilQueryException(exName, exString);
               }
            
            catch(Exception e)
               {
                 String exName = "Exception";
                 String exString = OiQueryFileRes
                 .getString("GenericException_desc");
                 throw new OiilQueryException(exName, exString);
               
               }
            finally
               {
                 // the file is closed also when the key is missing or reading fails
                 try { if (in != null) in.close(); } catch(IOException e) {}
               }
            return retval;
        }
          
        Object retItem( Vector inputs, String param )
        {
                int pos = OiixVectorOps.vectIndexOf(inputs, param);

                if (pos == -1)
                  {
                    return null;
                  }
                OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
                return aie.getObject();
         }
    /**
     * No DELIMITER is given, so the default "=" applies.
     */
    public static void main(String args[])
      {
         getValueFromFile gp = new getValueFromFile();
         String retVal = "";
         Vector v   = new  Vector();
         
         v.addElement(new OiilActionInputElement("FileName",
                  "/tmp/sample/opmn/conf/ons.config"));
         v.addElement(new OiilActionInputElement("ValToGet", "loglevel"));
         try
         {
            retVal = (String)gp.performQuery(v);
            System.out.println("Return value is "+retVal);
         }
         catch(OiilQueryException oqe)
         {
           System.out.println(oqe.getMessage());
         }
      }
}
