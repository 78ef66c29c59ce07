/*
 * On each client tick, if the local player is in the DorroTec dimension and its v field is below
 * zero, a negative y is set to zero and T is set to zero.
 */
package dorrotec;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import unnamed.atv;
import unnamed.bdi;

public class DorroTecTickHandlerClient implements ITickHandler {

	public DorroTecTickHandlerClient() {
	}

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {
		bdi player = atv.w().h;
		if(player != null) {
			if(player.ar == DorroTec.dimensionId) {
				if(player.v < 0)
				{
					if(player.y < 0) {
						player.y = 0;
					}

					player.T = 0;
				}
			}
		}
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
	}

	@Override
	public EnumSet<TickType> ticks() {
		return EnumSet.of(TickType.CLIENT);
	}

	@Override
	public String getLabel() {
		return this.getClass().getSimpleName();
	}
}
