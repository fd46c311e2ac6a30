// Stand-in for the AIR runtime's com.adobe.fre.FREFunction (the runtime is served by no registry).
package com.adobe.fre;

/**
 * One native function; the runtime calls it when ActionScript calls ExtensionContext.call(key, args).
 */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
