// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Tessellator, under its game name.
package unnamed;

public class bfq extends Tessellator
{
	public static final bfq a = new bfq();

	public void b()
	{
		startDrawingQuads();
	}

	public int a()
	{
		return draw();
	}
}
