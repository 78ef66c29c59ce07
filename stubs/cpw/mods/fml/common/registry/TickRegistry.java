// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the tick handlers of each side.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class TickRegistry
{
	public static final Map<Side, List<ITickHandler>> handlers = new EnumMap<Side, List<ITickHandler>>(Side.class);

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		handlers.computeIfAbsent(side, s -> new ArrayList<ITickHandler>()).add(handler);
	}

	/** calls tickStart or tickEnd of the side's handlers that take its tick */
	public static void tick(Side side, boolean start)
	{
		EnumSet<TickType> type = EnumSet.of(side == Side.CLIENT ? TickType.CLIENT : TickType.SERVER);
		for (ITickHandler handler : handlers.getOrDefault(side, new ArrayList<ITickHandler>()))
		{
			if (!handler.ticks().containsAll(type))
				continue;
			if (start)
				handler.tickStart(type);
			else
				handler.tickEnd(type);
		}
	}
}
