/*
 * Checks how many vertices a client frame draws for a ship: 24 per block of the example airship
 * until the server's chunks arrive, then those chunks with the block added in the cell, and only
 * the airship again after the player leaves.
 */
package dorrotec;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.common.network.PacketDispatcher;

import org.junit.Test;

import unnamed.aqz;

public class DorroTecRenderTest extends DorroTecTestGame
{
	/**
	 * Counts the non-zero blocks of the 16 by 256 by 16 example airship.
	 */
	private static int airshipBlocks()
	{
		DorroTecChunkData airship = new DorroTecChunkData();
		airship.InitAirShipExample();
		int blocks = 0;
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 256; y++)
				for (int z = 0; z < 16; z++)
					if (airship.RawGetBlockLocal(x, y, z) != 0)
						blocks++;
		return blocks;
	}

	@Test
	public void frameDrawsAirshipThenServerChunks()
	{
		placeShipAt(20.5, 20.5);
		shipworld.c(260, 140, 260, aqz.y.cF);
		assertEquals(24 * airshipBlocks(), mc.renderFrame());
		assertEquals(1, PacketDispatcher.toServer.size());

		server.tick();
		assertEquals(49, PacketDispatcher.toClient.size());
		mc.runTick();
		assertEquals(0, PacketDispatcher.toClient.size());
		assertEquals(24 * (airshipBlocks() + 1), mc.renderFrame());
	}

	@Test
	public void leavingShipClearsClientShipCache()
	{
		DorroTecEntity ship = placeShipAt(20.5, 20.5);
		shipworld.c(260, 140, 260, aqz.y.cF);
		mc.renderFrame();
		mc.tick();
		mc.useEntity(ship);
		shipworld.c(266, 127, 264, DorroTec.station_anchor.cF);
		mc.useBlock(266, 127, 264, 1);
		assertEquals(24 * airshipBlocks(), mc.renderFrame());
		// One request again, after the tick handled the first one, shows the cache was cleared.
		assertEquals(1, PacketDispatcher.toServer.size());
	}
}
