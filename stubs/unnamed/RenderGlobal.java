// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): the client's world renderer.
package unnamed;

public class RenderGlobal
{
	/** the world drawn */
	public bdd k;
}
