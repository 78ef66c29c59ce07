/*
 * On each server tick, scans the player list of the DorroTec dimension's world for the first entry
 * whose v field is below zero. It zeroes that entry's negative y, along with T and ao, and passes
 * it to DorroTecUtils.leaveShip.
 */
package dorrotec;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;
import java.util.Iterator;

import net.minecraftforge.common.DimensionManager;

import unnamed.abw;
import unnamed.uf;

public class DorroTecTickHandlerServer implements ITickHandler {

	public DorroTecTickHandlerServer() {
	}

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {
		abw world = DimensionManager.getWorld(DorroTec.dimensionId);
		// Nothing is done while that dimension's world is not loaded.
		if(world == null) return;


		// check players falling out of dimension
		Iterator iterator = world.h.iterator();
		while(iterator.hasNext()){
			uf o = (uf)iterator.next();
			if(!(o.v < 0)) continue;
			// player falls out of dimension, search ship entity inside
			FMLLog.info("player fell out of dimension, teleport to outside");
			if(o.y < 0) o.y = 0;
			o.T = 0;
			o.ao = 0;
			DorroTecUtils.leaveShip(o);
			// Only the first such player is handled on each tick; any others are handled on later
			// ticks.
			break;
		}
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
	}

	@Override
	public EnumSet<TickType> ticks() {
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel() {
		return this.getClass().getSimpleName();
	}
}
