/*
 * Returns the native domain name and the user.name property joined by a backslash, ignoring the
 * inputs; failures in the native call become OiilQueryException.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * Returns the current user name prefixed with the Windows domain name.
 * 
 */
public class GetNTUserName implements OiilQuery
{
	/**
	 * Constructing this field initialises GetDomainDllLoader, so the native library loads when a
	 * GetNTUserName is created.
	 */
	GetDomainDllLoader loadobj = new GetDomainDllLoader();
	public Object performQuery( Vector inputs ) throws OiilQueryException
	{
		try{
			return loadobj.getDomainName() + "\\" +System.getProperty("user.name");
		}catch(SecurityException se)
		{
			throw new OiilQueryException("Security Exception has occured", se.getMessage());
			
			
		}catch(Throwable t){
			
			// Any other error, such as a missing native method, is wrapped together with its
			// message.
			throw new OiilQueryException("An Exception has occured", t.getMessage());
		}
	}
	
	public static void main(String[]args)
	{
		Vector v = new Vector();
		GetNTUserName obj= new GetNTUserName();
		v.addElement(""); 
		try{
			System.out.println(obj.performQuery(v));
		}catch(OiilQueryException o)
		{
			o.printStackTrace();
		}
	}
}
