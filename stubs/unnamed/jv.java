// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): EntityPlayerMP, under its game name.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class jv extends uf
{
	public final NetServerHandler a;
	public final MinecraftServer b;

	public jv(MinecraftServer server, js world, String name)
	{
		super(world, name);
		b = server;
		// Made here, unlike Minecraft, which attaches the handler at login.
		a = new NetServerHandler(this);
	}

	public js p()
	{
		return (js) worldObj;
	}
}
