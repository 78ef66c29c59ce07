// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a block position.
package unnamed;

public class ChunkCoordinates
{
	public int posX, posY, posZ;

	public ChunkCoordinates(int x, int y, int z)
	{
		posX = x;
		posY = y;
		posZ = z;
	}
}
