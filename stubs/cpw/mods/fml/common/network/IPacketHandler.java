// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): takes the packets of a mod's channels.
package cpw.mods.fml.common.network;

import unnamed.cm;
import unnamed.ea;

public interface IPacketHandler
{
	void onPacketData(cm manager, ea packet, Player player);
}
