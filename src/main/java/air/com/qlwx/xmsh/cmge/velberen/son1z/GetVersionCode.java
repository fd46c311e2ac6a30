/*
 * Prints the hard-coded version string 1.0.1 to standard output.
 */
package air.com.qlwx.xmsh.cmge.velberen.son1z;

public class GetVersionCode {
	public static void main(String[] args) {
		String VersionCode="1.0.1";
		System.out.println(VersionCode);
	}
}
