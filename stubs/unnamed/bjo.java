// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): ResourceLocation.
package unnamed;

public class bjo
{
	public final String resourcePath;

	public bjo(String path)
	{
		resourcePath = path;
	}
}
