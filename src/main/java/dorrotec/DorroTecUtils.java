/*
 * Static helpers for ship entities. A registry maps ship data ids to ship entities through weak
 * references, so a lookup returns null once an entity is gone. addNewShip spawns a ship, creates
 * its record in the data file, registers it in that map and saves. teleportOutOfShip moves a
 * player on the server from the DorroTec dimension to the ship's spot, or to a spawn point if no
 * ship is found, and can seat the player on the ship. The file also holds block-to-chunk
 * arithmetic, player lookup by sender name and client-side cube rendering.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.minecraft.server.MinecraftServer;

import unnamed.ICommandSender;
import unnamed.Tessellator;
import unnamed.WorldServer;
import unnamed.ChunkCoordinates;
import unnamed.Icon;
import unnamed.EntityPlayerMP;
import unnamed.EntityPlayer;

public class DorroTecUtils
{
	// ============================= get ship entity by ship data id =====================================

	public static HashMap<Integer, WeakReference<DorroTecEntity>> mShipIDMap = new HashMap<Integer, WeakReference<DorroTecEntity>>();

	public static DorroTecEntity getShipEntityByShipDataID(int id)
	{
		// Null here means the id was never added.
		WeakReference<DorroTecEntity> wr = mShipIDMap.get(id);
		if (wr == null)
			return null;
		// This can also be null when the entity has been garbage collected after being added.
		return wr.get();
	}
	
	public static void addShipEntityByShipDataID(int id, DorroTecEntity o)
	{
		// Putting replaces any earlier entry for the same id, and the weak reference does not keep
		// the entity alive.
		mShipIDMap.put(id, new WeakReference<DorroTecEntity>(o));
	}
	
	// =========================================================================

	public static int BlockToChunk(int a)
	{
		// The arithmetic shift floors negative values: 17 gives 1, -1 gives -1.
		return a>>4;
	}

	public static int BlockToChunkCorner(int a)
	{
		// This gives the chunk's lowest block coordinate: 17 gives 16, -1 gives -16.
		return BlockToChunk(a) * 16;
	}

	// =========================================================================

	public static EntityPlayerMP getPlayerByCmdSender(ICommandSender sender)
	{
		// The lookup goes only by the sender's name.
		String name = sender.getCommandSenderName();
		EntityPlayerMP player = MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(name);

		return player;
	}

	// ======================================================================================================================

	public static void teleportOutOfShip(EntityPlayer entity, double xadd, double yadd, double zadd,boolean bMount, boolean bRespawn)
	{
		// On the client the only effect is clearing the cached ship data, because the next check
		// returns.
		if(entity.worldObj.isRemote)
			DorroTec.proxy.ClearClientShipCache();
		
		if (entity.worldObj.isRemote)
			return;
		
		// Players outside the DorroTec dimension are left where they are.
		if (entity.dimension != DorroTec.dimensionId)
			return;

		EntityPlayerMP player    = ((EntityPlayerMP) entity);
		MinecraftServer mServer  = player.mcServer; // server

		DorroTecEntity ship = null;
		
		// A respawn skips the ship lookup, so it always takes the spawn-point path below.
		if(!bRespawn)
			ship = DorroTec.instance.datafile.getShipEntityFromEntityInside(player);

		// common vars
		player.timeUntilPortal = 10;
		// These defaults (dimension 0) are overwritten either by the ship position or by the spawn
		// point.
		double x = 0.0;
		double y = 128.0;
		double z = 0.0;
		int newdim = 0;

		if (ship != null)
		{
			// With leaveShip's offsets (2, 1, 0), a ship at (10, 64, 5) sends the player to (12,
			// 65, 5).
			x = ship.posX + xadd;
			y = ship.posY + yadd;
			z = ship.posZ + zadd;
			newdim = ship.dimension;
		}
		
		// The target is the ship's dimension, or dimension 0 when no ship was found.
		WorldServer worldto = mServer.worldServerForDimension(newdim);

		if (ship == null)
		{
			if(!bRespawn)
			{
				// This lookup only feeds the warning log.
				DorroTecDataFile.ShipData data = DorroTec.instance.datafile.getShipDataFromEntityInside(player);
				if(data != null)
					FMLLog.info("DorroTec Warning : Ship entity not found, dataid="+data.id+
							" outerdim="+data.outerdim);
				else
					FMLLog.info("DorroTec Warning : Ship entity not found, data=null");
			}

			// The random spawn point of the target world replaces all three coordinates.
			ChunkCoordinates spawn = worldto.provider.getRandomizedSpawnPoint();
			x = spawn.posX;
			y = spawn.posY;
			z = spawn.posZ;
		}
		
		// set the target position before the dimension transfer
		player.playerNetServerHandler.setPlayerLocation(x, y, z, 0, 0);

		// The transfer runs after the position is set, using the teleporter built on the target
		// world.
		player.mcServer.getConfigurationManager().transferPlayerToDimension(player, newdim, new DorroTecTeleporter(worldto, false));

		// Mounting happens only when it was asked for, a ship was found, and the ship is
		// server-side.
		if(bMount)
		if(ship != null)
		if(!ship.worldObj.isRemote)
		{
			FMLLog.info("DorroTecUtils.teleportOutOfShip "+"bMount: player.dim="+player.dimension+" ship.dim="+ship.dimension);
			// ---- dismount last rider
			if (ship.riddenByEntity != null)
			{
				// Another player still riding the ship is dismounted first, so this player can
				// take the seat.
				if ((ship.riddenByEntity instanceof EntityPlayer))
				if(ship.riddenByEntity != player)
				{
					FMLLog.info("DorroTecUtils.teleportOutOfShip "+"bMount: dismount last rider");
					ship.riddenByEntity.mountEntity(null);
				}
			}
			
			// The player is woken, dismounted from any current mount, and woken again before
			// mounting the ship.
			player.wakeUp(false);
			if (player.ridingEntity != null)
			{
				player.mountEntity(null);
			}
			player.wakeUp(false);

			player.mountEntity(ship);
			// The ship records this player as its last rider.
			ship.setLastRider(player);

			if(player.ridingEntity != ship)
				FMLLog.info("DorroTecUtils.teleportOutOfShip "+"warning: player.ridingEntity != ship");

			if(ship.riddenByEntity != player)
				FMLLog.info("DorroTecUtils.teleportOutOfShip "+"warning: ship.riddenByEntity != player");

			FMLLog.info("DorroTecUtils.teleportOutOfShip "+"bMount done.");
		}
	}
	
	// ================================================== outside teleport

	public static void leaveShip(EntityPlayer entity)
	{
		// The player lands 2 blocks along x and 1 block above the ship, and is not mounted.
		teleportOutOfShip(entity, 2, 1, 0, false, false);
	}
	
	public static void driveShip(EntityPlayer entity)
	{
		// The player lands at the ship's exact position and is mounted on it.
		teleportOutOfShip(entity, 0, 0, 0, true, false);
	}
	
	// ================================================== create new ship
	
	public static DorroTecEntity addNewShip(EntityPlayer player)
	{
		DorroTecEntity ship = new DorroTecEntity(player.worldObj);
		ship.setPosition(player.posX, player.posY, player.posZ);
		player.worldObj.spawnEntityInWorld(ship);

		// The ship's record is made with the default ship type, the player's name and the player's
		// dimension.
		DorroTecDataFile.ShipData data = DorroTec.instance.datafile.createShipData(DorroTecDataFile.SHIPTYPE_DEFAULT, ship, player.getCommandSenderName(), player.dimension);
		ship.setShipDataID(data.id);
		// Registering makes getShipEntityByShipDataID find the ship. The save afterwards writes
		// the new record to the data file.
		addShipEntityByShipDataID(data.id, ship);
		DorroTec.instance.datafile.save();

		FMLLog.info("DorroTecUtils.addNewShip "+data);
		return ship;
	}
	
	public static void InitNewShipBlocks(int x, int y, int z)
	{
		MinecraftServer mServer = MinecraftServer.getServer();
		WorldServer w = mServer.worldServerForDimension(DorroTec.dimensionId);
		
		DorroTecChunkData data = new DorroTecChunkData();
		// Example airship blocks are prepared in memory and then written at (x, y, z) in the
		// DorroTec dimension.
		data.InitAirShipExample();
		data.WriteBlocksToWorldAt(w, x, y, z);
	}
	
	// ================================================== client subfunction

	@SideOnly(Side.CLIENT)
	public static ClientProxy GetClientProxy()
	{
		// The cast holds only on the client, where the proxy is a ClientProxy.
		return (ClientProxy) DorroTec.proxy;
	}
	
	// ================================================== client render

	@SideOnly(Side.CLIENT)
	public static void renderIconBox(Tessellator tessellator, Icon icon, double e/*the size*/)
	{
		double u0 = icon.getMinU();
		double u1 = icon.getMaxU();
		double v0 = icon.getMinV();
		double v1 = icon.getMaxV();

		// The six faces of a cube from the origin to (e, e, e) are drawn, four vertices each, each
		// face covered by the icon's full UV rectangle.
		tessellator.addVertexWithUV(0, e, 0, u0, v1);
		tessellator.addVertexWithUV(e, e, 0, u1, v1);
		tessellator.addVertexWithUV(e, 0, 0, u1, v0);
		tessellator.addVertexWithUV(0, 0, 0, u0, v0);

		tessellator.addVertexWithUV(e, e, e, u0, v1);
		tessellator.addVertexWithUV(0, e, e, u1, v1);
		tessellator.addVertexWithUV(0, 0, e, u1, v0);
		tessellator.addVertexWithUV(e, 0, e, u0, v0);

		tessellator.addVertexWithUV(0, 0, e, u0, v1);
		tessellator.addVertexWithUV(0, e, e, u1, v1);
		tessellator.addVertexWithUV(0, e, 0, u1, v0);
		tessellator.addVertexWithUV(0, 0, 0, u0, v0);

		tessellator.addVertexWithUV(e, e, e, u0, v1);
		tessellator.addVertexWithUV(e, 0, e, u1, v1);
		tessellator.addVertexWithUV(e, 0, 0, u1, v0);
		tessellator.addVertexWithUV(e, e, 0, u0, v0);

		tessellator.addVertexWithUV(e, 0, e, u0, v1);
		tessellator.addVertexWithUV(0, 0, e, u1, v1);
		tessellator.addVertexWithUV(0, 0, 0, u1, v0);
		tessellator.addVertexWithUV(e, 0, 0, u0, v0);

		tessellator.addVertexWithUV(0, e, e, u0, v1);
		tessellator.addVertexWithUV(e, e, e, u1, v1);
		tessellator.addVertexWithUV(e, e, 0, u1, v0);
		tessellator.addVertexWithUV(0, e, 0, u0, v0);
	}
	
}
