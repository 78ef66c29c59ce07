// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the mods' entity classes.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.nn;

public class EntityRegistry
{
	public static final Map<String, Class<? extends nn>> entities = new HashMap<String, Class<? extends nn>>();

	public static void registerModEntity(Class<? extends nn> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		entities.put(name, entityClass);
	}
}
