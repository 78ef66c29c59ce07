// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Item, with the game's items that DorroTec names.
package unnamed;

public class yc
{
	public static final yc[] itemsList = new yc[32000];

	public static final yc p = new yc(8).d("diamond");
	public static final yc q = new yc(9).d("iron_ingot");
	public static final yc r = new yc(10).d("gold_ingot");
	public static final yc M = new yc(31).d("string");

	public final int itemID;
	public String textureName;
	public ms itemIcon;

	public yc(int id)
	{
		itemID = 256 + id;
		itemsList[itemID] = this;
	}

	public yc d(String texture)
	{
		textureName = texture;
		return this;
	}

	public ye onItemRightClick(ye stack, abw world, uf player)
	{
		return stack;
	}
}
