// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Material; only wood is named.
package unnamed;

public class akc
{
	public static final akc d = new akc();
}
