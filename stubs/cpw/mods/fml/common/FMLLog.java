// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the log, on standard output.
package cpw.mods.fml.common;

public class FMLLog
{
	/**
	 * FML writes through its own logger instead.
	 */
	public static void info(String format, Object... args)
	{
		System.out.println("[INFO] " + String.format(format, args));
	}

	public static void warning(String format, Object... args)
	{
		System.out.println("[WARNING] " + String.format(format, args));
	}
}
