// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): gives the client.
package cpw.mods.fml.client;

import unnamed.atv;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public atv getClient()
	{
		return atv.w();
	}
}
