/*
 * Returns the highest of the version strings passed as "versions", or an empty string when the
 * array is missing or empty. Candidates are narrowed to those with the largest number before the
 * first dot. They are then compared as strings built by zero-padding each dot-separated part to
 * ten digits, and the first such winner is returned trimmed.
 */
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Use this class to retrieve the highest version from a list of version strings passed to it.
 * 
 */
public class getHighestVersionOnly implements OiilQuery
{
    /**
     * Use this method to return the highest version from a list input versions. The arguments will be passed as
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
     *          String value containing the highest version from the list of input versions given,
     *          or an empty string if no input was given.
     * @throws OiilQueryException
     */

    public Object performQuery (Vector inputs) throws OiilQueryException
    {

        String[] str       = (String[]) retItem(inputs, "versions");
        // An empty array returns early, so firstToken[0] below always exists.
        if (str != null && str.length > 0)
        {
            String[] firstToken = new String[str.length];
            String[] finalList  = new String[str.length];
            for ( int i = 0; i < str.length; i++ )
             {
                     StringTokenizer st = new StringTokenizer(str[i], ".");
                     // An empty version string makes nextToken throw NoSuchElementException, which
                     // is not wrapped.
                     firstToken[i] = st.nextToken().trim();
                }
              int max            = 0;
             // tempValue ends as the largest leading number; the max set in this loop is reset
             // before use.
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
                        // finalList fills from the front, and the first null marks the end of the
                        // candidates.
                        if (Integer.parseInt(firstToken[i]) == tempValue)
                        {
                            finalList[j] = str[i].trim();
                            j++;
                        }
                 }
              String [] tempList= new String[str.length];
              for (int i=0; i< finalList.length && finalList[i]!= null;i++)
              {
                   // each part padded to ten digits, so that the strings compare as the versions do
                   String s = "";
                   for (String part : finalList[i].trim().split("\\."))
                   {
                       s = s.concat(String.format("%10s", part.trim()).replace(' ', '0'));
                   }
                    tempList[i] = s;
              }
              String tempStr  = tempList[0];
               max = 0;
             for ( int i=0; i< tempList.length && tempList[i]!= null; i++){
                   // Only a strictly greater string replaces the current best, so among equal
                   // versions the first wins.
                   if (tempStr.compareTo(tempList[i]) < 0){
                       tempStr = tempList[i];
                       max = i;
                    }
             }     
             // finalList and tempList share indexes, so max points at the trimmed original text.
             return finalList[max];
        }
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
