/*
 * Picks the highest version from a flat array of alternating home names and versions passed as
 * "homesAndVersions". It returns the home and version as a two-element array, or an empty string
 * when fewer than two entries arrive. Versions are first narrowed to those with the largest
 * leading number. They are then compared as strings after each dot-separated part is zero-padded
 * to ten digits. Finally the home is found by matching the winning version back against the input.
 */
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Use this class to retrieve the highest version and its Oracle Home from a list of homes and versions passed to it.
 * 
 */
public class getHighestVersionAndHome implements OiilQuery
{
    /**
     * Use this method to return the highest version from a list input versions. The input is
     * a flat string array in which each Oracle Home name is followed by its version.
     * The arguments will be passed as
     * Vector of OiilActionInputElement corresponding to input arguments.
     * 
     * <br>
     * 
     * @param   inputs
     *               A vector of OiilActionInputElement objects containing input
     *               arguments. The "param" attribute of the
     *               OiilActionInputElement object will contain the parameter
     *               name. The "value" attribute will contain the value.
     * @return Object
     *          A two element array with the array elements containing OracleHome name
     *          and corresponding highest version are returned, or an empty string
     *          if no input was given.
     * @throws OiilQueryException
     */

    public Object performQuery (Vector inputs) throws OiilQueryException
    {
        String[] strAll       = (String[]) retItem(inputs, "homesAndVersions");
        if (strAll != null && strAll.length > 1)
        {
            // Odd positions hold versions; an odd-length array drops its unpaired last entry, so 5
            // entries give the versions at indexes 1 and 3.
            String[] str       = new String[strAll.length/2];
            int i_str          = 0;
            for ( int i        = 0; i < strAll.length-1; i=i+2 )
             {
                 str[i_str] = strAll[i+1];
                 i_str++;
             }
            String[] firstToken = new String[str.length];
            String[] finalList  = new String[str.length];
            String [] returnString = new String[2];
            
            for ( int i = 0; i < str.length; i++ )
             {
                     StringTokenizer st = new StringTokenizer(str[i], ".");
                     // Keeps the text before the first dot; a version with no number there makes
                     // parseInt below throw NumberFormatException, which leaves performQuery
                     // unwrapped.
                     firstToken[i] = st.nextToken().trim();
                }
             
               int max            = 0;
               // Starts from the first entry, so tempValue ends as the largest leading number.
               int tempValue      = Integer.parseInt(firstToken[0]);
               for ( int i=0; i < firstToken.length; i++)
                 {
                    if ( tempValue < Integer.parseInt(firstToken[i] )){
                        tempValue   = Integer.parseInt(firstToken[i]);
                        max         = i;
                    }
                }
               int j = 0;
              for ( int i = 0; i < firstToken.length; i++ )
                 {
                        // All versions with that leading number are packed, trimmed and in input
                        // order, at the front of finalList; the null after them marks the end.
                        if (Integer.parseInt(firstToken[i]) == tempValue)
                        {
                            finalList[j] = str[i].trim();
                            j++;
                        }
                 }
             String [] tempList= new String[str.length];
             for (int i=0; i< finalList.length && finalList[i]!= null;i++){
                 // each part padded to ten digits, so that the strings compare as the versions do
                 String s = "";
                 for (String part : finalList[i].trim().split("\\.")){
                     // For example, "11.2.0" becomes 0000000011, 0000000002 and 0000000000 joined.
                     // When one version is a prefix of another, the longer string wins, so 11.2.0
                     // beats 11.2.
                     s = s.concat(String.format("%10s", part.trim()).replace(' ', '0'));
                 }
                 tempList[i] = s;
             }
             
                String tempStr  = tempList[0];
                max = 0;
              for ( int i=0; i< tempList.length && tempList[i]!= null; i++){
                    // Strict less-than keeps the earliest of equal candidates.
                    if (tempStr.compareTo(tempList[i]) < 0){
                        tempStr = tempList[i];
                        max = i;
                    }
              }
              for (int i1 = 0; i1 < (strAll.length-1); i1 += 2){
                  // Compares the untrimmed input with the trimmed winner, so a version stored with
                  // spaces matches nothing and returnString[0] stays null. When several homes hold
                  // the winning version, the last one is kept.
                  if (strAll[i1+1].equals(finalList[max]))
                  {
                     
                      returnString[0] = strAll[i1];
                      
                  }
              }    
                  returnString[1] = finalList[max];
                
                  
                
             return returnString;
             
        }
        // Callers get a String here rather than an array.
        return "";
    }

    /**
     * Returns the value of the named input element, or null if it is absent.
     */
    private Object retItem( Vector inputs, String param )
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);
        if (pos == -1)
        {
            return null;
        }
        OiilActionInputElement aie = (OiilActionInputElement) inputs
            .elementAt(pos);
        return aie.getObject();
    }

}
