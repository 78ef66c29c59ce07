// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): Teleporter.
package unnamed;

public class acj
{
	public acj(js world)
	{
	}

	/** placeInPortal */
	public void a(nn entity, double x, double y, double z, float yaw)
	{
		entity.b(x, y, z, yaw, 0F);
	}
}
