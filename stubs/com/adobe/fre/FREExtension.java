// Stand-in for the Adobe AIR runtime (no registry serves it): a native extension's entry class.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
