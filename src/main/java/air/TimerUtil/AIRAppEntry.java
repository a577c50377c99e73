/*
 * Application entry class that only calls the inherited AppEntry constructor and adds no behavior
 * of its own.
 */
package air.TimerUtil;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry
{
//===========================================================================
//	CONSTRUCTOR 
//===========================================================================

    public AIRAppEntry( )
	{
        super() ;
    }

}
