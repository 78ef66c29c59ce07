/*
 * Checks what loading DorroTec leaves behind: the default ids written to the config, three
 * consecutive blocks from 3540, the ship item, names, the ship dimension and its provider, entity
 * and renderer, three recipes and three commands. A second game started from a hand-written config
 * and save shows that a changed dimension id and saved ships are picked up, while config keys that
 * were missing get their defaults.
 */
package dorrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import unnamed.aqz;
import unnamed.yc;

public class DorroTecLoadTest extends DorroTecTestGame
{
	@Test
	public void loadWritesConfigAndRegistersAll() throws Exception
	{
		String config = new String(Files.readAllBytes(new File(folder.getRoot(), "config/DorroTecID.cfg").toPath()));
		assertTrue(config, config.contains("block.blockBase01=3540") && config.contains("general.dimensionId01=2137") && config.contains("general.itemShip01=21300"));

		assertTrue(aqz.blocksList[3540] instanceof DorroTecBlockPortal);
		assertTrue(aqz.blocksList[3541] instanceof DorroTecBlockStationAnchor);
		assertTrue(aqz.blocksList[3542] instanceof DorroTecBlockStationHelm);
		assertEquals(3, GameRegistry.blocks.size());
		// Items are registered 256 above the configured number, so 21300 lands at index 21556.
		assertTrue(yc.itemsList[256 + 21300] instanceof DorroTecItemShip);
		assertEquals("DorroTec Ship", LanguageRegistry.names.get(DorroTec.itemShip));
		assertEquals("DorroTec Station Helm", LanguageRegistry.names.get(DorroTec.station_helm));
		assertTrue(DimensionManager.getWorld(2137).provider instanceof DorroTecWorldProvider);
		assertEquals(DorroTecEntity.class, EntityRegistry.entities.get("DorroTec"));
		assertEquals(3, GameRegistry.recipes.size());
		assertTrue(RenderingRegistry.renderers.get(DorroTecEntity.class) instanceof DorroTecRender);
		for (String command : Arrays.asList("/dorrotec-test", "/dorrotec-killterrain", "/dorrotec-add"))
			assertTrue(command, server.G().executeCommand(player, command));
		assertFalse(server.G().executeCommand(player, "/dorrotec-none"));
	}

	@Test
	public void changedConfigAndSavedShipsAreUsed() throws Exception
	{
		// A second game in a subfolder, on top of the one the base class started; the loader
		// clears the registries first.
		File game = folder.newFolder("changed");
		File config = new File(game, "config/DorroTecID.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "general.dimensionId01=3000\n".getBytes());
		File save = new File(game, "saves/world/dorrotec.dat");
		save.getParentFile().mkdirs();
		// The saved ship has id 1, so the next free id must be 2.
		Files.write(save.toPath(), "DorroTec Data File,format,1\n1,256,128,256,5120,Someone,0,0,0,0\n".getBytes());
		try
		{
			Loader.startGame(game, DorroTec.class);
			assertEquals(3000, DorroTec.dimensionId);
			assertNotNull(DimensionManager.getWorld(3000));
			assertEquals("Someone", DorroTec.instance.datafile.getShipData(1).owner);
			assertEquals(2, DorroTec.instance.datafile.mNextID);
			assertTrue(new String(Files.readAllBytes(config.toPath())).contains("block.blockBase01=3540"));
		}
		finally
		{
			// dimensionId is static, so the 3000 read here is put back to the default written by
			// the first test.
			DorroTec.dimensionId = 2137;
		}
	}
}
