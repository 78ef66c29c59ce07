// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): a loading stage.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
