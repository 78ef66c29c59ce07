// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): WorldProvider; this base is the flat overworld.
package unnamed;

public class WorldProvider
{
	public abw worldObj;
	public WorldChunkManagerHell worldChunkManager;
	public int dimensionId;

	/**
	 * Empty here, so worldChunkManager stays null; Minecraft builds one at this point.
	 */
	public void registerWorldChunkManager()
	{
	}

	/** four layers of stone */
	public IChunkProvider createChunkProvider()
	{
		return (cx, cz) -> {
			adr chunk = new adr();
			for (int i = 0; i < 4 * 256; i++)
				chunk.blocks[i] = (short) aqz.y.cF;
			return chunk;
		};
	}

	public String getDimensionName()
	{
		return "Overworld";
	}

	public boolean canRespawnHere()
	{
		return true;
	}

	public int getRespawnDimension(EntityPlayerMP player)
	{
		return 0;
	}

	public float getCloudHeight()
	{
		return 128F;
	}

	/** the first air above the ground at (0, 0) */
	public ChunkCoordinates getRandomizedSpawnPoint()
	{
		int y = 255;
		while (y > 0 && worldObj.c(0, y - 1, 0))
			--y;
		return new ChunkCoordinates(0, y, 0);
	}
}
