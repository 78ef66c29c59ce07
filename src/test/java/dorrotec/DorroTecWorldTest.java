/*
 * Covers the world-side features: lighting and using the portal frame in both directions,
 * /dorrotec-killterrain on a chunk with liquids around it, the block dump of /dorrotec-test, the
 * data file's save, reload and id warning along with the CSV layer, and the three recipes.
 */
package dorrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.aqz;
import unnamed.ye;

public class DorroTecWorldTest extends DorroTecTestGame
{
	/** a sandstone frame around x 11..12, y 5..7 at z 10, maybe short of its top right block */
	private void buildFrame(boolean complete)
	{
		for (int y = 5; y <= 7; y++)
		{
			overworld.c(10, y, 10, aqz.V.cF);
			overworld.c(13, y, 10, aqz.V.cF);
		}
		overworld.c(11, 4, 10, aqz.V.cF);
		overworld.c(12, 4, 10, aqz.V.cF);
		overworld.c(11, 8, 10, aqz.V.cF);
		overworld.c(12, 8, 10, complete ? aqz.V.cF : 0);
	}

	/**
	 * Counts portal blocks over the 2 by 3 inside of the frame, so a lit frame gives 6.
	 */
	private int portalBlocks()
	{
		int count = 0;
		for (int x = 11; x <= 12; x++)
			for (int y = 5; y <= 7; y++)
				if (overworld.a(x, y, 10) == DorroTec.blockPortal.cF)
					count++;
		return count;
	}

	@Test
	public void portalFillsFrameCarriesPlayerAndBreaks()
	{
		DorroTecBlockPortal portal = (DorroTecBlockPortal) DorroTec.blockPortal;
		buildFrame(false);
		// Short of one top block the frame doesn't light and nothing is placed; completing it
		// lights all 6.
		assertFalse(portal.o_(overworld, 11, 5, 10));
		assertEquals(0, portalBlocks());
		buildFrame(true);
		assertTrue(portal.o_(overworld, 11, 5, 10));
		assertEquals(6, portalBlocks());

		player.setPosition(11.5, 6, 10.5);
		mc.tick();
		assertEquals(DorroTec.dimensionId, player.dimension);
		// The portal lands the player at (256.5, 127, 256.5) in the ship dimension, on an aqz.C
		// block.
		assertEquals(256.5, player.posX, 0);
		assertEquals(127, player.posY, 0);
		assertEquals(256.5, player.posZ, 0);
		assertEquals(aqz.C.cF, shipworld.a(256, 126, 256));

		// A portal block in the ship dimension leads back; both fields are zeroed so the next tick
		// can use it.
		shipworld.f(256, 127, 256, DorroTec.blockPortal.cF, 0, 2);
		player.ao = player.timeUntilPortal = 0;
		mc.tick();
		assertEquals(0, player.dimension);

		// Breaking a side block clears every portal block inside.
		overworld.i(13, 6, 10);
		assertEquals(0, portalBlocks());
	}

	@Test
	public void killTerrainClearsColumnAndStopsLiquids()
	{
		// At x and z 40.5 the player is in the chunk spanning 32..47, so its corners (32,0,32) and
		// (47,8,47) are cleared while (40,9,40) above is kept. The aqz.F and aqz.I blocks one past
		// the west and east edges become aqz.y, and the aqz.ag block one past the north edge
		// stays.
		player.setPosition(40.5, 4, 40.5);
		overworld.c(31, 2, 40, aqz.F.cF);
		overworld.c(48, 3, 35, aqz.I.cF);
		overworld.c(40, 1, 31, aqz.ag.cF);
		overworld.c(40, 9, 40, aqz.ag.cF);
		server.G().executeCommand(player, "/dorrotec-killterrain");
		assertEquals(0, overworld.a(32, 0, 32));
		assertEquals(0, overworld.a(47, 8, 47));
		assertEquals(aqz.ag.cF, overworld.a(40, 9, 40));
		assertEquals(aqz.y.cF, overworld.a(31, 2, 40));
		assertEquals(aqz.y.cF, overworld.a(48, 3, 35));
		assertEquals(aqz.ag.cF, overworld.a(40, 1, 31));

		// Negative coordinates round down: x -0.5 is in chunk -1 (x -16..-1) and z -20.5 in chunk
		// -2 (z -32..-17), so (0,3,-20) lies just outside.
		player.setPosition(-0.5, 4, -20.5);
		server.G().executeCommand(player, "/dorrotec-killterrain");
		assertEquals(0, overworld.a(-16, 0, -32));
		assertEquals(0, overworld.a(-1, 3, -17));
		assertEquals(aqz.y.cF, overworld.a(0, 3, -20));
	}

