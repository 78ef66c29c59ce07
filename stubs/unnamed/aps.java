// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): BlockPortal, the portal base.
package unnamed;

public class aps extends aqz
{
	public aps(int id)
	{
		super(id, null);
	}

	@Override
	public int getRenderBlockPass()
	{
		return 1;
	}
}
