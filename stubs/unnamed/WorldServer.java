// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a world of the server.
package unnamed;

public class WorldServer extends js
{
	public WorldServer(WorldProvider provider, long seed)
	{
		super(provider, seed);
	}
}
