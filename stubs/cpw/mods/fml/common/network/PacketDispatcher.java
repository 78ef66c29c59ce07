// Stand-in of FML for Minecraft 1.6.4 for running DorroTec here (see README): sends packets between the client and the
// integrated server. A packet waits in its queue until the receiving side's next tick.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.atv;
import unnamed.ea;

public class PacketDispatcher
{
	public static final Map<String, IPacketHandler> handlers = new HashMap<String, IPacketHandler>();
	/** {packet, sending client player} */
	public static final List<Object[]> toServer = new ArrayList<Object[]>();
	/** {packet, receiving server player} */
	public static final List<Object[]> toClient = new ArrayList<Object[]>();

	public static void sendPacketToServer(ea packet)
	{
		toServer.add(new Object[] {packet, atv.w().h});
	}

	public static void sendPacketToPlayer(ea packet, Player player)
	{
		toClient.add(new Object[] {packet, player});
	}

	/** empties a queue, giving what it held */
	public static List<Object[]> take(List<Object[]> queue)
	{
		List<Object[]> packets = new ArrayList<Object[]>(queue);
		queue.clear();
		return packets;
	}

	/** hands a packet to its channel's handler; no connection is handed on */
	public static void handle(ea packet, Player player)
	{
		IPacketHandler handler = handlers.get(packet.a);
		if (handler != null)
			handler.onPacketData(null, packet, player);
	}
}
