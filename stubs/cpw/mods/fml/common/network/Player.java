// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): a player, as the network sees it.
package cpw.mods.fml.common.network;

public interface Player
{
}
