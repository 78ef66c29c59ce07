// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): blocks, recipes and player trackers.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.aqz;
import unnamed.ye;

public class GameRegistry
{
	public static final Map<String, aqz> blocks = new LinkedHashMap<String, aqz>();
	/** {output, pattern and ingredients as given} */
	public static final List<Object[]> recipes = new ArrayList<Object[]>();
	public static final List<IPlayerTracker> playerTrackers = new ArrayList<IPlayerTracker>();

	public static void registerBlock(aqz block, String name)
	{
		blocks.put(name, block);
	}

	public static void addRecipe(ye output, Object... params)
	{
		recipes.add(new Object[] {output, params});
	}

	public static void registerPlayerTracker(IPlayerTracker tracker)
	{
		playerTrackers.add(tracker);
	}
}
