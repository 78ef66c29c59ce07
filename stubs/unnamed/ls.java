// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): MathHelper.
package unnamed;

public class ls
{
	public static int c(double d)
	{
		return (int) Math.floor(d);
	}

	public static float a(float f)
	{
		return (float) Math.sin(f);
	}
}
