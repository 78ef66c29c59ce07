// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the client's world (WorldClient).
// It holds no blocks: the client draws ships from the chunks that the server sends.
package unnamed;

public class bdd extends abw
{
	public bdd()
	{
		super(null, true, 0L);
	}
}
