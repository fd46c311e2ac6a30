package wxd.bean;

import wxd.util.Conet;

/**
 * The platform's page addresses, all under the platform address Conet.URL.
 */
public class TerraceInfor {
	/** Guides. */
	public String getP_game_g_url() {
		// Built from Conet.URL at each call, so a changed platform address applies at once; the
		// address needs its trailing "/".
		return Conet.URL + "g.html";
	}

	/** Gift packs. */
	public String getP_game_l_url() {
		return Conet.URL + "l.html";
	}

	/** News. */
	public String getP_game_x_url() {
		return Conet.URL + "x.html";
	}

	/** Events. */
	public String getP_game_h_url() {
		return Conet.URL + "h.html";
	}

	/** More games. */
	public String getP_game_more_url() {
		return Conet.URL + "more.html";
	}

	/** Customer service. */
	public String getP_game_kf_url() {
		return Conet.URL + "kf.html";
	}
}
