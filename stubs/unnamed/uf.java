// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): EntityPlayer, as the blocks see it.
package unnamed;

public class uf extends EntityPlayer
{
	public uf(abw world, String name)
	{
		super(world, name);
	}
}
