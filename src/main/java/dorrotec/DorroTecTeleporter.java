/*
 * Places an entity in the block column it already occupies, not at the target coordinates passed
 * in. With bCreatePlatform set, it searches up to 31 blocks below and above for a height where
 * worldServer.c is true at y and y+1 and false at y-1. If no such height is found, it sets
 * platformBlock at each position in the 3 by 3 layer under the entity where c is true. It then
 * positions the entity and zeroes its x, y and z fields.
 */
package dorrotec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.acj;
import unnamed.aqz;
import unnamed.js;
import unnamed.lq;
import unnamed.ls;
import unnamed.nn;

public class DorroTecTeleporter extends acj {
	private final js worldServer;
	private final Random random;
	private final lq lqHelper;
	private final List list;

	public boolean bCreatePlatform = false;

	public DorroTecTeleporter(js worldServer,boolean _bCreatePlatform) {
		super(worldServer);
		this.lqHelper = new lq();
		this.list = new ArrayList();
		this.worldServer = worldServer;
		this.random = new Random(worldServer.H());
		bCreatePlatform = _bCreatePlatform;
	}
	
	public void a(nn entity, double targetX, double targetY, double targetZ, float yaw) {
		int i = ls.c(entity.u);
		int j = ls.c(entity.v)-1;
		int k = ls.c(entity.w);
		aqz platformBlock = aqz.C;
		byte dirX = 1;
		byte dirZ = 0;
		int size_h = 1;

		if(bCreatePlatform)
		{
			// find valid ground, searching down and up
			int rmax=32;
			int x = i;
			int z = k;
			int y0 = j;
			boolean bValidGroundFound = false;
			// Each radius tries below first (si = -1) and then above; r = 0 checks the starting
			// height twice.
			for(int r=0;r<rmax;r++){
				for(int si=-1;si<=1;si+=2){
					int y = y0+si*r;
					if(worldServer.c(x,y,z)&&worldServer.c(x,y+1,z)&&!worldServer.c(x,y-1,z))
					{
						bValidGroundFound = true;
						j = y;
						break;
					}
				}
				if(bValidGroundFound) break;
			}
			if(!bValidGroundFound){
				// ground not found, create floor
				for (int dz = -size_h; dz <= size_h; dz++)
				{
					for (int dx = -size_h; dx <= size_h; dx++)
					{
						for (int dy = -1; dy < 3; dy++)
						{
							// With dirX = 1 and dirZ = 0, blockX = i + dx and blockZ = k - dz, so
							// size_h = 1 covers a 3 by 3 square.
							int blockX = i + dx * dirX + dz * dirZ;
							int blockY = j + dy;
							int blockZ = k + dx * dirZ - dz * dirX;
							// Only dy = -1 counts as below, so just the layer under j is ever
							// written.
							boolean isBelow = dy < 0;
							if(isBelow && worldServer.c(blockX, blockY, blockZ))
							{
								worldServer.c(blockX, blockY, blockZ, platformBlock.cF);
							}
						}
					}
				}
			}
		}



		// The target arguments are not read; the entity is centred in its starting column at the
		// found height, or at the original height.
		entity.b(i + 0.5D, j, k + 0.5D, entity.A, 0.0F);
		entity.z = 0.0D;	// cancel speed
		entity.y = 0.0D;
		entity.x = 0.0D;
	}

}
