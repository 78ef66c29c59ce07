// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): is told what players do.
package cpw.mods.fml.common;

import unnamed.EntityPlayer;

public interface IPlayerTracker
{
	void onPlayerLogin(EntityPlayer player);

	void onPlayerLogout(EntityPlayer player);

	void onPlayerChangedDimension(EntityPlayer player);

	void onPlayerRespawn(EntityPlayer player);
}
