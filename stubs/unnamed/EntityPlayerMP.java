// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the server's player.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class EntityPlayerMP extends jv
{
	public final NetServerHandler playerNetServerHandler;
	public final MinecraftServer mcServer;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, String name)
	{
		super(server, world, name);
		playerNetServerHandler = a;
		mcServer = b;
	}
}
