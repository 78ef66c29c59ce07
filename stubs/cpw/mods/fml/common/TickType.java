// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the kinds of tick.
package cpw.mods.fml.common;

public enum TickType
{
	CLIENT, SERVER
}
