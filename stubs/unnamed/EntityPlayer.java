// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): EntityPlayer.
package unnamed;

import cpw.mods.fml.common.network.Player;

import java.util.HashMap;
import java.util.Map;

public class EntityPlayer extends nn implements ad, Player
{
	public final String username;
	public ye heldItem;
	private final Map<Integer, ChunkCoordinates> beds = new HashMap<Integer, ChunkCoordinates>();

	public EntityPlayer(abw world, String name)
	{
		super(world);
		username = name;
	}

	public String getCommandSenderName()
	{
		return username;
	}

	public ChunkCoordinates getBedLocation(int dim)
	{
		return beds.get(dim);
	}

	public void setSpawnChunk(ChunkCoordinates bed, int dim)
	{
		beds.put(dim, bed);
	}

	/** Sleeping is not modelled: nobody is asleep. */
	public void wakeUp(boolean updateWorld)
	{
	}
}
