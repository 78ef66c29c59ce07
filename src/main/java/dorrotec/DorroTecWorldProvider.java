package dorrotec;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.registry.GameRegistry;

import unnamed.BiomeGenBase;
import unnamed.WorldChunkManagerHell;
import unnamed.IChunkProvider;
import unnamed.WorldProvider;
import unnamed.EntityPlayerMP;
import unnamed.EntityPlayer;

public class DorroTecWorldProvider extends WorldProvider implements IPlayerTracker
{
	private static boolean bTrackerRegistered = false;

	@Override
	public void registerWorldChunkManager()
	{
		// single-biome chunk manager with fixed temperature and rainfall
		worldChunkManager = new WorldChunkManagerHell(BiomeGenBase.hell, 0.8F, 0.1F);
		dimensionId = DorroTec.dimensionId;

		// one tracker for the game: a provider is made again at each load of the dimension
		if(!bTrackerRegistered)
			GameRegistry.registerPlayerTracker(this);
		// The flag is static, so later provider instances skip registration.
		bTrackerRegistered = true;
	}

	@Override
	public IChunkProvider createChunkProvider()
	{
		return new DorroTecChunkProvider(worldObj, worldObj.getSeed(), true);
	}

	@Override
	public String getDimensionName()
	{
		return "DorroTec";
	}

	/**
	 * Respawn in this dimension is allowed, and onPlayerRespawn then moves players without a bed
	 * here to dimension 0.
	 */
	@Override
	public boolean canRespawnHere()
	{
		return true;
	}

	@Override
	public int getRespawnDimension(EntityPlayerMP player)
	{
		return 0;
	}

	@Override
	public float getCloudHeight()
	{
		return 240F;
	}

	@Override
	public void onPlayerLogin(EntityPlayer player)
	{}

	@Override
	public void onPlayerLogout(EntityPlayer player)
	{}

	@Override
	public void onPlayerChangedDimension(EntityPlayer player)
	{}

	/**
	 * The respawn flag skips the ship lookup, so the player is sent to the dimension 0 spawn
	 * point.
	 */
	@Override
	public void onPlayerRespawn(EntityPlayer player)
	{
		// if spawn in dorrotec dim, with no bed
		if(player.dimension == this.dimensionId)
		if(player.getBedLocation(player.dimension) == null)
			DorroTecUtils.teleportOutOfShip(player, 0, 0, 0, false, true);
	}
}