	@Test
	public void testCommandDumpsBlocksAroundFeet()
	{
		// With the feet at y 4 the dump's row 127 is the floor, all 1s, and the empty row 128
		// isn't printed.
		player.setPosition(0.5, 4, 0.5);
		String dump = log(() -> server.G().executeCommand(player, "/dorrotec-test 0"));
		assertTrue(dump, dump.contains("SetRow( 127,0, new int[] {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1});"));
		assertFalse(dump, dump.contains("SetRow( 128,"));
		// x -1601 and z -1 are local 15 in chunks starting at -1616 and -16, so the block shows as
		// the last entry of row 128.
		overworld.c(-1601, 4, -1, 5);
		player.setPosition(-1600.5, 4, -0.5);
		dump = log(() -> server.G().executeCommand(player, "/dorrotec-test 0"));
		assertTrue(dump, dump.contains("SetRow( 128,15, new int[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,5});"));
		// No argument prints nothing, and a non-number is refused with a message.
		assertEquals("", log(() -> server.G().executeCommand(player, "/dorrotec-test")));
		String refused = log(() -> assertFalse(server.G().executeCommand(player, "/dorrotec-test x")));
		assertTrue(refused, refused.contains("'x' is not a valid number"));
		mc.tick();
	}

	@Test
	public void datafileSavesLoadsAndWarns() throws Exception
	{
		placeShipAt(20.5, 20.5);
		placeShipAt(40.5, 20.5);
		DorroTecDataFile datafile = DorroTec.instance.datafile;
		List<String> saved = new ArrayList<String>();
		for (DorroTecDataFile.ShipData ship : datafile.mShipList.values())
			saved.add(ship.toString());
		// Reloading must give back the same ships in the same order and next id 3, and the file
		// holds the header then one line per ship.
		datafile.load();
		List<String> loaded = new ArrayList<String>();
		for (DorroTecDataFile.ShipData ship : datafile.mShipList.values())
			loaded.add(ship.toString());
		assertEquals(saved, loaded);
		assertEquals(3, datafile.mNextID);
		List<String> lines = Files.readAllLines(datafile.mFile.toPath());
		assertEquals(Arrays.asList("DorroTec Data File,format,1", saved.get(0), saved.get(1)), lines);

		// An out-of-order id is only warned about, as the captured output shows.
		String warned = log(() -> datafile.addShipData(new DorroTecDataFile.ShipData("3,256,128,256,5120,Player,0,0,1,1".split(","))));
		assertTrue(warned, warned.contains("unexpected shipid 3 (expected=1)"));

		// Empty trailing fields survive a CSV save and load; this overwrites the data file, so it
		// comes last.
		CSVFile csv = new CSVFile();
		csv.addLine(new String[] {"a", "", ""});
		csv.save(datafile.mFile);
		csv.load(datafile.mFile);
		assertEquals("", csv.getLineField(0, 2));
	}

	/**
	 * Compares a recipe with an expected output id, the block's id or the item id when block is
	 * null, and a pattern where stacks are compared by item id.
	 */
	private static void assertRecipe(Object[] recipe, aqz block, int item, Object... pattern)
	{
		assertEquals(block == null ? item : block.cF, ((ye) recipe[0]).itemID);
		Object[] given = (Object[]) recipe[1];
		assertEquals(pattern.length, given.length);
		for (int i = 0; i < given.length; i++)
			assertEquals(pattern[i], given[i] instanceof ye ? ((ye) given[i]).itemID : given[i]);
	}

	@Test
	public void recipesAreRegistered()
	{
		List<Object[]> recipes = GameRegistry.recipes;
		assertRecipe(recipes.get(0), null, DorroTec.itemShip.itemID, "dcd", "wgw", "dwd", 'w', 17, 'c', 35, 'd', 264, 'g', 266);
		assertRecipe(recipes.get(1), DorroTec.station_anchor, 0, " s ", " i ", "iii", 's', 287, 'i', 265);
		assertRecipe(recipes.get(2), DorroTec.station_helm, 0, " p ", "pip", " p ", 'p', 5, 'i', 265);
	}
}
