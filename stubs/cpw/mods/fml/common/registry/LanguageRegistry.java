// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the names shown for blocks and items.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry
{
	public static final Map<Object, String> names = new HashMap<Object, String>();

	public static void addName(Object blockOrItem, String name)
	{
		names.put(blockOrItem, name);
	}
}
