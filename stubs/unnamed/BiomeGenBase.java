// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a biome.
package unnamed;

public class BiomeGenBase
{
	public static final BiomeGenBase hell = new BiomeGenBase("Hell");

	public final String biomeName;

	public BiomeGenBase(String name)
	{
		biomeName = name;
	}
}
