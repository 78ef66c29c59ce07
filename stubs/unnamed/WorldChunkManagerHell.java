// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): a world of one biome.
package unnamed;

public class WorldChunkManagerHell
{
	public final BiomeGenBase biome;
	public final float temperature, rainfall;

	public WorldChunkManagerHell(BiomeGenBase biome, float temperature, float rainfall)
	{
		this.biome = biome;
		this.temperature = temperature;
		this.rainfall = rainfall;
	}
}
