// Stand-in for the AIR runtime's com.adobe.fre.FREExtension (the runtime is served by no registry).
package com.adobe.fre;

/**
 * The extension's initializer: the runtime creates it by its class name, calls initialize(), then
 * createContext(type) for each context that ActionScript asks for.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
