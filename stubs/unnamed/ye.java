// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): ItemStack.
package unnamed;

public class ye
{
	public final int itemID;
	public int stackSize = 1;

	public ye(aqz block)
	{
		itemID = block.cF;
	}

	public ye(yc item)
	{
		itemID = item.itemID;
	}

	public yc getItem()
	{
		return yc.itemsList[itemID];
	}
}
