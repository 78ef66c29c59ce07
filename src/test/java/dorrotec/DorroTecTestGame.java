/*
 * Gives each test a new game in a temporary folder with one logged-in player after one tick, plus
 * the server, the overworld and the ship-dimension world; helpers place a ship at a spot and
 * capture what an action prints.
 */
package dorrotec;

import cpw.mods.fml.common.Loader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import unnamed.EntityPlayerMP;
import unnamed.WorldServer;
import unnamed.atv;

/**
 * A fresh game with DorroTec loaded by the stand-in FML, as the example starts it, and one player in it.
 */
public abstract class DorroTecTestGame
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected atv mc;
	protected MinecraftServer server;
	protected EntityPlayerMP player;
	protected WorldServer overworld;
	protected WorldServer shipworld;

	@Before
	public void startGame() throws Exception
	{
		mc = Loader.startGame(folder.getRoot(), DorroTec.class);
		mc.login("Player");
		mc.tick();
		server = MinecraftServer.getServer();
		player = mc.serverPlayer();
		overworld = server.worldServerForDimension(0);
		shipworld = server.worldServerForDimension(DorroTec.dimensionId);
	}

	protected DorroTecEntity placeShipAt(double x, double z)
	{
		player.setPosition(x, 4, z);
		server.G().executeCommand(player, "/dorrotec-add");
		// Ids are handed out in order, so mNextID - 1 is the ship the command just added.
		return DorroTecUtils.getShipEntityByShipDataID(DorroTec.instance.datafile.mNextID - 1);
	}

	/** what the action logs */
	protected static String log(Runnable action)
	{
		// System.out is put back in finally, so a failing assertion inside the action doesn't
		// leave later output captured.
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// Autoflush, so every printed line is in the buffer before it is read.
		System.setOut(new PrintStream(text, true));
		try
		{
			action.run();
		}
		finally
		{
			System.setOut(out);
		}
		return text.toString();
	}
}
