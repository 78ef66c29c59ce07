// Stand-in of Minecraft 1.6.4 for running DorroTec here (see README): CreativeTabs; b is the blocks tab.
package unnamed;

public class ww
{
	public static final ww b = new ww();
}
