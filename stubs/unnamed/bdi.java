// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the client's player.
package unnamed;

public class bdi extends uf
{
	public bdi(abw world, String name)
	{
		super(world, name);
	}
}
