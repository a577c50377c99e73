// Stand-in for the Adobe AIR runtime (no registry serves it).
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
