// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): the two sides of the game.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
