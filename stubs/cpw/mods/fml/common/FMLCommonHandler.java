// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): which side the running code is on.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	/** set by the server tick and the client tick */
	public Side effectiveSide = Side.CLIENT;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public Side getEffectiveSide()
	{
		return effectiveSide;
	}
}
