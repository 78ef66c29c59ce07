// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the renderer of each entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.bgm;
import unnamed.nn;

public class RenderingRegistry
{
	public static final Map<Class<? extends nn>, bgm> renderers = new HashMap<Class<? extends nn>, bgm>();

	public static void registerEntityRenderingHandler(Class<? extends nn> entityClass, bgm renderer)
	{
		renderers.put(entityClass, renderer);
	}
}
