// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the server runs.
package cpw.mods.fml.common.event;

import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getServer()
	{
		return server;
	}
}
