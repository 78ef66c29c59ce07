/*
 * On a server-side right-click, adds a new ship at the player and takes one item from the stack.
 */
package dorrotec;

import unnamed.abw;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

/**
 * Places a new ship at the player.
 */
public class DorroTecItemShip extends yc
{
	public DorroTecItemShip(int id)
	{
		super(id);
	}

	@Override
	public ye onItemRightClick(ye stack, abw world, uf player)
	{
		if (world.isRemote)
			return stack;

		DorroTecUtils.addNewShip(player);
		--stack.stackSize;
		return stack;
	}
}
