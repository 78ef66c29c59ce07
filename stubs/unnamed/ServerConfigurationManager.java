// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the server's players.
package unnamed;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager
{
	private final MinecraftServer server;
	public final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	/** a player joins, at the overworld spawn */
	public EntityPlayerMP login(String name)
	{
		WorldServer world = server.worldServerForDimension(0);
		EntityPlayerMP player = new EntityPlayerMP(server, world, name);
		ChunkCoordinates spawn = world.provider.getRandomizedSpawnPoint();
		player.setPosition(spawn.posX + 0.5, spawn.posY, spawn.posZ + 0.5);
		world.spawnEntityInWorld(player);
		playerEntityList.add(player);
		return player;
	}

	public EntityPlayerMP getPlayerForUsername(String name)
	{
		for (EntityPlayerMP player : playerEntityList)
			if (player.username.equalsIgnoreCase(name))
				return player;
		return null;
	}

	public void transferPlayerToDimension(jv player, int dim, acj teleporter)
	{
		player.worldObj.removeEntity(player);
		server.worldServerForDimension(dim).spawnEntityInWorld(player);
		teleporter.a(player, player.u, player.v, player.w, player.A);
	}

	/** puts a player at its bed or the spawn of its dimension, or of the respawn dimension where it can't respawn */
	public void respawnPlayer(EntityPlayerMP player)
	{
		WorldServer world = server.worldServerForDimension(player.ar);
		if (!world.provider.canRespawnHere())
			world = server.worldServerForDimension(world.provider.getRespawnDimension(player));
		ChunkCoordinates spawn = player.getBedLocation(world.provider.dimensionId);
		if (spawn == null)
			spawn = world.provider.getRandomizedSpawnPoint();
		// This stub moves the same player object; the game's respawn builds a new player entity
		// and copies data into it.
		player.worldObj.removeEntity(player);
		player.setPosition(spawn.posX + 0.5, spawn.posY, spawn.posZ + 0.5);
		world.spawnEntityInWorld(player);
		for (IPlayerTracker tracker : new ArrayList<IPlayerTracker>(GameRegistry.playerTrackers))
			tracker.onPlayerRespawn(player);
	}
}
