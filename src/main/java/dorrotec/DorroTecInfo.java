/*
 * Fixed identifiers for the mod; NET_MAIN is the channel name the packet handler sends on and
 * filters incoming packets by.
 */
package dorrotec;

public class DorroTecInfo{

	public static final String ID = "DorroTecID";
	public static final String NAME = "DorroTec";
	public static final String VERS = "0.2.2";
	public static final String CLIENTPROXY = "dorrotec.ClientProxy";
	public static final String COMMONPROXY = "dorrotec.CommonProxy";
	public static final String NET_MAIN = "DorroTec";
}
