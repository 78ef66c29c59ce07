// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the integrated server and its tick.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraftforge.common.DimensionManager;

import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.ServerConfigurationManager;
import unnamed.WorldProvider;
import unnamed.WorldServer;
import unnamed.aqz;
import unnamed.ea;
import unnamed.il;
import unnamed.js;
import unnamed.ls;
import unnamed.nn;

public class MinecraftServer
{
	private static MinecraftServer instance;

	public final File saveDir;
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
	private final il commandManager = new il();
	private final ServerConfigurationManager configManager = new ServerConfigurationManager(this);

	/** the flat overworld, then one world for each registered dimension */
	public MinecraftServer(File saveDir)
	{
		instance = this;
		this.saveDir = saveDir;
		saveDir.mkdirs();
		long seed = new Random().nextLong();
		// Unlike the game's server, this stub builds every world in its constructor, and all of
		// them share one random seed.
		worlds.put(0, new WorldServer(new WorldProvider(), seed));
		for (int dim : DimensionManager.dimensions.keySet())
			worlds.put(dim, new WorldServer(DimensionManager.createProviderFor(dim), seed));
	}

	public static MinecraftServer F()
	{
		return instance;
	}

	public static MinecraftServer getServer()
	{
		return instance;
	}

	/** the command manager */
	public il G()
	{
		return commandManager;
	}

	public js a(int dim)
	{
		return worlds.get(dim);
	}

	public WorldServer worldServerForDimension(int dim)
	{
		return worlds.get(dim);
	}

	public ServerConfigurationManager af()
	{
		return configManager;
	}

	public ServerConfigurationManager getConfigurationManager()
	{
		return configManager;
	}

	/** tick handlers, entities, the block at each player's feet, then the packets sent before this tick */
	public void tick()
	{
		List<Object[]> packets = PacketDispatcher.take(PacketDispatcher.toServer);
		FMLCommonHandler.instance().effectiveSide = Side.SERVER;
		TickRegistry.tick(Side.SERVER, true);
		for (WorldServer world : worlds.values())
			for (nn entity : new ArrayList<nn>(world.loadedEntityList))
				entity.onUpdate();
		for (EntityPlayerMP player : new ArrayList<EntityPlayerMP>(configManager.playerEntityList))
		{
			int x = ls.c(player.u);
			int y = ls.c(player.v);
			int z = ls.c(player.w);
			// Here only players get the collision call, and only for the one block at their feet;
			// in the game a moving entity gets it for each block its bounding box touches.
			aqz block = aqz.blocksList[player.worldObj.a(x, y, z)];
			if (block != null)
				block.a(player.worldObj, x, y, z, player);
		}
		for (Object[] packet : packets)
			PacketDispatcher.handle((ea) packet[0], configManager.getPlayerForUsername(((EntityPlayer) packet[1]).username));
		TickRegistry.tick(Side.SERVER, false);
	}
}
