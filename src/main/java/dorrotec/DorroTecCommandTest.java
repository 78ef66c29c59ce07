/*
 * Debug command that takes one numeric argument and always logs it. For mode 0 it reads the chunk
 * at the player's position into a DorroTecChunkData and logs the rows with DumpOnConsole; other
 * values do nothing more.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;

import unnamed.ad;
import unnamed.js;
import unnamed.jv;
import unnamed.ls;
import unnamed.z;

public class DorroTecCommandTest extends z {

	@Override
	public String c() {
		return "dorrotec-test";
	}

	@Override
	public int a() {
		return 2;
	}

	@Override
	public String c(ad sender) {
		return "commands.dorrotec-test.usage";
	}

	@Override
	public void b(ad sender, String[] args) {
		// Without an argument it returns before logging anything.
		if (args.length<1) return;
		int mode = a(sender, args[0],0);
		FMLLog.info("DorroTecCommandTest: exec "+mode);

		jv player = DorroTecUtils.getPlayerByCmdSender(sender);

		player.p();

		switch(mode) {
			case 0: // Read blocks around player as chunk data and dump in console
				{
					jv p = DorroTecUtils.getPlayerByCmdSender(sender);
					js world = p.p();
					int x = ls.c(p.U);
					int y = (int)p.V;
					int z = ls.c(p.W);
					DorroTecChunkData data = new DorroTecChunkData();
					// A yOffset of y-128 stores the player's own level as row 128, the row that
					// WriteBlocksToWorldAt places back at height ay.
					data.ReadBlocksFromWorldAt(world, x, z, y-128);
					data.DumpOnConsole();
				}
				break;
		}
	}
}
