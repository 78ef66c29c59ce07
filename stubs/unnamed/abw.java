// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): World.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class abw
{
	private static final int[][] NEIGHBOURS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

	public final boolean isRemote;
	public final WorldProvider provider;
	/** players */
	public final List h = new ArrayList();
	public final List<nn> loadedEntityList = new ArrayList<nn>();
	private final long seed;
	private final Map<Long, adr> chunks = new HashMap<Long, adr>();
	private IChunkProvider chunkProvider;

	public abw(WorldProvider provider, boolean remote, long seed)
	{
		this.provider = provider;
		this.isRemote = remote;
		this.seed = seed;
		if (provider != null)
		{
			provider.worldObj = this;
			provider.registerWorldChunkManager();
			chunkProvider = provider.createChunkProvider();
		}
	}

	public long getSeed()
	{
		return seed;
	}

	public long H()
	{
		return seed;
	}

	private static long key(int cx, int cz)
	{
		return ((long) cx << 32) | (cz & 0xffffffffL);
	}

	/** the loaded chunk, or null */
	public adr e(int cx, int cz)
	{
		return chunks.get(key(cx, cz));
	}

	/** loads a chunk from the provider the first time it is asked for */
	public ado L()
	{
		return (cx, cz) -> chunks.computeIfAbsent(key(cx, cz), k -> chunkProvider.c(cx, cz));
	}

	private adr chunkAt(int x, int z)
	{
		return L().c(x >> 4, z >> 4);
	}

	public int a(int x, int y, int z)
	{
		if (y < 0 || y > 255)
			return 0;
		return chunkAt(x, z).blocks[adr.index(x, y, z)];
	}

	public int h(int x, int y, int z)
	{
		if (y < 0 || y > 255)
			return 0;
		return chunkAt(x, z).meta[adr.index(x, y, z)];
	}

	public boolean c(int x, int y, int z)
	{
		return a(x, y, z) == 0;
	}

	/** setBlock; flag 1 tells the neighbours */
	public boolean f(int x, int y, int z, int id, int meta, int flag)
	{
		if (y < 0 || y > 255)
			return false;
		adr chunk = chunkAt(x, z);
		int i = adr.index(x, y, z);
		// Unlike the game's setBlock, this stub writes without calling the old block's breakBlock
		// or the new block's onBlockAdded, returns true even when nothing changed, and ignores
		// flag 2, which in the game sends the change to clients.
		chunk.blocks[i] = (short) id;
		chunk.meta[i] = (byte) meta;
		if ((flag & 1) != 0)
		{
			for (int[] d : NEIGHBOURS)
			{
				aqz neighbour = aqz.blocksList[a(x + d[0], y + d[1], z + d[2])];
				if (neighbour != null)
					neighbour.a(this, x + d[0], y + d[1], z + d[2], id);
			}
		}
		return true;
	}

	public boolean c(int x, int y, int z, int id)
	{
		return f(x, y, z, id, 0, 3);
	}

	public boolean i(int x, int y, int z)
	{
		return f(x, y, z, 0, 0, 3);
	}

	public boolean spawnEntityInWorld(nn e)
	{
		e.worldObj = this;
		e.ar = e.dimension = provider.dimensionId;
		loadedEntityList.add(e);
		if (e instanceof EntityPlayer)
			h.add(e);
		return true;
	}

	public void removeEntity(nn e)
	{
		loadedEntityList.remove(e);
		h.remove(e);
		if (e.n != null)
			e.mountEntity(null);
	}
}
