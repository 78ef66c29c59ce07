// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Chunk, 16 x 256 x 16 blocks.
package unnamed;

public class adr
{
	public final short[] blocks = new short[65536];
	public final byte[] meta = new byte[65536];

	public static int index(int x, int y, int z)
	{
		return y << 8 | (z & 15) << 4 | (x & 15);
	}
}
