// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): is called each tick of its side.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler
{
	void tickStart(EnumSet<TickType> type, Object... tickData);

	void tickEnd(EnumSet<TickType> type, Object... tickData);

	EnumSet<TickType> ticks();

	String getLabel();
}
