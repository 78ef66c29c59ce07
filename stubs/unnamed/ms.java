// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): an icon, one slot of a 16 x 16 atlas.
package unnamed;

public class ms implements Icon
{
	private final float u, v;

	public ms(int slot)
	{
		u = slot % 16 / 16F;
		v = slot / 16 % 16 / 16F;
	}

	public float getMinU()
	{
		return u;
	}

	public float getMaxU()
	{
		return u + 1 / 16F;
	}

	public float getMinV()
	{
		return v;
	}

	public float getMaxV()
	{
		return v + 1 / 16F;
	}
}
