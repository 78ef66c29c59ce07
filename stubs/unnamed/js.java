// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): WorldServer, under its game name.
package unnamed;

public class js extends abw
{
	public js(WorldProvider provider, long seed)
	{
		super(provider, false, seed);
	}
}
