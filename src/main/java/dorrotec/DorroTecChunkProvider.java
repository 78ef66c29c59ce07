package dorrotec;

import unnamed.IChunkProvider;
import unnamed.abw;
import unnamed.adr;

/**
 * Chunks of the ship dimension: all empty, the void that the ship cells float in.
 * The seed and the map features have nothing to shape here.
 */
public class DorroTecChunkProvider implements IChunkProvider
{
	public DorroTecChunkProvider(abw world, long seed, boolean mapFeaturesEnabled)
	{
	}

	@Override
	public adr c(int cx, int cz)
	{
		return new adr();
	}
}
