/*
 * Covers a player inside the ship dimension, in a cell with no ship: respawning with and without a
 * spawn point there, the server sending a player who fell below y 0 back to the overworld spawn at
 * (0.5, 0.5), and the client tick stopping such a fall.
 */
package dorrotec;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.DimensionManager;

import org.junit.Before;
import org.junit.Test;

import unnamed.ChunkCoordinates;
import unnamed.WorldServer;
import unnamed.bdi;

public class DorroTecShipDimensionTest extends DorroTecTestGame
{
	/** into the ship dimension at (300, 128, 300), a cell with no ship record */
	@Before
	public void enterShipDimension()
	{
		player.setPosition(300.5, 128, 300.5);
		server.getConfigurationManager().transferPlayerToDimension(player, DorroTec.dimensionId, new DorroTecTeleporter(shipworld, true));
	}

	@Test
	public void respawnWithoutBedGoesToOverworldSpawn()
	{
		player.setSpawnChunk(new ChunkCoordinates(300, 127, 300), DorroTec.dimensionId);
		server.getConfigurationManager().respawnPlayer(player);
		assertEquals(DorroTec.dimensionId, player.dimension);

		// Creating another ship-dimension world must not add a player tracker; the count is taken
		// before and compared after.
		int trackers = GameRegistry.playerTrackers.size();
		new WorldServer(DimensionManager.createProviderFor(DorroTec.dimensionId), 0);
		assertEquals(trackers, GameRegistry.playerTrackers.size());
		player.setSpawnChunk(null, DorroTec.dimensionId);
		server.getConfigurationManager().respawnPlayer(player);
		assertEquals(0, player.dimension);
		assertEquals(0.5, player.posX, 0);
		assertEquals(0.5, player.posZ, 0);
	}

	@Test
	public void serverTickSendsFallenPlayerOut()
	{
		mc.tick();
		assertEquals(DorroTec.dimensionId, player.dimension);

		player.setPosition(300.5, -2, 300.5);
		mc.tick();
		assertEquals(0, player.dimension);
		assertEquals(0.5, player.posX, 0);
		assertEquals(0.5, player.posZ, 0);
	}

	@Test
	public void clientTickStopsFall()
	{
		// Works on mc.h directly: after one client tick it must still be in the ship dimension
		// with y and T both 0.
		bdi client = mc.h;
		player.setPosition(300.5, -2, 300.5);
		player.y = -0.5;
		client.T = 4;
		mc.runTick();
		assertEquals(DorroTec.dimensionId, client.ar);
		assertEquals(0, client.y, 0);
		assertEquals(0, client.T, 0);
	}
}
