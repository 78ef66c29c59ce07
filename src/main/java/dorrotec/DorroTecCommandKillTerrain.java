/*
 * Works on the chunk holding the sender's player, aligned through BlockToChunkCorner. Each
 * position in its 16x16 columns, from height 0 to four above the player, gets id 0 through the
 * world's c call. On the one-block ring around the chunk, only positions whose current id equals
 * one of four aqz entries get aqz.y's id.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;

import unnamed.ad;
import unnamed.aqz;
import unnamed.js;
import unnamed.jv;
import unnamed.ls;
import unnamed.z;

public class DorroTecCommandKillTerrain extends z {
	@Override
	public String c() {
		return "dorrotec-killterrain";
	}

	@Override
	public int a() {
		return 2;
	}

	@Override
	public String c(ad sender) {
		return "commands.dorrotec-killterrain.usage";
	}

	@Override
	public void b(ad sender, String[] args) {
		FMLLog.info("DorroTecCommandKillTerrain: exec");
		jv player = DorroTecUtils.getPlayerByCmdSender(sender);
		js worldServerInstance = player.p();

		int x0 = ls.c(player.U);
		int y0 = (int)player.V;
		int z0 = ls.c(player.W);
		x0 = DorroTecUtils.BlockToChunkCorner(x0);
		z0 = DorroTecUtils.BlockToChunkCorner(z0);

		// x and z each run over 18 values, from one before the corner to one past the far edge. y
		// runs from 0 to y0+4, which is 69 layers when y0 is 64.
		for (int x=x0-1;x<x0+16+1;x++) {
			for (int y=0;y<y0+5;y++) {
				for (int z=z0-1;z<z0+16+1;z++) {
					if (x<x0 || z<z0 ||  x>=x0+16 || z>=z0+16) {
						int id = worldServerInstance.a(x, y, z);
						if (id == aqz.G.cF || id == aqz.I.cF
							|| id == aqz.F.cF || id == aqz.H.cF
						) {
							worldServerInstance.c(x, y, z, aqz.y.cF);
						}
					} else {
						worldServerInstance.c(x, y, z, 0);
					}
				}
			}
		}
	}
}
