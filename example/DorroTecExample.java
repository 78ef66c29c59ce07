// Plays each feature of DorroTec once in the stand-in game of stubs/, printing what each did.
// Usage: DorroTecExample [game folder]; a new temporary folder when none is given.

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.GameRegistry;

import dorrotec.DorroTec;
import dorrotec.DorroTecEntity;
import dorrotec.DorroTecUtils;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.server.MinecraftServer;

import unnamed.EntityPlayerMP;
import unnamed.WorldServer;
import unnamed.aqz;
import unnamed.atv;
import unnamed.ye;

public class DorroTecExample
{
	/**
	 * The client and the server player, set once in main and read by where() for every report.
	 */
	static atv mc;
	static EntityPlayerMP player;

	static void say(String format, Object... args)
	{
		System.out.println("== " + String.format(format, args));
	}

	/**
	 * Formats the player's dimension and three coordinates as read from the fields ar, u, v and w.
	 */
	static String where()
	{
		return String.format("dimension %d at (%.1f, %.1f, %.1f)", player.ar, player.u, player.v, player.w);
	}

	/**
	 * Prints the ship data file as it stands on disk, so the header and one line per ship can be
	 * compared after each change.
	 */
	static void datafile() throws Exception
	{
		for (String line : Files.readAllLines(DorroTec.instance.datafile.mFile.toPath()))
			say("   dorrotec.dat: %s", line);
	}

