/*
 * Runs through a ship's life from the player's side: placing ships by item and by command,
 * entering through the entity, leaving by an anchor block with and without a known ship entity,
 * steering from the helm, and the wobble after a hit. Many checks read the ship data file, whose
 * second line holds ship 1.
 */
package dorrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import unnamed.ye;

public class DorroTecShipTest extends DorroTecTestGame
{
	/**
	 * Reads the file from disk each time, so a check sees what the last save wrote.
	 */
	private List<String> datafileLines() throws Exception
	{
		return Files.readAllLines(DorroTec.instance.datafile.mFile.toPath());
	}

	@Test
	public void shipItemPlacesShips() throws Exception
	{
		player.setPosition(20.5, 4, 30.5);
		player.heldItem = new ye(DorroTec.itemShip);
		player.heldItem.stackSize = 2;
		mc.useItem();

		DorroTecEntity ship = DorroTecUtils.getShipEntityByShipDataID(1);
		assertEquals(1, ship.getShipDataID());
		assertEquals(20.5, ship.posX, 0);
		assertEquals(30.5, ship.posZ, 0);
		assertTrue(overworld.loadedEntityList.contains(ship));
		// Ship 1's cell starts at (256, 256); block 5 sits at the cell centre 264, one below the
		// height the player enters at.
		assertEquals(5, shipworld.a(264, 126, 264));
		assertEquals("1,256,128,256,5120,Player,0,0,1,1", datafileLines().get(1));
		assertEquals(1, player.heldItem.stackSize);

		// A second use takes the last item, leaving heldItem null, and puts ship 2's cell at x
		// 5376, which is 256 + 5120.
		mc.useItem();
		assertEquals(5376, DorroTec.instance.datafile.getShipData(2).x);
		assertEquals(5, shipworld.a(5376 + 8, 126, 256 + 8));
		assertEquals(3, datafileLines().size());
		assertNull(player.heldItem);
	}

	@Test
	public void commandPlacesShip()
	{
		DorroTecEntity ship = placeShipAt(20.5, 20.5);
		assertEquals(1, ship.getShipDataID());
		assertEquals("Player", DorroTec.instance.datafile.getShipData(1).owner);
		assertEquals(5, shipworld.a(264, 126, 264));

		DorroTecChunkData airship = new DorroTecChunkData();
		airship.InitAirShipExample();
		airship.WriteBlocksToWorldAt(overworld, 0, 100, 0);
		assertEquals(5, overworld.a(1, 98, 8));
	}

	@Test
	public void enterThenLeaveByAnchor()
	{
		DorroTecEntity ship = placeShipAt(20.5, 20.5);
		mc.useEntity(ship);
		assertEquals(DorroTec.dimensionId, player.dimension);
		// Entering stands the player at the cell centre, 8 blocks past the corner 256.
		assertEquals(264.5, player.posX, 0);
		assertEquals(127, player.posY, 0);
		assertEquals(264.5, player.posZ, 0);

		shipworld.c(266, 127, 264, DorroTec.station_anchor.cF);
		mc.useBlock(266, 127, 264, 1);
		assertEquals(0, player.dimension);
		// Leaving by the anchor lands 2 blocks east of the ship at 20.5.
		assertEquals(22.5, player.posX, 0);
		assertEquals(20.5, player.posZ, 0);
		assertSame(overworld, player.worldObj);
	}

	@Test
	public void anchorWithoutShipEntityLeavesToSpawn()
	{
		DorroTecEntity ship = placeShipAt(20.5, 20.5);
		mc.useEntity(ship);
		// With the id-to-entity map emptied, the anchor falls back to the overworld spawn.
		DorroTecUtils.mShipIDMap.clear();
		shipworld.c(266, 127, 264, DorroTec.station_anchor.cF);
		mc.useBlock(266, 127, 264, 1);
		assertEquals(0, player.dimension);
		assertEquals(0.5, player.posX, 0);
		assertEquals(0.5, player.posZ, 0);
	}

	@Test
	public void helmMountsAndShipIsDriven() throws Exception
	{
		DorroTecEntity ship = placeShipAt(20.5, 20.5);
		mc.useEntity(ship);
		shipworld.c(262, 127, 264, DorroTec.station_helm.cF);
		mc.useBlock(262, 127, 264, 1);
		assertEquals(0, player.dimension);
		assertSame(ship, player.ridingEntity);
		assertSame(player, ship.riddenByEntity);
		assertTrue(overworld.h.contains(player) && overworld.loadedEntityList.contains(player));

		// The ship adds the rider's x and z each update: 20.5 + 12 = 32.5 and 20.5 - 1 = 19.5,
		// height kept at 4. 32.5 is in chunk 2 and 19.5 in chunk 1, unlike the stored 1,1, so the
		// data file line is rewritten.
		player.x = 12;
		player.z = -1;
		mc.tick();
		assertEquals(32.5, ship.posX, 0);
		assertEquals(4, ship.posY, 0);
		assertEquals(19.5, ship.posZ, 0);
		assertEquals(32.5, player.posX, 0);
		assertEquals(2, DorroTec.instance.datafile.getShipData(1).chunkCoordX);
		assertEquals("1,256,128,256,5120,Player,0,0,2,1", datafileLines().get(1));
	}

	@Test
	public void hitMakesShipWobble()
	{
		DorroTecEntity ship = placeShipAt(20.5, 20.5);
		// A hit of 3 gives 10, 3 and a flipped direction; one tick lowers the first two by one,
		// and the ship stays in the world.
		mc.hitEntity(ship, 3);
		assertEquals(10, ship.getTimeSinceHit());
		assertEquals(3, ship.getDamageTaken(), 0);
		assertEquals(-1, ship.getForwardDirection());
		mc.tick();
		assertEquals(9, ship.getTimeSinceHit());
		assertEquals(2, ship.getDamageTaken(), 0);
		assertTrue(overworld.loadedEntityList.contains(ship));
	}
}
