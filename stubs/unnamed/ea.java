// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Packet250CustomPayload.
package unnamed;

public class ea
{
	/** channel */
	public String a;
	/** length */
	public int b;
	/** data */
	public byte[] c;
}
