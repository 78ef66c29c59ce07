// Stand-in of Forge for Minecraft 1.6.4 for running DorroTec here (see README): DimensionManager.
package net.minecraftforge.common;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

import unnamed.WorldProvider;
import unnamed.WorldServer;

public class DimensionManager
{
	public static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	/** dimension id to provider type */
	public static final Map<Integer, Integer> dimensions = new LinkedHashMap<Integer, Integer>();

	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		// Forge returns false for an id that is already registered; this stub overwrites the id,
		// always returns true and ignores keepLoaded.
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType)
	{
		dimensions.put(id, providerType);
	}

	public static WorldProvider createProviderFor(int dim)
	{
		try
		{
			WorldProvider provider = providers.get(dimensions.get(dim)).getDeclaredConstructor().newInstance();
			provider.dimensionId = dim;
			return provider;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("No provider for dimension " + dim, e);
		}
	}

	public static WorldServer getWorld(int id)
	{
		MinecraftServer server = MinecraftServer.getServer();
		return server == null ? null : server.worldServerForDimension(id);
	}

	public static File getCurrentSaveRootDirectory()
	{
		return MinecraftServer.getServer().saveDir;
	}
}
