// Stand-in for the Adobe AIR runtime (no registry serves it): a function that ActionScript calls.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
