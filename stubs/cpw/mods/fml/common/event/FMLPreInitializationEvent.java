// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the first loading stage.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configFile;

	public FMLPreInitializationEvent(File configFile)
	{
		this.configFile = configFile;
	}

	/** <game>/config/<modid>.cfg */
	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}
}