	public static void main(String[] args) throws Exception
	{
		// Without an argument the game goes in a new temporary folder, so each run starts from a
		// default config and no saved ships.
		File dir = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("dorrotec").toFile();
		mc = Loader.startGame(dir, DorroTec.class);
		mc.login("Player");
		player = mc.serverPlayer();
		mc.tick();
		MinecraftServer server = MinecraftServer.getServer();
		WorldServer overworld = server.worldServerForDimension(0);
		WorldServer shipworld = server.worldServerForDimension(DorroTec.dimensionId);
		say("load: %s in %s; blocks %s; ship item %d; ship dimension %d", "config/DorroTecID.cfg", dir, GameRegistry.blocks.keySet(), DorroTec.itemId_Ship, DorroTec.dimensionId);

		// Two ship items, so the one use below leaves one in the stack, as the report shows.
		player.heldItem = new ye(DorroTec.itemShip);
		player.heldItem.stackSize = 2;
		mc.useItem();
		// In a new save the first ship gets id 1; its cell block is read at (264,126,264), 8 past
		// the cell corner 256 in x and z.
		DorroTecEntity ship = DorroTecUtils.getShipEntityByShipDataID(1);
		say("ship item: ship %d at (%.1f, %.1f, %.1f); block at (264,126,264) in the ship dimension: %d; items left: %d", ship.getShipDataID(), ship.posX, ship.posY, ship.posZ, shipworld.a(264, 126, 264), player.heldItem.stackSize);
		// /dorrotec-add places a second ship, id 2, at the player.
		server.G().executeCommand(player, "/dorrotec-add");
		say("/dorrotec-add: ship %d", DorroTecUtils.getShipEntityByShipDataID(2).getShipDataID());
		datafile();

		// A block added to ship 1's cell: the first frame below draws only the example airship,
		// and the tick brings in the server's chunks with this block.
		shipworld.c(266, 130, 266, aqz.y.cF);
		int before = mc.renderFrame();
		mc.tick();
		say("ship rendering: %d vertices drawn before the server's 49 chunks arrive, %d after (a stone block added)", before, mc.renderFrame());

		// Entering moves the player into the ship dimension; the anchor block two east of the cell
		// centre then sends them back beside the ship.
		mc.useEntity(ship);
		say("enter ship 1: %s", where());
		shipworld.c(266, 127, 264, DorroTec.station_anchor.cF);
		mc.useBlock(266, 127, 264, 1);
		say("station anchor: %s, ship at (%.1f, %.1f, %.1f)", where(), ship.posX, ship.posY, ship.posZ);
		// Leaving clears the client's ship cache, so this frame falls back to the example airship
		// and queues one new request to the server.
		say("the ship cache cleared: the next frame draws %d vertices and asks the server again (%d request)", mc.renderFrame(), PacketDispatcher.toServer.size());

		mc.useEntity(ship);
		shipworld.c(262, 127, 264, DorroTec.station_helm.cF);
		mc.useBlock(262, 127, 264, 1);
		say("station helm: %s, riding ship %d", where(), ((DorroTecEntity) player.ridingEntity).getShipDataID());
		// While ridden, the ship's update adds the rider's x to its own position, so one tick with
		// 16 moves it 16 blocks in x; setting x back to 0 keeps later ticks from moving it again.
		player.x = 16;
		mc.tick();
		player.x = 0;
		// aj and al are compared with the stored chunk in DorroTecEntity.onUpdate; a change there
		// rewrites the ship's line, printed next.
		say("drive: ship at (%.1f, %.1f, %.1f), chunk (%d, %d)", ship.posX, ship.posY, ship.posZ, ship.aj, ship.al);
		datafile();
		// A hit of 2 sets the time since hit to 10, adds 2 to the damage and flips the direction
		// from 1 to -1; the tick then lowers the first two to 9 and 1.
		mc.hitEntity(ship, 2);
		int wobble = ship.getTimeSinceHit();
		mc.tick();
		say("hit: time since hit %d, then %d; damage %.1f; direction %d", wobble, ship.getTimeSinceHit(), ship.getDamageTaken(), ship.getForwardDirection());
		player.mountEntity(null);

		// A closed frame of aqz.V blocks, corners included, around x 11..12 and y 5..7; lighting
		// it fills those 6 spaces with portal blocks.
		for (int y = 4; y <= 8; y++)
		{
			overworld.c(10, y, 10, aqz.V.cF);
			overworld.c(13, y, 10, aqz.V.cF);
		}
		for (int x = 11; x <= 12; x++)
		{
			overworld.c(x, 4, 10, aqz.V.cF);
			overworld.c(x, 8, 10, aqz.V.cF);
		}
		boolean lit = ((dorrotec.DorroTecBlockPortal) DorroTec.blockPortal).o_(overworld, 11, 5, 10);
		say("portal: frame lit %s, portal block at (12,7,10): %s", lit, overworld.a(12, 7, 10) == DorroTec.blockPortal.cF);
		player.setPosition(11.5, 5, 10.5);
		// Both fields are zeroed before each portal tick, as in the world test, so that tick can
		// use the portal.
		player.ao = player.timeUntilPortal = 0;
		mc.tick();
		say("walked into the portal: %s, block under the feet %d", where(), shipworld.a(256, 126, 256));
		shipworld.f(256, 127, 256, DorroTec.blockPortal.cF, 0, 2);
		player.ao = player.timeUntilPortal = 0;
		mc.tick();
		say("walked into a portal in the ship dimension: %s", where());
		// Breaking one side block of the frame removes the portal blocks inside.
		overworld.i(10, 6, 10);
		say("frame broken: portal block at (11,5,10): %s", overworld.a(11, 5, 10) == DorroTec.blockPortal.cF);

		mc.useEntity(ship);
		server.getConfigurationManager().respawnPlayer(player);
		say("respawn in the ship dimension without a bed: %s", where());

		mc.useEntity(ship);
		// Below y 0 in the ship dimension, the server tick sends the player out to the overworld
		// spawn.
		player.setPosition(player.u, -3, player.w);
		mc.tick();
		say("fell below y 0 in ship 1: %s", where());

		player.setPosition(40.5, 4, 40.5);
		// Liquid blocks one past the edges of the player's chunk, to show what the command does to
		// them.
		overworld.c(31, 2, 40, aqz.F.cF);
		overworld.c(48, 3, 40, aqz.H.cF);
		server.G().executeCommand(player, "/dorrotec-killterrain");
		say("/dorrotec-killterrain: (40,3,40) %d, water at (31,2,40) now %d, lava at (48,3,40) now %d", overworld.a(40, 3, 40), overworld.a(31, 2, 40), overworld.a(48, 3, 40));

		player.setPosition(0.5, 4, 0.5);
		server.G().executeCommand(player, "/dorrotec-test 0");
		server.G().executeCommand(player, "/dorrotec-test x");
		say("/dorrotec-test: the SetRow lines above, the floor at row 127");

		DorroTec.instance.datafile.load();
		say("ship data file loaded again: %s", DorroTec.instance.datafile.mShipList.values());

		// Each recipe is its output stack and its pattern array; stacks in the pattern print by
		// item id, everything else quoted.
		for (Object[] recipe : GameRegistry.recipes)
		{
			String pattern = "";
			for (Object part : (Object[]) recipe[1])
				pattern += " " + (part instanceof ye ? "id " + ((ye) part).itemID : "'" + part + "'");
			say("recipe for id %d:%s", ((ye) recipe[0]).itemID, pattern);
		}
	}
}
