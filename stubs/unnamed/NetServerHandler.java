// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a player's connection on the server.
package unnamed;

public class NetServerHandler
{
	private final nn player;

	public NetServerHandler(nn player)
	{
		this.player = player;
	}

	public void setPlayerLocation(double x, double y, double z, float yaw, float pitch)
	{
		player.b(x, y, z, yaw, pitch);
	}

	public void a(double x, double y, double z, float yaw, float pitch)
	{
		setPlayerLocation(x, y, z, yaw, pitch);
	}
}
